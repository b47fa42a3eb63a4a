// Stand-in for androidx.databinding (runtime not served): makes the binding of an inflated layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    // the binding of the layout whose root is view, or null when the layout is not bound
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
