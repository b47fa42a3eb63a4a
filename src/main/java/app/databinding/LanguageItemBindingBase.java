/*
 * Stores three views in final fields, set once by the constructor after the ViewDataBinding setup.
 * The field names stand as written: eptitle and moviePremuim are TextViews, while langName is an
 * ImageView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that LanguageItemBinding binds, one field per view of the binding.
public abstract class LanguageItemBindingBase extends ViewDataBinding {
    public final android.widget.TextView eptitle;
    public final android.widget.ImageView langName;
    public final android.widget.TextView moviePremuim;

    public LanguageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView eptitle,
            android.widget.ImageView langName,
            android.widget.TextView moviePremuim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eptitle = eptitle;
        this.langName = langName;
        this.moviePremuim = moviePremuim;
    }
}
