package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.player.callbacks.PlayerClickListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.AppStart;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * "Choose your player" inside the player (I3 from the player): the controls' label (behind the stored-key check,
 * its listener PlayerClickListener 0) lists VLC, MX Player and Web Video Caster and hides ExoPlayer's controls; the
 * stream playing opens in the one picked with its headers, or its store page when it is not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerOutsidePlayersTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static AlertDialog chooser(EasyPlexMainPlayer player) {
        new PlayerClickListener(player, 0).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void pick(AlertDialog dialog, int which) {
        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(which), which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStreamPlayingOpensInThePickedPlayerOrItsStorePage() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("2");
        player.playerControlView.show();
        AlertDialog list = chooser(player);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getListView().getAdapter().getCount(); i++) names.add(String.valueOf(list.getListView().getAdapter().getItem(i)));
        assertEquals(List.of("VLC", "MX PLAYER", "Web Video Caster"), names);
        assertFalse(player.playerControlView.isVisible());

        shadowOf(player).clearNextStartedActivities();
        pick(list, 1);
        Intent mx = shadowOf(player).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals(PlayerPlaybackTest.url("videos/21.mp4"), mx.getDataString());
        assertEquals("The Quiet Harbour", mx.getStringExtra("title"));
        assertNotNull(mx.getBundleExtra("android.media.intent.extra.HTTP_HEADERS").getString("User-Agent"));

        // Web Video Caster is not installed here: its store page opens.
        AppStart.onlyStoreInstalled();
        pick(chooser(player), 2);
        assertEquals("market://details?id=com.instantbits.cast.webvideo", shadowOf(player).getNextStartedActivity().getDataString());
    }
}
