/*
 * Binds a movie row with a premium button, image, genres, premium label and title to the view
 * fields of BaseButtonFrameBinding. Five ids fill slots 1 to 5 and the root FrameLayout fills slot
 * 0. The casts follow the base constructor's order, starting with the button from slot 3. With no
 * data variables, the only state is the dirty flag, which invalidateAll sets to 1 and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class MovieItemBinding3 extends BaseButtonFrameBinding   {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.item_movie_image, 1);
        VIEW_INDEXES.put(R.id.mgenres, 2);
        VIEW_INDEXES.put(R.id.btn_premuim, 3);
        VIEW_INDEXES.put(R.id.movietitle, 4);
        VIEW_INDEXES.put(R.id.movie_premuim, 5);

    }

    public MovieItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root and five ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_INDEXES));
    }

    private MovieItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The three TextViews come from slots 2, 5 and 4 in that order (genres, premium label,
        // title). Because they share a type, a wrong slot here still compiles.
        super(bindingComponent, view, 0,
                (Button) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (FrameLayout) bindings[0]);
        // The container tag is cleared and the view is tagged with this binding before the first
        // rebind is queued.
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
            // True from construction until the scheduled pass clears the flag, and again after
            // each invalidateAll.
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
        boolean variableSet = false;
        return variableSet;
    }
}
