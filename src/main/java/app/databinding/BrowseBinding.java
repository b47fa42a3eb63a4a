/*
 * Abstract base for the browse screen binding: a TabLayout, a ViewPager2 and the binding of the
 * included toolbar layout, which BrowseBindingImpl fills from its mapped bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the browse_fragment layout.
public abstract class BrowseBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * A binding object for the included layout, not a View; its views are reached through it.
     */
    public final app.databinding.IncludedLayoutBinding toolbar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public BrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.tabs.TabLayout tabLayout,
            app.databinding.IncludedLayoutBinding toolbar,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
