/*
 * Holds the episode item layout's views as 15 final fields, set once by the constructor from views
 * the caller has already looked up. Nothing here reads, changes or listens to them. The fields are
 * plain view references, so any text, image or progress they show is set by code outside this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that EpisodeItemBinding binds, one field per view of the binding.
public abstract class EpisodeItemBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView playButtonIcon;
    public final android.widget.ImageButton btExpand;
    public final android.widget.ImageView downloadEpisode;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView epcover;
    public final android.widget.TextView epoverview;
    public final android.widget.TextView eptitle;
    public final android.widget.TextView eptitle2;
    public final android.widget.TextView eptitleSub;
    public final android.widget.LinearLayout lytExpand;
    public final android.widget.LinearLayout mainContentEpisode;
    public final android.widget.ImageView miniPlay;
    public final android.widget.ProgressBar resumeProgressBar;
    public final android.widget.TextView timeRemaning;
    public final android.widget.RelativeLayout upcomingRelative;

    /**
     * Parameters are stored in the order received, and several share a type: five TextViews
     * (epoverview, eptitle, eptitle2, eptitleSub, timeRemaning), four ImageViews and three
     * LinearLayouts. Swapping two of them at the call site compiles but binds the wrong view.
     */
    public EpisodeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView playButtonIcon,
            android.widget.ImageButton btExpand,
            android.widget.ImageView downloadEpisode,
            android.widget.LinearLayout rootLayout,
            android.widget.ImageView epcover,
            android.widget.TextView epoverview,
            android.widget.TextView eptitle,
            android.widget.TextView eptitle2,
            android.widget.TextView eptitleSub,
            android.widget.LinearLayout lytExpand,
            android.widget.LinearLayout mainContentEpisode,
            android.widget.ImageView miniPlay,
            android.widget.ProgressBar resumeProgressBar,
            android.widget.TextView timeRemaning,
            android.widget.RelativeLayout upcomingRelative) {
        // Java requires the super call first, so ViewDataBinding keeps the component, root and
        // local field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.playButtonIcon = playButtonIcon;
        this.btExpand = btExpand;
        this.downloadEpisode = downloadEpisode;
        this.rootLayout = rootLayout;
        this.epcover = epcover;
        this.epoverview = epoverview;
        this.eptitle = eptitle;
        this.eptitle2 = eptitle2;
        this.eptitleSub = eptitleSub;
        this.lytExpand = lytExpand;
        this.mainContentEpisode = mainContentEpisode;
        this.miniPlay = miniPlay;
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaning = timeRemaning;
        this.upcomingRelative = upcomingRelative;
    }
}
