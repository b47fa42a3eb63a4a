package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import androidx.databinding.Observable;
import app.player.PlayerController;
import com.google.android.exoplayer2.MediaItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * In-player IMA ads: the player's IMA loader follows its ExoPlayer with AdEventHandler. The app's own items
 * name no ad tag and get no ad; an item that names one gets its pre-roll (the stand-in's plain skippable ad), which
 * sets the controls' ad flags, and all ads completed clear them, unless IMA ads are off.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdsTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static void playWithAdTag(EasyPlexMainPlayer player) {
        player.player.setMediaItem(new MediaItem.Builder().setUri(PlayerPlaybackTest.url("videos/11.mp4"))
                .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse("http://ads.test/preroll.xml")).build())
                .build());
        player.player.prepare();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPreRollSetsTheAdFlagsUntilAllAdsComplete() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("1");
        shadowOf(Looper.getMainLooper()).idle();
        PlayerController controls = (PlayerController) player.getController();
        List<String> seen = new ArrayList<>();
        controls.adPlaying.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                seen.add("playing " + controls.adPlaying.get());
            }
        });
        controls.adSkippable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                seen.add("skippable " + controls.adSkippable.get());
            }
        });
        player.updatePlayback(PlayerPlaybackTest.movie("2", "Harbor Street", PlayerPlaybackTest.url("videos/12.mp4")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), seen);

        playWithAdTag(player);
        assertEquals(List.of("playing true", "skippable true", "playing false", "skippable false"), seen);

        // With IMA ads off, all ads completed leaves the flags a loaded ad set.
        seen.clear();
        player.imaAdsEnabled = false;
        player.player.clearMediaItems();
        playWithAdTag(player);
        assertEquals(List.of("playing true", "skippable true"), seen);
    }
}
