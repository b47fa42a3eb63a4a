/*
 * Binds the main screen layout: a root ConstraintLayout with an app bar, a ViewPager, a fragment
 * container, a bottom navigation view and several banner containers and views from different ad
 * SDKs. The public constructor collects all of them in one mapBindings pass over a 14-slot array,
 * and the private one casts each slot to its view type for MainActivityBindingBase. The dirty flag
 * only tracks whether a rebind is pending, since nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.solvevia.corp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

public class MainActivityBinding  extends MainActivityBindingBase  {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1;

    static {
        // Slot numbers are array indices, so they must stay unique and below the size of 14 given
        // to mapBindings. Index 0 has no id entry and is read as the root ConstraintLayout.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.VungleBannerContainerIron, 4);
        idToIndex.put(R.id.ad_view_container, 10);
        idToIndex.put(R.id.app_bar_layout, 1);
        idToIndex.put(R.id.appodealBannerView, 11);
        idToIndex.put(R.id.banner_container, 9);
        idToIndex.put(R.id.bannerAppNext, 5);
        idToIndex.put(R.id.bannerContainerIron, 7);
        idToIndex.put(R.id.fragment_container, 3);
        idToIndex.put(R.id.maxAdView, 6);
        idToIndex.put(R.id.navigation, 13);
        idToIndex.put(R.id.startAppBanner, 12);
        idToIndex.put(R.id.unity_banner_view_container, 8);
        idToIndex.put(R.id.view_pager, 2);

    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, null, idToIndex));
    }

    // Views found by mapBindings, at the indices registered in idToIndex
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two different BannerView classes are passed. Slot 11 is the imported com.appodeal type
        // and slot 5 is the com.appnext type, which needs its fully qualified name to avoid a
        // clash.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[4], (FrameLayout) bindings[10], (AppBarLayout) bindings[1],
                (BannerView) bindings[11], (com.appnext.banners.BannerView) bindings[5],
                (LinearLayout) bindings[9], (FrameLayout) bindings[7], (FrameLayout) bindings[3],
                (FrameLayout) bindings[6], (BottomNavigationView) bindings[13], (Banner) bindings[12],
                (RelativeLayout) bindings[8], (ViewPager) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);


        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
