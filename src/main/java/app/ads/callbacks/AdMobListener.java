/*
 * An AdMob ad listener whose constructor and load-failure callback both have empty bodies, so a
 * failed load causes no action on the series screen.
 */
package app.ads.callbacks;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdMobListener extends AdListener {

    public AdMobListener(SerieDetailsActivity activity) {

    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError error) {

    }
}
