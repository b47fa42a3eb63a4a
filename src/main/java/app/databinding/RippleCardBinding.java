/*
 * Abstract ViewDataBinding for a card layout that keeps the ImageView icForward and the
 * MaterialRippleLayout rlForward as public final fields; the CardView parameter is passed in but
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView icForward;
    public final MaterialRippleLayout rlForward;
    public RippleCardBinding(final Object tmpInjectionClass, final View root,
        final int localFieldCount, final CardView cardView, final ImageView icForward,
        final MaterialRippleLayout rlForward) {
        super(tmpInjectionClass, root, localFieldCount);
        this.icForward = icForward;
        this.rlForward = rlForward;
    }
}
