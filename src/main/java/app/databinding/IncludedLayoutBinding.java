/*
 * Gives typed access to the toolbar layout's two views. IncludedLayoutBindingImpl passes its root
 * as toolbar and the view with id logoImage as logoImage.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the main_toolbar layout, included by other bound layouts.
public abstract class IncludedLayoutBinding extends ViewDataBinding {
    public final android.widget.ImageView logoImage;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public IncludedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView logoImage,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }
}
