/*
 * Google Mobile Ads listener for the anime details screen; the constructor keeps nothing and a
 * failed ad load does nothing.
 */
package app.ui;

import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AnimeAdListener extends AdListener {
    public AnimeAdListener(AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
