/*
 * Binds the download row layout to DownloadBaseBinding. The ids downloadList and movietitle fill
 * slots 1 and 2 of a three-slot array, and slot 0 becomes the root. The private constructor passes
 * these in the base order: list, title, root. Nothing is bound to data, so the dirty flag only
 * drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class DownloadItemBinding extends DownloadBaseBinding    {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.downloadList, 1);
        VIEW_INDEXES.put(R.id.movietitle, 2);


    }

    public DownloadItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two ids in VIEW_INDEXES.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_INDEXES));
    }

    private DownloadItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[0]);
        // root is bindings[0]. Its tag is cleared and the view is tagged with this binding before
        // invalidateAll queues the first pass.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind only schedules executeBindings; it does not run it. That later pass is
        // what resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean variableSet = false;
        return variableSet;
    }
}
