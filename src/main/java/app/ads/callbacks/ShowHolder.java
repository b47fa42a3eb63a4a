package app.ads.callbacks;

import series.SerieEpisodesAdapter;

/**
 * The quality list of a series episode row (MediaOptionClickListener 8, DialogClickListener 5):
 * the picked option plays through the row, parent.
 */
public class ShowHolder {
    public final SerieEpisodesAdapter.ViewHolder parent;

    public ShowHolder(SerieEpisodesAdapter.ViewHolder parent) {
        this.parent = parent;
    }
}
