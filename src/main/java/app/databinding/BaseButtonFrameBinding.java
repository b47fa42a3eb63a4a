/*
 * Abstract binding for a layout holding a button, an image, three text views and a frame. It hands
 * the binding component, root and field count to ViewDataBinding and exposes the frame as
 * container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonFrameBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;

    public BaseButtonFrameBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , android.widget.ImageView detail
        , android.widget.TextView subtitle
        , android.widget.TextView title
        , android.widget.TextView label
        , android.widget.FrameLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
