/*
 * Binds an episode row that has no variables. mapBindings fills seven slots, and the constructor
 * casts them into the base class's fields and then schedules a first pass. Pending work is one
 * dirty bit, changed only while holding the instance lock, and executeBindings only clears it
 * because there is no data to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvevia.corp.R;

// Binds the row_player_episodes layout: the root takes slot 0, the other views are found by id.
public class RowPlayerEpisodesBindingImpl extends RowPlayerEpisodesBinding {
    /**
     * These slot numbers must agree with the indices the private constructor casts, or a view
     * lands in the wrong field or fails its cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.episodeImage, 1);
        sViewsWithIds.put(R.id.episodeName, 2);
        sViewsWithIds.put(R.id.episodeNumber, 3);
        sViewsWithIds.put(R.id.episodeOverview, 4);
        sViewsWithIds.put(R.id.resumeProgressBar, 5);
        sViewsWithIds.put(R.id.timeRemaining, 6);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public RowPlayerEpisodesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 through 6, 6 being the highest slot mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RowPlayerEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[6]);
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
            // True from construction until executeBindings clears the flag to 0.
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
