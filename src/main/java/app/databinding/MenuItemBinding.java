/*
 * Abstract data-binding base for a list row with a menu button and name and URL text views,
 * supplied in that order by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBinding extends ViewDataBinding	
		{
    public final ImageButton menuButton;
    public final TextView nameText;
    public final TextView urlText;

    /**
     * nameText and urlText are both TextViews, so swapping them in a subclass call compiles but
     * binds each field to the other view.
     */
    public MenuItemBinding(Object bindingComponent, View root,
                               int localFieldCount, ImageButton menuButton,
                               TextView nameText, TextView urlText)
		{
        super(bindingComponent, root, localFieldCount);
        this.menuButton = menuButton;
        this.nameText = nameText;
        this.urlText = urlText;
    }

}
