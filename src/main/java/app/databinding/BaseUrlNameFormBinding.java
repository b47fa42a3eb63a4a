/*
 * Abstract data-binding base for a two-field form, a name and a URL. Each is a Material
 * TextInputEditText inside its TextInputLayout, held in public final fields the constructor sets
 * once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that UrlNameFormBinding binds, one field per view of the binding.
public abstract class BaseUrlNameFormBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputLayout layoutName;
    public final com.google.android.material.textfield.TextInputLayout layoutUrl;
    public final com.google.android.material.textfield.TextInputEditText name;
    public final com.google.android.material.textfield.TextInputEditText url;

    /**
     * layoutName and layoutUrl share a type, as do name and url, so a swapped pair compiles and
     * binds each name to the other field.
     */
    public BaseUrlNameFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textfield.TextInputLayout layoutName,
            com.google.android.material.textfield.TextInputLayout layoutUrl,
            com.google.android.material.textfield.TextInputEditText name,
            com.google.android.material.textfield.TextInputEditText url) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutName = layoutName;
        this.layoutUrl = layoutUrl;
        this.name = name;
        this.url = url;
    }
}
