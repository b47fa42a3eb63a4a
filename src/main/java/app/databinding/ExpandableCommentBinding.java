/*
 * Connects an expandable comment form to its views and keeps one string in step with a text view
 * through a two-bit dirty mask. setHeaderText stores the string, sets bit 0x1 and asks for a
 * rebind. invalidateAll replaces the mask with 0x2. executeBindings takes and clears the mask
 * under the lock, then writes the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for an expandable comment form. Its one bound value, mHeaderText, is shown in emailLabel.
 */
public class ExpandableCommentBinding extends BaseExpandableFormBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Indexes 0 and 1 are missing because the root and emailLabel are found by their binding
        // tags. That is why both tags are cleared in the constructor.
        VIEW_INDEXES.put(R.id.expansion_header, 2);
        VIEW_INDEXES.put(R.id.expandable_layout, 3);
        VIEW_INDEXES.put(R.id.divider1, 4);
        VIEW_INDEXES.put(R.id.divider2, 5);
        VIEW_INDEXES.put(R.id.layout_comment, 6);
        VIEW_INDEXES.put(R.id.comment, 7);

    }

    public ExpandableCommentBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0, emailLabel at 1, and the six ids at 2 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_INDEXES));
    }

    private ExpandableCommentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the comment field from slot 7 first and the header from slot 2 near the
        // end, so these casts do not follow slot order.
        super(bindingComponent, view, 0,
                (TextInputEditText) bindings[7],
                (TextView) bindings[1],
                (View) bindings[4],
                (View) bindings[5],
                (ExpandableLayout) bindings[3],
                (ExpansionHeader) bindings[2],
                (TextInputLayout) bindings[6]);
        // The root is not passed to the base constructor, so its tag can only be cleared through
        // the array.
        this.emailLabel.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHeaderText(String headerValue) {
        this.mHeaderText = headerValue;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll. For example, a mask of 0x2 becomes
            // 0x3, and executeBindings still writes the text once.
            dirtyFlags |= 0x1L;
        }
        // There is no equality check, so listeners are notified and a rebind is requested even
        // when the new string equals the old one.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a setHeaderText call after this point
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read after the lock is released, and a null value is passed on to
        // TextBindingAdapter.setText unchanged.
        String value = this.mHeaderText;
        // The mask 0x3 tests both bits: 0x1 from setHeaderText and 0x2 from invalidateAll. With a
        // mask of 0, the view is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) { TextBindingAdapter.setText(this.emailLabel, value);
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
            // Assigning 0x2 instead of OR-ing drops a pending 0x1. The text is still written,
            // because 0x2 alone passes the 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean variableSet = false;
        return variableSet;
    }
}
