/*
 * Abstract holder for a player layout. Its constructor accepts a poster image, a progress bar, a
 * banner image and six guidelines, forwards the first three arguments to ViewDataBinding, and
 * keeps only the poster and banner as final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBaseBinding extends ViewDataBinding {
    /**
     * Subclasses must pass all nine views in this exact order even though only two are stored, so
     * any change to the parameter list changes every subclass call.
     */
    public PlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView posterView
            , android.widget.ProgressBar progressBar
            , android.widget.ImageView bannerView
            , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineBottom
            , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineLeft
            , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineRight
            , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekLeft
            , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineSeekRight
            , androidx.constraintlayout.widget.Guideline tubiTvControllerGuidelineTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterView = posterView;
        this.bannerView = bannerView; ;
    }
    //Variables

    public final android.widget.ImageView posterView;
    public final android.widget.ImageView bannerView; ;
}
