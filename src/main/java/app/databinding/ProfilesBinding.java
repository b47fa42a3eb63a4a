/*
 * Binds the profiles screen: mapBindings places a loader, a logo, a form container, a title, a
 * profile list and six guidelines, plus the root constraint layout, into a 12-slot array. The
 * private constructor casts that array into the base class's fields. Binding state is the single
 * mDirtyFlags value, guarded by synchronized blocks on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class ProfilesBinding extends BaseProfilesBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Indices run from 1 to 11, one per id, and 0 is left for the root.
        viewIdToIndex.put(R.id.loader, 1);
        viewIdToIndex.put(R.id.logo_image_top, 2);
        viewIdToIndex.put(R.id.form_container, 3);
        viewIdToIndex.put(R.id.text_movie_title, 4);
        viewIdToIndex.put(R.id.recycler_profiles, 5);
        viewIdToIndex.put(R.id.tubi_tv_controller_guideline_top, 6);
        viewIdToIndex.put(R.id.tubi_tv_controller_guideline_left, 7);
        viewIdToIndex.put(R.id.tubi_tv_controller_guideline_right, 8);
        viewIdToIndex.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        viewIdToIndex.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        viewIdToIndex.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }

    public ProfilesBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots keep indices 0 to 11 in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }

    private ProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's positional order. The guidelines go in as
        // bindings[9], 7, 8, 10, 11 and 6, so their slot numbers don't follow their argument
        // positions.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                );
        this.rootLayout.setTag(null);
        // Putting this binding on root under R.id.dataBinding ties the view to its binding.
        root.setTag(R.id.dataBinding, this);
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
            // Nonzero means a rebind is due; after executeBindings the value is 0 and this returns
            // false.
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
        // Clearing under the lock keeps this from interleaving with invalidateAll setting the
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
