/*
 * Concrete binding for a movie item layout. Its root FrameLayout sits in slot 0 of the mapBindings
 * array and becomes the base's itemFrame, while viewsWithIds places the other five views. No
 * variables are bound, so the flag methods only track a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvevia.corp.R;

public class MovieItemViewBinding extends MovieItemBinding2
		{

    /**
     * Slots: item_movie_image 1, mgenres 2, substitle 3, movie_premuim 4, movietitle 5; the
     * constructor reorders them into the base's parameter order.
     */
    public static final SparseIntArray viewsWithIds;
    static
		{
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_movie_image, 1);
        viewsWithIds.put(R.id.mgenres, 2);
        viewsWithIds.put(R.id.substitle, 3);
        viewsWithIds.put(R.id.movie_premuim, 4);
        viewsWithIds.put(R.id.movietitle, 5);
    }
    public long mDirtyFlags = -1L;

    public MovieItemViewBinding(DataBindingComponent bindingComponent, View root)
		{
        // Six slots: the root at 0 plus five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, MovieItemViewBinding.viewsWithIds));
    }

    // Receives the views found by mapBindings before the base constructor runs.
    private MovieItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
        // The base wants premium before title, so slot 4 is passed third and slot 5 fourth; the
        // frame from slot 0 comes next and the subtitle from slot 3 last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[0], (TextView) bindings[3]);
        // The root is kept as itemFrame, so its binding tag is cleared through that field.
        this.itemFrame.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
	public void executeBindings()
		{
        synchronized (this)
			{
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll()
		{
        synchronized (this)
			{
                    mDirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
		{
        synchronized (this)
			{
            if (mDirtyFlags != 0)
				{
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
		{
        return false;
    }

}
