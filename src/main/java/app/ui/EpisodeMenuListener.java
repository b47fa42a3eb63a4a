/*
 * Handles clicks in an episode row's popup menu by opening one of three bottom-anchored,
 * full-screen dialogs: a comments list, a report form or a mini play sheet. The constructor fixes
 * the view holder, the episode, its adapter position and a type. onMenuItemClick casts the holder
 * to the anime or serie holder kind according to that type, then dispatches on the menu item id.
 * Every dialog is built the same way: content view set, made non-cancelable, given a transparent
 * background, and window params copied and widened to match parent. The adapter reached through
 * the holder supplies context, API, settings and titles, and its comment list is replaced each
 * time comments open.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import series.SerieEpisodesAdapter;
import app.ads.callbacks.CommentsLoadSubscriber;
import app.ads.callbacks.SerieResumeObserver;
import app.ads.callbacks.ServerButtonClickListener;
import app.model.MediaItem2;
import comments.CommentList;
import utils.AppUtils;
import utils.SpacingItemDecoration;

import com.solvevia.corp.R;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

/**
 * All fields are final and set once, so each binding of a holder to an episode needs its own
 * listener instance.
 */
public final class EpisodeMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Kept as Object so one listener serves both holder kinds; it must be an
     * AnimeEpisodesAdapter.DetailsViewHolder when type is 0 and a SerieEpisodesAdapter.ViewHolder
     * otherwise, or the cast in onMenuItemClick throws ClassCastException.
     */
    public final Object holder;
    public final MediaItem2 episode;
    /**
     * Adapter position of the episode, handed on to the click listeners of the mini play sheet.
     */
    public final int position;

    public final int type;

    public EpisodeMenuListener(
            RecyclerView.ViewHolder holder,
            MediaItem2 episode,
            int position, int type) {
        this.type = type;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }


    /**
     * Returns true on every path, so any menu item counts as consumed, including ids that match no
     * branch and therefore show nothing.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // type 0 serves anime episode holders, any other value serie episode holders
        switch (this.type) {
            case 0:
                AnimeEpisodesAdapter.DetailsViewHolder detailsViewHolder = (AnimeEpisodesAdapter.DetailsViewHolder) this.holder;
                MediaItem2 mediaItem2 = this.episode;
                int i = this.position;
                // The cast above lets null through; this throws NullPointerException before any
                // dialog is built if the holder is null.
                Objects.requireNonNull(detailsViewHolder);
                int itemId = item.getItemId();
                if (itemId == R.id.episode_comments) {
                    // A session with a null token counts as logged out, and the else branch shows
                    // a toast instead of opening the dialog.
                    if (detailsViewHolder.adapter.userManager.getSession().getToken() != null) {
                        Integer id = mediaItem2.getId();
                        // A fresh CommentList replaces the adapter's previous one, so the listener
                        // set below and the loaded comments belong to this dialog's episode.
                        detailsViewHolder.adapter.commentList = new CommentList();
                        Dialog comment = new Dialog(detailsViewHolder.adapter.context);
                        comment.requestWindowFeature(1);
                        comment.setContentView(R.layout.dialog_comments);
                        comment.setCancelable(false);
                        // A ColorDrawable of color 0 is fully transparent, so only the layout's
                        // own background is visible.
                        Objects.requireNonNull(comment.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                        // The copied params are widened to match parent and bottom gravity, then
                        // applied with setAttributes after the dialog is shown.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(comment.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.gravity = Gravity.BOTTOM;
                        // The listener gets the holder and the same episode id that the comments
                        // request below uses.
                        detailsViewHolder.adapter.commentList.listener = new com.applovin.exoplayer2.a.f0_2(detailsViewHolder, id, 3);
                        RecyclerView commentsRecycler = comment.findViewById(R.id.rv_comments);
                        // setHasFixedSize(true) tells RecyclerView that adapter changes do not
                        // alter the list's own size, so it can skip relayout of the view itself.
                        commentsRecycler.setHasFixedSize(true);
                        commentsRecycler.setNestedScrollingEnabled(false);
                        LinearLayoutManager linearLayoutComments = new LinearLayoutManager(detailsViewHolder.adapter.context, LinearLayoutManager.VERTICAL, false);
                        commentsRecycler.setLayoutManager(linearLayoutComments);
                        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(1, AppUtils.getSpacing(detailsViewHolder.adapter.context, 0), true);
                        commentsRecycler.addItemDecoration(spacingItemDecoration);
                        TextView totalComments = comment.findViewById(R.id.comment_total);
                        FloatingActionButton btnCommentPost = comment.findViewById(R.id.add_comment_btn);
                        EditText et_post = comment.findViewById(R.id.comment_message);
                        LinearLayout no_comment = comment.findViewById(R.id.no_comment_found);
                        // Comments are fetched on the IO scheduler and delivered on the main
                        // thread to AnimeCommentsObserver, which is handed the list, empty-state
                        // layout, count text, post button, input field and id; the request uses
                        // the settings token, not the session token checked above.
                        detailsViewHolder.adapter.api.getComments(id, detailsViewHolder.adapter.config.getSettings().token)
                                .subscribeOn(schedulers.IoScheduler.IO)
                                .observeOn(app.rx.android.SchedulerProvider.mainThread())
                                .subscribe(new AnimeCommentsObserver(detailsViewHolder, commentsRecycler, no_comment, totalComments, btnCommentPost, et_post, id));

                        // setAttributes runs after show() so the full-width, bottom-gravity params
                        // land on the displayed window.
                        comment.show();
                        comment.getWindow().setAttributes(lp);
                        comment.findViewById(R.id.bt_close).setOnClickListener(v -> {
                            comment.dismiss();
                        });
                        comment.show();
                        comment.getWindow().setAttributes(lp);
                    } else {
                        Toast.makeText(detailsViewHolder.adapter.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId != R.id.play_menu) {
                    // Ids that are neither comments, play nor report fall through here with
                    // nothing shown.
                    if (itemId == R.id.report_menu) {
                        Dialog miniPlay = new Dialog(detailsViewHolder.adapter.context);
                        miniPlay.requestWindowFeature(1);
                        miniPlay.setContentView(R.layout.dialog_report);
                        miniPlay.setCancelable(false);
                        Objects.requireNonNull(miniPlay.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(miniPlay.getWindow().getAttributes());
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        EditText editText = miniPlay.findViewById(R.id.et_post);
                        TextView textView = miniPlay.findViewById(R.id.movietitle);
                        ImageView imageView = miniPlay.findViewById(R.id.image_movie_poster);
                        // Label is title, season and episode joined by literal text; e.g. title
                        // "Show", season 2, episode 5, episode title "Pilot" gives "Show : T02E5 :
                        // Pilot", while season 12 gives "T012" because the 0 is literal.
                        String formatedEpisodeNumberMovie = detailsViewHolder.adapter.animeTitle + " : T0" + detailsViewHolder.adapter.seasonNumber + "E" + mediaItem2.getNumber() + " : " + mediaItem2.getTitle();
                        textView.setText(formatedEpisodeNumberMovie);
                        AppUtils.loadImage(detailsViewHolder.adapter.context, imageView, mediaItem2.getPoster());
                        miniPlay.findViewById(R.id.bt_close).setOnClickListener(v -> miniPlay.dismiss());

                        // The report listener receives the EditText itself rather than its text,
                        // along with the built label and the dialog.
                        miniPlay.findViewById(R.id.view_report)
                                .setOnClickListener(new ReportClickListener(detailsViewHolder, editText, formatedEpisodeNumberMovie, miniPlay, 1));
                        miniPlay.show();
                        miniPlay.getWindow().setAttributes(lp);
                        miniPlay.findViewById(R.id.bt_close).setOnClickListener(v -> {
                            miniPlay.dismiss();
                        });
                        miniPlay.show();
                        miniPlay.getWindow().setAttributes(lp);
                    }
                } else {

                    // Play item: a mini play sheet with episode details, resume progress, a
                    // download icon and a play button.
                    Dialog miniPlay = new Dialog(detailsViewHolder.adapter.context);
                    miniPlay.requestWindowFeature(1);
                    miniPlay.setContentView(R.layout.dialog_mini_play);
                    miniPlay.setCancelable(false);
                    Objects.requireNonNull(miniPlay.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(miniPlay.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    TextView titleEpisode = miniPlay.findViewById(R.id.text_view_video_next_release_date);
                    TextView overview = miniPlay.findViewById(R.id.text_overview_label);
                    // The view is cast to AppCompatRatingBar; a layout holding another view type
                    // under this id would throw ClassCastException.
                    RatingBar ratingBar = (AppCompatRatingBar) miniPlay.findViewById(R.id.rating_bar);
                    TextView textView = miniPlay.findViewById(R.id.view_movie_rating);
                    ImageView toPlay = miniPlay.findViewById(R.id.next_cover_media);
                    ProgressBar progressBar = miniPlay.findViewById(R.id.resume_progress_bar);
                    TextView episodeName = miniPlay.findViewById(R.id.epResumeTitle);
                    TextView tempNumber = miniPlay.findViewById(R.id.timeRemaning);

                    LinearLayout progres = miniPlay.findViewById(R.id.resumePlayProgress);

                    LinearLayout resumeLinear = miniPlay.findViewById(R.id.resumeLinear);

                    Button playBtn = miniPlay.findViewById(R.id.PlayButtonIcon);
                    ImageView downloadIcon = miniPlay.findViewById(R.id.episodeDownload);
                    // Download gets the holder, episode and position; the play listener below also
                    // gets the dialog.
                    downloadIcon.setOnClickListener(new EpisodeClickListener(detailsViewHolder,mediaItem2,i));

                    playBtn.setOnClickListener(new PlayerIntentClickListener(detailsViewHolder,mediaItem2,i,miniPlay,2));
                    SerieResumeObserver resumeObserver = new SerieResumeObserver(detailsViewHolder, mediaItem2,progressBar,progres,tempNumber,resumeLinear);
                    // Resume data is LiveData keyed by episode id and observed with the activity
                    // as lifecycle owner, so the adapter context must be an AnimeDetailsActivity
                    // or the cast throws.
                    LiveData resume = detailsViewHolder.adapter.api.getLocalResume(mediaItem2.getId());
                    resume.observe((AnimeDetailsActivity) detailsViewHolder.adapter.context, resumeObserver);
                    // Removing the observer on dismiss stops it from updating views of a closed
                    // dialog while the activity is still alive.
                    miniPlay.setOnDismissListener(d -> resume.removeObserver(resumeObserver));

                    titleEpisode.setText(mediaItem2.getTitle());
                    // Halved for the bar: a rating string "8.4" shows as 4.2; a null or
                    // non-numeric rating is read as 0.
                    ratingBar.setRating(AppUtils.parseVoteAverage(mediaItem2.getRating()) / 2);
                    // Shows the raw rating; String.valueOf prints "null" for a null rating while
                    // the bar above reads the same value as 0.
                    textView.setText(String.valueOf(mediaItem2.getRating()));
                    episodeName.setText(mediaItem2.getTitle());
                    titleEpisode.setText(mediaItem2.getTitle());
                    overview.setText(mediaItem2.getOverview());
                    // Glide loads the poster asynchronously, center-cropped, into the cover image,
                    // with the request tied to the adapter context.
                    glide.GlideApp.with(detailsViewHolder.adapter.context)
                            .load(mediaItem2.getPoster())
                            .centerCrop()
                            .diskCacheStrategy(m6.k_2.a)
                            .into(toPlay);
                    miniPlay.findViewById(R.id.bt_close).setOnClickListener(v -> {
                        miniPlay.dismiss();
                    });

                    miniPlay.show();
                    miniPlay.getWindow().setAttributes(lp);
                }
                // Without this return, control would fall into the default branch and cast the
                // same holder to the serie type.
                return true;
            default:
                // Serie branch, taken for every type other than 0; same three menu items, but
                // context, repository, settings and titles come from the outer
                // SerieEpisodesAdapter.
                SerieEpisodesAdapter.ViewHolder castListener = (SerieEpisodesAdapter.ViewHolder) this.holder;
                MediaItem2 mediaItem22 = this.episode;
                int i2 = this.position;
                int i3 = SerieEpisodesAdapter.ViewHolder.CAST_TYPE;
                Objects.requireNonNull(castListener);
                int itemId2 = item.getItemId();
                if (itemId2 == R.id.episode_comments) {
                    // Login is checked on the outer adapter's auth manager session; a null token
                    // leads to the toast below.
                    if (castListener.outer.authManager.getSession().getToken() != null) {
                        SerieEpisodesAdapter appConstantsHolder = castListener.outer;
                        Integer id2 = mediaItem22.getId();
                        Objects.requireNonNull(appConstantsHolder);
                        // Replaces the adapter's comments adapter so the listener set below
                        // applies to this dialog's list and episode.
                        appConstantsHolder.commentsAdapter = new CommentList();
                        Dialog comment2 = new Dialog(appConstantsHolder.context);
                        comment2.requestWindowFeature(1);
                        comment2.setContentView(R.layout.dialog_comments);
                        comment2.setCancelable(false);
                        Objects.requireNonNull(comment2.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
                        lp2.copyFrom(comment2.getWindow().getAttributes());
                        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
                        lp2.gravity = Gravity.BOTTOM;


                        TextView totalComments1 = comment2.findViewById(R.id.comment_total);
                        FloatingActionButton btnCommentPost1 = comment2.findViewById(R.id.add_comment_btn);
                        EditText et_post1 = comment2.findViewById(R.id.comment_message);
                        LinearLayout no_comment1 = comment2.findViewById(R.id.no_comment_found);
                        RecyclerView commentsRecycler1 = comment2.findViewById(R.id.rv_comments);
                        commentsRecycler1.setHasFixedSize(true);
                        commentsRecycler1.setNestedScrollingEnabled(false);
                        LinearLayoutManager linearLayoutComments1 = new LinearLayoutManager(appConstantsHolder.context, LinearLayoutManager.VERTICAL, false);
                        commentsRecycler1.setLayoutManager(linearLayoutComments1);
                        SpacingItemDecoration spacingItemDecoration1 = new SpacingItemDecoration(1, AppUtils.getSpacing(appConstantsHolder.context, 0), true);
                        commentsRecycler1.addItemDecoration(spacingItemDecoration1);
                        appConstantsHolder.commentsAdapter.listener = new com.applovin.exoplayer2.a.n0_2(appConstantsHolder, id2, 8);
                        // Same thread hop as the anime branch, but comments come from
                        // getSerieComments on the media repository and go to
                        // CommentsLoadSubscriber.
                        appConstantsHolder.mediaRepository.getSerieComments(id2, appConstantsHolder.config.getSettings().token)
                                .subscribeOn(schedulers.IoScheduler.IO)
                                .observeOn(app.rx.android.SchedulerProvider.mainThread())
                                .subscribe(new CommentsLoadSubscriber(appConstantsHolder, commentsRecycler1, no_comment1, totalComments1, btnCommentPost1, et_post1, id2));

                        comment2.show();
                        comment2.getWindow().setAttributes(lp2);
                        comment2.findViewById(R.id.bt_close).setOnClickListener(v -> {
                            comment2.dismiss();
                        });
                        comment2.show();
                        comment2.getWindow().setAttributes(lp2);
                    } else {
                        Toast.makeText(castListener.outer.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId2 != R.id.play_menu) {
                    if (itemId2 == R.id.report_menu) {
                        Dialog miniPlay = new Dialog(castListener.outer.context);
                        miniPlay.requestWindowFeature(1);
                        miniPlay.setContentView(R.layout.dialog_report);
                        miniPlay.setCancelable(false);
                        Objects.requireNonNull(miniPlay.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(miniPlay.getWindow().getAttributes());
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        EditText editText = miniPlay.findViewById(R.id.et_post);
                        TextView textView = miniPlay.findViewById(R.id.movietitle);
                        ImageView imageView = miniPlay.findViewById(R.id.image_movie_poster);
                        // Same label format as the anime report, built from the series title and
                        // the outer adapter's season number.
                        String formatedEpisodeNumberMovie = castListener.outer.seriesTitle + " : T0" + castListener.outer.seasonNumber + "E" + mediaItem22.getNumber() + " : " + mediaItem22.getTitle();
                        textView.setText(formatedEpisodeNumberMovie);
                        AppUtils.loadImage(castListener.outer.context, imageView, mediaItem22.getPoster());
                        miniPlay.findViewById(R.id.bt_close).setOnClickListener(v -> {
                            miniPlay.dismiss();
                        });

                        // Same wiring as the anime report, with the serie holder and a trailing 6
                        // instead of 1.
                        miniPlay.findViewById(R.id.view_report)
                                .setOnClickListener(new ReportClickListener(castListener, editText, formatedEpisodeNumberMovie, miniPlay, 6));
                        miniPlay.show();
                        miniPlay.getWindow().setAttributes(lp);
                        miniPlay.findViewById(R.id.bt_close).setOnClickListener(v -> {
                            miniPlay.dismiss();
                        });
                        miniPlay.show();
                        miniPlay.getWindow().setAttributes(lp);
                    }
                } else {

                    Dialog miniPlay = new Dialog(castListener.outer.context);
                    miniPlay.requestWindowFeature(1);
                    miniPlay.setContentView(R.layout.dialog_mini_play);
                    miniPlay.setCancelable(false);
                    Objects.requireNonNull(miniPlay.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(miniPlay.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    TextView titleEpisode = miniPlay.findViewById(R.id.text_view_video_next_release_date);
                    TextView overview = miniPlay.findViewById(R.id.text_overview_label);
                    RatingBar ratingBar = (AppCompatRatingBar) miniPlay.findViewById(R.id.rating_bar);
                    TextView textView = miniPlay.findViewById(R.id.view_movie_rating);
                    ImageView toPlay = miniPlay.findViewById(R.id.next_cover_media);
                    ProgressBar progressBar = miniPlay.findViewById(R.id.resume_progress_bar);
                    TextView episodeName = miniPlay.findViewById(R.id.epResumeTitle);
                    TextView epTitle = miniPlay.findViewById(R.id.mseason);
                    TextView tempNumber = miniPlay.findViewById(R.id.timeRemaning);

                    LinearLayout progres = miniPlay.findViewById(R.id.resumePlayProgress);

                    LinearLayout resumeLinear = miniPlay.findViewById(R.id.resumeLinear);

                    Button playBtn = miniPlay.findViewById(R.id.PlayButtonIcon);
                    ImageView downloadIcon = miniPlay.findViewById(R.id.episodeDownload);
                    // Unlike the anime sheet, the download listener gets only the holder, not the
                    // episode or position.
                    downloadIcon.setOnClickListener(new ActionClickListener(castListener,6));

                    // The play button gets the holder, episode, position and dialog through
                    // ServerButtonClickListener.
                    playBtn.setOnClickListener(new ServerButtonClickListener(castListener,mediaItem22,i2,miniPlay,1));
                    SerieResumeObserver resumeObserver = new SerieResumeObserver(castListener, mediaItem22,progressBar,progres,tempNumber,resumeLinear);
                    LiveData resume = castListener.outer.mediaRepository.getLocalResume(mediaItem22.getId());
                    // Observed with SerieDetailsActivity as lifecycle owner, so the outer
                    // adapter's context must be that activity or the cast throws.
                    resume.observe((SerieDetailsActivity) castListener.outer.context, resumeObserver);
                    // Dropped on dismiss so the observer stops touching this closed dialog's
                    // views.
                    miniPlay.setOnDismissListener(d -> resume.removeObserver(resumeObserver));

                    titleEpisode.setText(mediaItem22.getTitle());
                    // Halved for the bar exactly as in the anime sheet.
                    ratingBar.setRating(AppUtils.parseVoteAverage(mediaItem22.getRating()) / 2);
                    textView.setText(String.valueOf(mediaItem22.getRating()));
                    episodeName.setText(mediaItem22.getTitle());
                    // Only the serie sheet fills this field; e.g. season 3 shows "Temporadas: 3".
                    epTitle.setText("Temporadas: "+ castListener.outer.seasonNumber);
                    titleEpisode.setText(mediaItem22.getTitle());
                    overview.setText(mediaItem22.getOverview());
                    glide.GlideApp.with(castListener.outer.context)
                            .load(mediaItem22.getPoster())
                            .centerCrop()
                            .diskCacheStrategy(m6.k_2.a)
                            .into(toPlay);
                    miniPlay.findViewById(R.id.bt_close).setOnClickListener(v -> {
                        miniPlay.dismiss();
                    });

                    miniPlay.show();
                    miniPlay.getWindow().setAttributes(lp);
                }
                return true;
        }
    }
}
