/*
 * Handles dialog and list clicks by running one of six actions picked by the int passed at
 * construction: saving the profile name, playing a latest episode through the episode view holder,
 * opening an episode on the details screen, opening an upcoming title, opening a media's first
 * stream, or opening the first stream of an ad placement's first item. The third constructor
 * argument is stored as fragment, but most cases cast it to Dialog and the upcoming case to
 * Context, so callers must pass the type their action expects.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.ItemActionState;
import app.upcoming.UpcomingAdapter;
import app.listeners.EpisodeSourceObserver;
import utils.AppUtils;
import app.util.ErrorDialogs;
import ads.AdPlacement;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.upcoming.Upcoming;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.Objects;

public final class EpisodeActionListener implements View.OnClickListener {

    public final int action;
    public final Object item;
    public final Object fragment;
    public final Object target;

    public EpisodeActionListener(Object targ, Object item, Object adDialog, int type) {
        this.action = type;
        this.target = targ;
        this.item = item;
        this.fragment = adDialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // handle update profile
                HomeFragment activity = (HomeFragment) this.target;
                Dialog dialog2 = (Dialog) this.fragment;
                EditText editText2 = (EditText) this.item;
                Objects.requireNonNull(activity);
                if (editText2.getText() != null) {
                    // Unlike the similar profile case in DialogActionListener, the name is the
                    // stored email when it is non-empty, else "User"; the avatar is not consulted.
                    String name ;
                    String email = activity.profileSource.getProfile().getEmail();
                    if (!TextUtils.isEmpty(email)){
                        name = email;
                    }else {
                        name="User";
                    }

                    activity.profileViewModel.updateProfile(name, editText2.getText().toString());
                    // Each click replaces the previous observer, bound to the fragment's view lifecycle.
                    activity.profileViewModel.profileLiveData.removeObservers(activity.getViewLifecycleOwner());
                    // SwitchObserver receives the dialog with mode 1, because this case leaves
                    // closing the dialog to it.
                    activity.profileViewModel.profileLiveData.observe(
                            activity.getViewLifecycleOwner(), new SwitchObserver(activity,dialog2, 1)

                    );


                }
                return;
            case 1:
                EpisodeSourceObserver fragmentOuter = (EpisodeSourceObserver) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                Dialog latestEpisodeDialog = (Dialog) this.fragment;
                // Playback is delegated to a static helper on the episode view holder, given the
                // fragment host, the episode and its slug.
                app.listeners.EpisodeAdapter.EpisodeViewHolder.playEpisode(
                        fragmentOuter.fragmentHost,
                        episode,
                        episode.getSlug()
                );
                latestEpisodeDialog.hide();
                return;
            case 2:
                EpisodeDetailsActivity episodeDetails = (EpisodeDetailsActivity) this.target;
                LatestEpisodes episodeActivity = (LatestEpisodes) this.item;
                Dialog episodeDialog = (Dialog) this.fragment;
                Objects.requireNonNull(episodeDetails);
                // The details activity opens the episode by its slug; the dialog is only hidden
                // afterwards, not dismissed.
                episodeDetails.openEpisode(
                        episodeActivity,
                        episodeActivity.getSlug()
                );
                episodeDialog.hide();
                return;
            case 3:
                UpcomingAdapter.UpcomingViewHolder upcomingHolder = (UpcomingAdapter.UpcomingViewHolder) this.target;
                Upcoming upcomingMovie = (Upcoming) this.item;
                // For this action the third argument is a Context, not a dialog, and nothing is
                // hidden afterwards.
                Context upcomingContext = (Context) this.fragment;
                Objects.requireNonNull(upcomingHolder);
                // A null or empty title shows an error dialog instead; otherwise the title is
                // passed twice, and the binding adapter must be an UpcomingAdapter for its
                // layoutHelper.
                if (upcomingMovie.getTitle() != null && !upcomingMovie.getTitle().isEmpty()) {
                    AppUtils.openUpcoming(
                            upcomingContext,
                            upcomingMovie.getTitle(), upcomingMovie.getId(), upcomingMovie.getPoster(),
                            ((UpcomingAdapter) upcomingHolder.getBindingAdapter()).layoutHelper, upcomingMovie.getTitle()
                    );
                } else {
                    ErrorDialogs.show(upcomingContext);
                }
                return;
            case 4:
                EpisodeSelectionCallback selectionCallback = (EpisodeSelectionCallback) this.target;
                Media sourceMedia = (Media) this.item;
                Dialog sourceDialog = (Dialog) this.fragment;

                // Only the first stream link is used, passing its title with the media and the
                // outer settings; an empty list throws IndexOutOfBoundsException.
                AppUtils.openStream(
                        selectionCallback.parent.outer.context,
                        sourceMedia.getStreamLinks().get(0).getTitle(),
                        sourceMedia,
                        selectionCallback.parent.outer.settings
                );
                sourceDialog.hide();
                return;
            default:
                // Any other action value lands here and opens the first stream of the placement's
                // first item; an empty item or stream list throws IndexOutOfBoundsException.
                ItemActionState actionState = (ItemActionState) this.target;
                AdPlacement adPlacement = (AdPlacement) this.item;
                Dialog actionDialog = (Dialog) this.fragment;
                AppUtils.openEpisodeSource(
                        actionState.parent.outer.context,
                        adPlacement.getItems().get(0).getStreams().get(0).getLink(),
                        adPlacement.getItems().get(0), actionState.parent.outer.settings
                );
                actionDialog.hide();
                return;

        }
    }
}
