/*
 * Binds the featured-movie layout: the public constructor walks the root view with mapBindings,
 * placing each view listed in viewIdToIndex into an 18-slot array, and the private constructor
 * casts those slots into the base class's fields. No fields are observed, so the only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class FeaturedMovieBinding extends BaseFeaturedMovieBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Indices 1 to 17 come from view ids, and 0 is kept out of the map for the root frame cast
        // below.
        viewIdToIndex.put(R.id.item_movie_image, 1);
        viewIdToIndex.put(R.id.custom_ad_featured, 2);
        viewIdToIndex.put(R.id.selected_genre, 3);
        viewIdToIndex.put(R.id.miniPoster, 4);
        viewIdToIndex.put(R.id.view_islive, 5);
        viewIdToIndex.put(R.id.btn_premuim, 6);
        viewIdToIndex.put(R.id.movietitle, 7);
        viewIdToIndex.put(R.id.featuted_main_info, 8);
        viewIdToIndex.put(R.id.view_movie_rating, 9);
        viewIdToIndex.put(R.id.textMovieRelease, 10);
        viewIdToIndex.put(R.id.mgenres, 11);
        viewIdToIndex.put(R.id.movie_premuim, 12);
        viewIdToIndex.put(R.id.linearAddFavorite, 13);
        viewIdToIndex.put(R.id.addToFavorite, 14);
        viewIdToIndex.put(R.id.PlayButtonIcon, 15);
        viewIdToIndex.put(R.id.linearInfoTrailer, 16);
        viewIdToIndex.put(R.id.info_trailer, 17);
    }

    public FeaturedMovieBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is one more than the highest index, 17, so slot 0 and every mapped slot fit in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdToIndex));
    }

    private FeaturedMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Arguments follow the base constructor's parameter
        // order, not slot order, so bindings[15] comes first. An absent view casts to null, while
        // a view of another class throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.Button) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[17]
                , (com.solvevia.util.GridItemImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (com.solvevia.util.GridItemImageView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                );
        this.rootLayout.setTag(null);
        // Storing this binding as a tag on root lets it be looked up again from the view.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags only makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
