/*
 * Concrete binding for the next-video overlay layout. mapBindings collects sixteen views into an
 * array, with the fifteen that have IDs placed by viewsWithIds and the root FrameLayout in slot 0.
 * The private constructor reorders them into NextVideoBinding's parameter order, and the root
 * becomes the nextCoverFrame field. No data variables are bound, so the dirty-flag methods only
 * record, report and clear a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvevia.corp.R;

public class NextVideoOverlayBinding extends NextVideoBinding
		{

    /**
     * Slots 1 to 15 each belong to one layout ID; slot 0 is left for the root.
     */
    public static final SparseIntArray viewsWithIds;
    static
		{
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.next_cover_media, 1);
        // Written with its full package name, but this is the same imported R class as the other
        // entries.
        viewsWithIds.put(com.solvevia.corp.R.id.progress_bar, 2);
        viewsWithIds.put(R.id.left_info, 3);
        viewsWithIds.put(R.id.text_view_video_next_name, 4);
        viewsWithIds.put(R.id.rating_bar, 5);
        viewsWithIds.put(R.id.view_movie_rating, 6);
        viewsWithIds.put(R.id.textViewVideoRelease, 7);
        viewsWithIds.put(R.id.text_view_video_next_release_date, 8);
        viewsWithIds.put(R.id.text_overview_label, 9);
        viewsWithIds.put(R.id.close_media_ended, 10);
        viewsWithIds.put(R.id.nextPlayLayout, 11);
        viewsWithIds.put(R.id.text_view_video_time_remaining, 12);
        viewsWithIds.put(R.id.cardView, 13);
        viewsWithIds.put(R.id.image_view_movie_next, 14);
        viewsWithIds.put(R.id.miniPlay, 15);
    }
    public long mDirtyFlags = -1L;

    public NextVideoOverlayBinding(DataBindingComponent bindingComponent, View root)
		{
        // 16 is the root slot 0 plus the highest mapped slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, NextVideoOverlayBinding.viewsWithIds));
    }

    // Receives the views found by mapBindings before the base constructor runs.
    private NextVideoOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
        // Traced mapping: slot 13 (cardView) becomes the base's cardView, slot 10
        // (close_media_ended) closeMediaButton, slot 0 nextCoverFrame, slot 1 (next_cover_media)
        // nextCoverImage, and slot 6 (view_movie_rating) movieRatingText, passed last.
        super(bindingComponent, root, 0, (FrameLayout) bindings[13], (ImageView) bindings[10], (FrameLayout) bindings[0], (ImageView) bindings[14], (LinearLayout) bindings[3], (ImageView) bindings[15], (ImageView) bindings[1], (FrameLayout) bindings[11], (ProgressBar) bindings[2], (RatingBar) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[6]);
        // The root is reached through nextCoverFrame, which holds slot 0.
        this.nextCoverFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the pending flag and requests the first rebind.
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
                    // Any nonzero flag keeps hasPendingBindings true until executeBindings resets
                    // it.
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
        // No observed object exists to report a change, so every call is treated as unhandled.
        return false;
    }

}
