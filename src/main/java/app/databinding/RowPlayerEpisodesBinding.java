/*
 * Keeps final references to seven views of an episode row: a LinearLayout container, an image,
 * four text views and a ProgressBar. A subclass constructor sets them once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the row_player_episodes layout.
public abstract class RowPlayerEpisodesBinding extends ViewDataBinding {
    public final android.widget.ImageView episodeImage;
    public final android.widget.LinearLayout episodeItem;
    public final android.widget.TextView episodeName;
    public final android.widget.TextView episodeNumber;
    public final android.widget.TextView episodeOverview;
    public final android.widget.ProgressBar resumeProgressBar;
    public final android.widget.TextView timeRemaining;

    /**
     * Stores each argument in the field of the same name; RowPlayerEpisodesBindingImpl supplies
     * episodeItem from its slot 0 and the other six from id-mapped slots 1 to 6, so their order
     * here must match.
     */
    public RowPlayerEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView episodeImage,
            android.widget.LinearLayout episodeItem,
            android.widget.TextView episodeName,
            android.widget.TextView episodeNumber,
            android.widget.TextView episodeOverview,
            android.widget.ProgressBar resumeProgressBar,
            android.widget.TextView timeRemaining) {
        super(_bindingComponent, _root, _localFieldCount);
        this.episodeImage = episodeImage;
        this.episodeItem = episodeItem;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.episodeOverview = episodeOverview;
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaining = timeRemaining;
    }
}
