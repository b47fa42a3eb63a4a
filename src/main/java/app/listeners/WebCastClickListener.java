/*
 * Click handler for one button of an episode player sheet. It takes the link of the video at
 * position in the episode's video list and passes it, with the episode, to AppUtils.openWebCaster.
 * The context and settings come from the owning row's adapter. Only kind 1 is handled, and the
 * owner's runtime type decides which adapter supplies them.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.MediaItem2;
import series.SerieEpisodesAdapter;
import utils.AppUtils;

/**
 * "Web Video Caster" button of an episode's player chooser sheet: opens the episode's video at
 * position in Web Video Caster, then hides the sheet. 1: a series episode row
 * (SerieEpisodesAdapter.ViewHolder) or an anime episode row (AnimeEpisodesAdapter.DetailsViewHolder).
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final MediaItem2 item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public WebCastClickListener(Object owner, MediaItem2 item, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 1 is the only case, so any other kind reaches the default branch and throws.
        switch (kind) {
            case 1:
                // The anime holder is tested first. Any other owner is cast as a series holder, so
                // an owner of a third type fails with ClassCastException.
                if (owner instanceof app.ui.AnimeEpisodesAdapter.DetailsViewHolder) {
                    app.ui.AnimeEpisodesAdapter.DetailsViewHolder row = (app.ui.AnimeEpisodesAdapter.DetailsViewHolder) owner;
                    // position indexes item's video list and must be in range.
                    AppUtils.openWebCaster(row.adapter.context, item.getVideos().get(position).getLink(), item,
                            row.adapter.settingsManager);
                    dialog.hide();
                    break;
                }
                // In this branch the context and settings come from the series adapter through
                // outer.
                SerieEpisodesAdapter.ViewHolder holder = (SerieEpisodesAdapter.ViewHolder) owner;
                AppUtils.openWebCaster(holder.outer.context, item.getVideos().get(position).getLink(), item,
                        holder.outer.settingsManager);
                dialog.hide();
                break;
            // Throwing makes a wrongly built listener fail loudly on the first tap instead of
            // doing nothing.
            default:
                throw new IllegalStateException("WebCastClickListener kind " + kind + " is not handled");
        }
    }
}
