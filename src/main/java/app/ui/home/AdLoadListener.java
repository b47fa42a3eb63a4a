/*
 * Ad load listener that keeps no reference to the fragment it receives and ignores load failures.
 */
package app.ui.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdLoadListener extends AdListener {
    public AdLoadListener(HomeFragment fragment) { }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) { }
}
