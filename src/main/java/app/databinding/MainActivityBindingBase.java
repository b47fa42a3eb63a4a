/*
 * Gathers thirteen views into final fields: the fragment container, view pager, app bar, bottom
 * navigation and a set of banner holders, several of them typed as third-party ad SDK banner
 * views. The constructor first lets ViewDataBinding take the root and local field count, then
 * copies each argument into its field, so a subclass must pass the views in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that MainActivityBinding binds, one field per view of the binding.
public abstract class MainActivityBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout vungleBannerContainerIron;
    public final android.widget.FrameLayout adViewContainer;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.appodeal.ads.BannerView appodealBannerView;
    public final com.appnext.banners.BannerView bannerAppNext;
    public final android.widget.LinearLayout bannerContainer;
    public final android.widget.FrameLayout bannerContainerIron;
    public final android.widget.FrameLayout fragmentContainer;
    public final android.widget.FrameLayout maxAdView;
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;
    public final com.startapp.sdk.ads.banner.Banner startAppBanner;
    public final android.widget.RelativeLayout unityBannerViewContainer;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The parameter list mirrors the field list, except that the twelfth argument,
     * unityBannerContainer, is stored in the field unityBannerViewContainer; callers passing by
     * position must keep that slot for the RelativeLayout.
     */
    public MainActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout vungleBannerContainerIron,
            android.widget.FrameLayout adViewContainer,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.appodeal.ads.BannerView appodealBannerView,
            com.appnext.banners.BannerView bannerAppNext,
            android.widget.LinearLayout bannerContainer,
            android.widget.FrameLayout bannerContainerIron,
            android.widget.FrameLayout fragmentContainer,
            android.widget.FrameLayout maxAdView,
            com.google.android.material.bottomnavigation.BottomNavigationView navigation,
            com.startapp.sdk.ads.banner.Banner startAppBanner,
            android.widget.RelativeLayout unityBannerContainer,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vungleBannerContainerIron = vungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.appBarLayout = appBarLayout;
        this.appodealBannerView = appodealBannerView;
        this.bannerAppNext = bannerAppNext;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.fragmentContainer = fragmentContainer;
        this.maxAdView = maxAdView;
        this.navigation = navigation;
        this.startAppBanner = startAppBanner;
        // Field and parameter names differ on this line, so renaming either one means checking
        // this assignment so the RelativeLayout still lands in this field.
        this.unityBannerViewContainer = unityBannerContainer;
        this.viewPager = viewPager;
    }
}
