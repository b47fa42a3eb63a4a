/*
 * Binds the detail toolbar layout: mapBindings fills an 11-slot array from the root using
 * viewIdToIndex. The private constructor hands slots 1 to 10 to BaseToolbarBinding in its
 * parameter order and keeps slot 0 itself as rootLayout. mDirtyFlags is the only binding state,
 * set to 1 by invalidateAll and back to 0 by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class MovieDetailsToolbarBinding extends BaseToolbarBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.app_bar_layout, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.logo_image_top, 3);
        viewIdToIndex.put(R.id.movie_image, 4);
        viewIdToIndex.put(R.id.lyt_progress, 5);
        viewIdToIndex.put(com.solvevia.corp.R.id.progress_bar, 6);
        viewIdToIndex.put(R.id.movietitle, 7);
        viewIdToIndex.put(R.id.mReleaseDate, 8);
        viewIdToIndex.put(R.id.mplot, 9);
        viewIdToIndex.put(R.id.mtv, 10);
    }

    // views
    public final android.widget.FrameLayout rootLayout;

    public MovieDetailsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the 10 mapped ids plus slot 0 for the root frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private MovieDetailsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the app bar, is the first view argument because it is BaseToolbarBinding's
        // first view parameter.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.tubitv.ui.TubiLoadingView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                );
        // The base constructor takes no root view, so slot 0 is cast and stored here. It must be
        // assigned before setTag on the next line dereferences it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark the binding dirty.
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
