/*
 * Binds a list item whose root LinearLayout holds two TextViews and an ImageView, found by id and
 * handed to LanguageItemBindingBase. With no variables or observed fields, invalidateAll only
 * marks a rebind as pending and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class LanguageItemBinding extends LanguageItemBindingBase {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.eptitle, 2);
        idToIndex.put(R.id.langName, 1);
        idToIndex.put(R.id.movie_premuim, 3);

    }

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    // Views found by mapBindings, at the indices registered in idToIndex
    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[2] (eptitle),
        // then bindings[1] (langName, cast to ImageView), then bindings[3]. If a layout change
        // alters these view types, the casts throw ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);


        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks it up later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
