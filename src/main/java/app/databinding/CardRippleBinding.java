/*
 * Abstract data-binding base that exposes an image view and its ripple layout, both supplied by a
 * subclass that has already looked them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class CardRippleBinding extends ViewDataBinding	
		{

    public static final int defaultValue = 0;
    public final ImageView imageView;
    public final MaterialRippleLayout rippleLayout;

    /**
     * Subclasses pass views by position, so the image view must come before the ripple layout, as
     * declared here.
     */
    public CardRippleBinding(Object bindingComponent, View root,
                                int localFieldCount, CardView cardview,
                                ImageView imageView, MaterialRippleLayout rippleLayout)
		{
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rippleLayout = rippleLayout;
    }

}
