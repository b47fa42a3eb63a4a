package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.player.PlayerController;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import settings.SpeedOptionListener;
import support.ApiServerRule;
import support.PlayerStart;

/**
 * The speed list of the player: the settings menu's speed entry (behind the stored-key check the controls'
 * speed label opens it) offers the speeds with the current one checked; the one picked plays and names itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSpeedTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static AlertDialog speedList(EasyPlexMainPlayer player) {
        new SpeedOptionListener(player.settingsMenu).onClick(null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void thePickedSpeedPlaysAndIsNamedOnTheControls() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("1");
        AlertDialog list = speedList(player);
        ListView rows = list.getListView();
        assertEquals(7, rows.getAdapter().getCount());
        assertEquals("1.0x", rows.getAdapter().getItem(rows.getCheckedItemPosition()));

        rows.performItemClick(rows.getChildAt(5), 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
        assertEquals("Speed (1.5x)", ((PlayerController) player.getController()).speedLabel.get());
        assertFalse(list.isShowing());
        // Opened again, the list checks the speed playing now.
        AlertDialog again = speedList(player);
        assertEquals("1.5x", again.getListView().getAdapter().getItem(again.getListView().getCheckedItemPosition()));
        again.dismiss();
    }
}
