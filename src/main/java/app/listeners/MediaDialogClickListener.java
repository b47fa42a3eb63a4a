/*
 * Click handler for stream-choice dialogs that casts its untyped holder and media according to
 * actionId, starts playback through AppUtils and then hides the dialog. Case 0 and the default
 * case play the stream at position from the first episode of the first season, through a featured
 * row or a list-item presenter. Case 1 plays a movie on MovieNotificationLaunchActivity, using a
 * link string passed in as media.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.EpisodeStream;
import app.model.MediaItem2;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import seasons.EpisodeGroup;
import utils.AppUtils;
import app.streams.StreamLink;
import player.dialog.ListItemPresenter;
import settings.PlayerSettings;

public final class MediaDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;
    /**
     * Its runtime type must match actionId: FeaturedItemHolder for 0,
     * MovieNotificationLaunchActivity for 1 and ListItemPresenter.ListItemHolder otherwise.
     */
    public final Object holder;
    public final Object media;
    public final int position;

    public MediaDialogClickListener(Object streamItemHolder, Object watchlistAdapter, int watchlistAdapter1, Dialog appConstantsHolder, int type) {
        actionId = type;
        holder = streamItemHolder;
        media = watchlistAdapter;
        position = watchlistAdapter1;
        dialog = appConstantsHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                FeaturedAdapter.FeaturedItemHolder holder1 = (FeaturedAdapter.FeaturedItemHolder) holder;
                Media media1 = (Media) media;
                int position1 = position;
                Dialog dialog1 = dialog;
                // Season 0 and episode 0 are read twice, once for the stream link and once as the
                // episode passed along. An empty list or an out-of-range position throws on click.
                AppUtils.playEpisodeStream(holder1.adapter.context, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media1.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeStreams().get(position1)).getLink(), (MediaItem2) ((EpisodeGroup) media1.getSeasons().get(0)).getEpisodes().get(0), holder1.adapter.settingsManager);
                dialog1.hide();
                return;
            }
            case 1: {
                MovieNotificationLaunchActivity activity1 = (MovieNotificationLaunchActivity) holder;
                String str = (String) media;
                int position1 = position;
                Dialog dialog1 = dialog;
                Media media1 = activity1.media;
                PlayerSettings prefManager = activity1.settingsManager;
                // The link played is the string passed as media, not one taken from this list, but
                // position must still be in range or this lookup throws.
                StreamLink streamLink = (StreamLink) media1.getStreamLinks().get(position1);
                AppUtils.playMovieStream(activity1, str, media1, prefManager);
                dialog1.hide();
                return;
            }
            default: {
                ListItemPresenter.ListItemHolder holder12 = (ListItemPresenter.ListItemHolder) holder;
                Media media12 = (Media) media;
                int position1 = position;
                Dialog dialog1 = dialog;
                AppUtils.playEpisodeStream(holder12.presenter.context, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media12.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeStreams().get(position1)).getLink(), (MediaItem2) ((EpisodeGroup) media12.getSeasons().get(0)).getEpisodes().get(0), holder12.presenter.settingsManager);
                dialog1.hide();
                return;
            }
        }
    }
}
