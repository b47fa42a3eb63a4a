/*
 * Click handler for a dialog's action button that starts playback in one of two ways, chosen by
 * the constructor that built it. The first constructor records mode 0 with an episodes-adapter
 * owner, so a click hands the episode, URL and stream to that adapter's onLoadStream and dismisses
 * the dialog. The second records mode 1 with a featured-item holder, so a click streams the media
 * through the holder's outer adapter context and settings and only hides the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import app.streams.StreamLink;
import app.listeners.FeaturedAdapter;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import utils.AppUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object media;
    public final String url;
    public final Object extra;
    public final Dialog dialog;
    public final int mode;

    public DialogActionClickListener(final AnimeEpisodesAdapter owner, final MediaItem2 media, final String url, final EpisodeStream extra, final Dialog dialog) {
        this.mode = 0;
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.extra = extra;
        this.dialog = dialog;
    }

    public DialogActionClickListener(FeaturedAdapter.FeaturedItemHolder featuredItemHolder, String url, Media media, StreamLink streamLink, Dialog dialog) {
        this.mode = 1;
        this.owner = featuredItemHolder;
        this.url = url;
        this.media = media;
        this.extra = streamLink;
        this.dialog = dialog;
    }

    /**
     * The casts below hold only because each constructor pairs its mode with matching owner, media
     * and extra types.
     */
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                ((AnimeEpisodesAdapter) this.owner).onLoadStream((MediaItem2) this.media, this.url, (EpisodeStream) this.extra);
                this.dialog.dismiss();
                break;
            }
            default: {
                FeaturedAdapter.FeaturedItemHolder featuredItemHolder = (FeaturedAdapter.FeaturedItemHolder) this.owner;
                AppUtils.streamMedia(((FeaturedAdapter) featuredItemHolder.outer).context, this.url, (Media) this.media, ((FeaturedAdapter) featuredItemHolder.outer).settingsManager);
                this.dialog.hide();
                break;
            }
        }
    }
}
