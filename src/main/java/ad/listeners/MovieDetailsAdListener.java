/*
 * Banner ad listener for the details screen. When a load fails it hides the ad container so no
 * empty space is left. All other events keep the inherited AdListener behaviour.
 */
package ad.listeners;

import android.view.View;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsAdListener extends AdListener {

    private final MovieDetailsActivity activity;

    public MovieDetailsAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
        activity.binding.adViewContainer.setVisibility(View.GONE);
    }
}
