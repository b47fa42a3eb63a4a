package series;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaItem2;
import app.ui.AdClickListener;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * The episodes of the season picked on the series page. Tapping an episode opens the mini play
 * sheet; its play button plays the episode's first stream (AdClickListener kind 6).
 */
public class SerieEpisodesAdapter extends RecyclerView.Adapter<SerieEpisodesAdapter.ViewHolder> {
    public final Context context;
    public final PlayerSettings settingsManager;
    public final PlayerSettings settings;
    /** Aliases of context and settingsManager (ActionClick's episode rows). */
    public final Context activity;
    public final PlayerSettings config;
    /** The series whose episodes are listed (set by the screen). */
    public Media media;
    /** An episode's comments (the comments toggle fills them; set by the screen like media). */
    public comments.CommentList commentsAdapter;
    public app.settings.AdConfigProvider authManager;
    public app.settings.AdConfigProvider tokenManager;
    public repository.ApiClient repository;
    public repository.MediaRepository mediaRepository;
    /** The series' title and the shown season (set by the screen; the episode report names them). */
    public String seriesTitle;
    public String seasonNumber;
    /** The history row a play saves (o_2's default kind writes it through repository). */
    public com.solvevia.data.local.entity.History history;
    public final List<MediaItem2> episodes = new ArrayList<>();

    /** The page's cast button, when its screen has one; a row's cast action presses it. */
    public android.view.View castButton;
    /** Resolves an episode's hosted links (a new one per click, ItemClickListener). */
    public app.hosts.CastListener hostsResolver;

    public SerieEpisodesAdapter(Context context, PlayerSettings settingsManager) {
        this.context = this.activity = context;
        this.settingsManager = this.settings = this.config = settingsManager;
    }

    /** Shows a season's episodes. */
    public void handle(List<? extends MediaItem2> items, Context context, PlayerSettings config, SerieDetailViewModel viewModel) {
        episodes.clear();
        if (items != null) {
            episodes.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_episodes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(episodes.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /** The row's view type (read by the Appnext load/open handlers). */
        public static final int value = 0;
        public static final int CAST_TYPE = 0;
        public final SerieEpisodesAdapter outer = SerieEpisodesAdapter.this;
        public final SerieEpisodesAdapter constants = SerieEpisodesAdapter.this;
        public final SerieEpisodesAdapter presenter = SerieEpisodesAdapter.this;
        public final SerieEpisodesAdapter owner = SerieEpisodesAdapter.this;
        public final SerieEpisodesAdapter appHolder = SerieEpisodesAdapter.this;
        /** Position of the episode played last from a row. */
        public static int lastPosition;
        public final ImageView image;
        public final TextView number;
        public final TextView name;
        public final TextView overview;
        public final ProgressBar resumeProgressBar;
        public final TextView timeRemaining;
        /** The row's views under the names SwitchObserver 2 reads (binding.progressBar / binding.timeRemaining). */
        public final ViewHolder binding = this;
        /** The same row (ResumeBarObserver reads holder.progressBar / holder.progressText). */
        public final ViewHolder holder = this;
        public final ProgressBar progressBar;
        public final TextView progressText;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.episodeImage);
            number = view.findViewById(R.id.episodeNumber);
            name = view.findViewById(R.id.episodeName);
            overview = view.findViewById(R.id.episodeOverview);
            resumeProgressBar = progressBar = view.findViewById(R.id.resumeProgressBar);
            timeRemaining = progressText = view.findViewById(R.id.timeRemaining);
        }

        void bind(MediaItem2 episode) {
            number.setText(episode.getEpisodeNumber() != null ? episode.getEpisodeNumber() + "." : "");
            name.setText(episode.getName());
            overview.setText(episode.getOverview());
            AppUtils.loadImage(context, image, episode.getStillPath());
            itemView.setOnClickListener(v -> showPlaySheet(episode));
        }

        /** Plays a picked quality of one of the episode's streams in the app's player. */
        public void playEpisode(MediaItem2 episode, int position, String url, app.model.EpisodeStream stream) {
            AppUtils.startSerieEpisode(context, url, episode, settingsManager);
        }

        /** Plays a video of the episode in the app's player (ItemClickListener). */
        public void startPlayer(MediaItem2 episode, int position, String url, app.model.EpisodeStream stream) {
            lastPosition = position;
            playEpisode(episode, position, url, stream);
        }

        /** Lists the episode's servers; a tap plays that stream (ServerItemClickListener). */
        public void selectServer(MediaItem2 episode, int position) {
            Dialog dialog = new Dialog(context);
            android.widget.LinearLayout list = new android.widget.LinearLayout(context);
            list.setOrientation(android.widget.LinearLayout.VERTICAL);
            List<app.model.EpisodeStream> streams = episode.getEpisodeStreams();
            for (int i = 0; streams != null && i < streams.size(); i++) {
                TextView row = new TextView(context);
                row.setText(streams.get(i).getServer());
                row.setPadding(32, 24, 32, 24);
                row.setOnClickListener(new app.ads.callbacks.ServerItemClickListener(this, episode, position, i, dialog));
                list.addView(row);
            }
            dialog.setContentView(list);
            dialog.show();
        }

        /** Sends a video link of the episode to the connected cast session. */
        public void startCast(MediaItem2 episode, com.google.android.gms.cast.framework.CastSession session, String url) {
            adapters.RowActions.cast(context, url, episode);
        }

        /** The mini play sheet: still, title, overview, rating and a play button. */
        void showPlaySheet(MediaItem2 episode) {
            Dialog sheet = new Dialog(context);
            sheet.requestWindowFeature(1);
            sheet.setContentView(R.layout.dialog_mini_play);
            sheet.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(sheet.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            ((TextView) sheet.findViewById(R.id.text_view_video_next_release_date)).setText(episode.getName());
            ((TextView) sheet.findViewById(R.id.text_overview_label)).setText(episode.getOverview());
            ((TextView) sheet.findViewById(R.id.view_movie_rating)).setText(episode.getVoteAverage());
            AppUtils.loadImage(context, sheet.findViewById(R.id.next_cover_media), episode.getStillPath());
            if (episode.getEpisodeStreams() == null || episode.getEpisodeStreams().isEmpty()) {
                sheet.findViewById(R.id.PlayButtonIcon).setEnabled(false);
            } else {
                sheet.findViewById(R.id.PlayButtonIcon).setOnClickListener(new AdClickListener(this, episode, sheet, 6));
            }
            sheet.findViewById(R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
            sheet.show();
            sheet.getWindow().setAttributes(lp);
        }
    }
}
