/*
 * Abstract binding for a profile card with a round avatar, a badge image, a container and three
 * text views, all exposed as final fields set once in the constructor. defaultIndex is a public
 * constant fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileCardBinding extends ViewDataBinding {
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.ImageView badge;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView detail;
    public static final int defaultIndex = 0;

    public BaseProfileCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView card
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.ImageView badge
        , android.widget.RelativeLayout container
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.TextView detail
        , android.widget.LinearLayout footer
        ) {
        // The superclass gets the component, the root and the count of observed fields. The views
        // are then stored in the same order as the parameters.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
