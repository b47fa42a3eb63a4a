/*
 * Google Mobile Ads listener for the streaming details screen; its only override, the failed-load
 * callback, has an empty body.
 */
package app.streaming2;

import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdMobListener extends AdListener {

    public AdMobListener(StreamingetailsActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {

    }
}
