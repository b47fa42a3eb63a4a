/*
 * Binds a plan card with name, price and description text to the view fields of BaseCardBinding.
 * Three ids take slots 1 to 3 and the root CardView takes slot 0. The private constructor passes
 * the card first, then the description, name and price. Nothing is bound to data, so the dirty
 * flag only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class PlanItemBinding extends BaseCardBinding   {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.planName, 1);
        VIEW_INDEXES.put(R.id.plan_price, 2);

        VIEW_INDEXES.put(R.id.plan_description, 3);

    }

    public PlanItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the card at 0, plus planName, plan_price and plan_description at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_INDEXES));
    }

    private PlanItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The three TextView casts share one type, so only their order keeps each field on the
        // right view: description from slot 3 comes before name and price.
        super(bindingComponent, view, 0,
                (CardView) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        // The card tag is cleared and the binding attached before invalidateAll sets the flag to 1
        // and queues the first pass.
        this.card.setTag(null);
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
