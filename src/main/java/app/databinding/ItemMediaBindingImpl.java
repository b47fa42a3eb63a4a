/*
 * Builds the ItemMediaBinding for the item_media layout. mapBindings walks the inflated root once
 * and puts each view whose id appears in sViewsWithIds into the array slot listed there; slots 1
 * to 19 are then cast to their widget types and passed to the superclass. The layout declares no
 * variables, so the dirty-flag methods only track whether a rebind is pending: the constructor
 * marks one and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvevia.corp.R;

// Binds the item_media layout: the root takes slot 0, the other views are found by id.
public class ItemMediaBindingImpl extends ItemMediaBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * ids start at 1, and every slot number must match the index the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.badge, 1);
        sViewsWithIds.put(R.id.flagBadge, 2);
        sViewsWithIds.put(R.id.genreLabel, 3);
        sViewsWithIds.put(R.id.genreText, 4);
        sViewsWithIds.put(R.id.genreView, 5);
        sViewsWithIds.put(R.id.highlightBadge, 6);
        sViewsWithIds.put(R.id.itemCard, 7);
        sViewsWithIds.put(R.id.itemLayout, 8);
        sViewsWithIds.put(R.id.labelText, 9);
        sViewsWithIds.put(R.id.mediaCard, 10);
        sViewsWithIds.put(R.id.newEpisodesBadge, 11);
        sViewsWithIds.put(R.id.posterImage, 12);
        sViewsWithIds.put(R.id.posterView, 13);
        sViewsWithIds.put(R.id.premiumBadge, 14);
        sViewsWithIds.put(R.id.ratingBar, 15);
        sViewsWithIds.put(R.id.ratingText, 16);
        sViewsWithIds.put(R.id.subtitle, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.titleText, 19);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * The size 20 is the root slot plus the 19 ids mapped above, so adding a view to the layout
     * needs a new id entry, a larger size and a new argument.
     */
    public ItemMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ItemMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction fails with
        // ClassCastException; for example R.id.posterImage sits in slot 12 and is read as an
        // ImageView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RatingBar) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]);
        // Field initializers run after super returns, so mDirtyFlags is -1 here; invalidateAll
        // then sets it to 1, leaving a rebind pending for the first executeBindings.
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // the layout has no observable fields
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to bind, only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
