/*
 * Abstract data-binding base that keeps a button and two text views of an app-bar screen as public
 * final fields; a subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutBinding extends ViewDataBinding	
		{
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are positional, and titleText and subtitleText share a type, so a subclass that
     * swaps them still compiles but binds each field to the other view.
     */
    public AppBarLayoutBinding(Object bindingComponent, View root,
                               int localFieldCount, AppBarLayout appBarLayout,
                               Button actionButton, ImageView logoImage,
                               TextView titleText, TextView subtitleText, Toolbar toolbar)
		{
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
