/*
 * Binds a comment row layout to the view fields of BaseProfileCardBinding. Seven view ids fill
 * slots 1 to 7 and the root fills slot 0. The private constructor casts each slot to the type the
 * superclass constructor expects, in that constructor's order. No variables or observable fields
 * are bound, so dirtyFlags only tells hasPendingBindings whether a pass is outstanding, and
 * executeBindings resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBinding extends BaseProfileCardBinding   {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.card_view_category_status, 1);
        VIEW_INDEXES.put(R.id.image_view_comment_iten, 2);
        VIEW_INDEXES.put(R.id.text_view_name_item_comment, 3);
        VIEW_INDEXES.put(R.id.time_report, 4);
        VIEW_INDEXES.put(R.id.text_view_time_item_comment, 5);
        VIEW_INDEXES.put(R.id.more_comment_options, 6);
        VIEW_INDEXES.put(R.id.text_view_content_item_comment, 7);

    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View view) {
        // The length 8 is one more than the highest slot (7); a smaller count would leave no slot
        // for the comment text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_INDEXES));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order and parameter order differ. For example, slot 6 (more_comment_options) is
        // passed third as an ImageView, and slot 4 (time_report) is passed last as a LinearLayout.
        // Reordering the table therefore means reordering these casts.
        super(bindingComponent, view, 0,
                (CardView) bindings[1],
                (CircleImageView) bindings[2],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (LinearLayout) bindings[4]);
        // The tag on container is cleared and this binding is stored under the dataBinding key
        // before invalidateAll. As a result, the view can already be mapped back to the binding
        // when the scheduled pass runs.
        this.container.setTag(null);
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so change notices never request a rebind.
        boolean variableSet = false;
        return variableSet;
    }
}
