/*
 * Base type for bindings that extend ViewDataBinding. Each of the three constructors passes only
 * the binding component, root view and local field count to the superclass, and the class declares
 * no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solvevia.ui.player.views.CloseStateImageButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedContentBinding extends ViewDataBinding {
    public TabbedContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * This signature and the next differ in every view parameter type, so a subclass call resolves
     * to exactly one of them.
     */
    public TabbedContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView backImage, TabLayout shopTabs, Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public TabbedContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CloseStateImageButton closeButton, MaterialRippleLayout materialViewRippleView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
