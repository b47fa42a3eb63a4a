/*
 * Holds three views of list_item_cast: container, which ListItemCastBindingImpl passes as the root
 * from slot 0, and nameText and profileImage, which are found by id. Each is stored once in a
 * final field after the ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the list_item_cast layout.
public abstract class ListItemCastBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView profileImage;

    public ListItemCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container,
            android.widget.TextView nameText,
            android.widget.ImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.profileImage = profileImage;
    }
}
