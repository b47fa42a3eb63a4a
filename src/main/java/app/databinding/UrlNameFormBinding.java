/*
 * Binds a form with name and URL inputs: mapBindings puts the two text input layouts and their
 * edit texts into slots 1 to 4 and the root linear layout into slot 0. The private constructor
 * hands slots 1 to 4 to the base class. The root is used only to clear its tag, since no field
 * holds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class UrlNameFormBinding extends BaseUrlNameFormBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Each input layout's index is one below its edit text's: layout_name 1, name 2,
        // layout_url 3, url 4.
        viewIdToIndex.put(R.id.layout_name, 1);
        viewIdToIndex.put(R.id.name, 2);
        viewIdToIndex.put(R.id.layout_url, 3);
        viewIdToIndex.put(R.id.url, 4);
    }

    public UrlNameFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private UrlNameFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both layouts come before both edit texts, so the slot order is 1, 3, 2, 4.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags becomes 1 here, so a new binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
