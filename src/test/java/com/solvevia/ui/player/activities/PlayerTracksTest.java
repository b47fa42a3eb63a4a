/*
 * Exercises the track selection dialog: texts gathers every TextView under a view and text finds
 * one by exact label, which is how the test reads the dialog's tabs and taps the Off option. The
 * dialog is asked for twice, first before the selector has mapped any tracks and then after, and
 * the test finally reads the selector's parameters to see which renderer the choice disabled.
 */
package com.solvevia.ui.player.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.exoplayer2.C;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import settings.TrackSelectionDialog;
import support.ApiServerRule;
import support.PlayerStart;

/** The track chooser: the loaded stream's tracks by kind; turning the audio off reaches the track selector. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTracksTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Walks the tree depth first, adding each view before its children, and returns the same list
     * it was given.
     */
    static List<TextView> texts(View view, List<TextView> into) {
        if (view instanceof TextView) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /**
     * First TextView whose text equals the label exactly, or null; null is how the test checks
     * that a tab is absent.
     */
    static TextView text(View root, String label) {
        for (TextView v : texts(root, new ArrayList<>())) if (v.getText().toString().equals(label)) return v;
        return null;
    }

    @Test
    public void theAudioTrackCanBeTurnedOff() throws Exception {
        PlayerStart.run();
        EasyPlexMainPlayer player = PlayerPlaybackTest.start("1");
        // Before the stream has loaded there is nothing to choose: no dialog.
        player.showTrackSelectionDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Without mapped tracks no TrackSelectionDialog fragment is added.
        assertNull(player.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TrackSelectionDialog).findFirst().orElse(null));

        player.player.setPlayWhenReady(false);
        // Waits up to ten seconds for the selector to map the stream's tracks, which the second
        // request needs.
        SplashActivityTest.await(() -> player.trackSelector.getCurrentMappedTrackInfo() != null, 10_000);
        player.showTrackSelectionDialog();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(text(content, "Audio") != null);
        assertTrue(text(content, "Video") == null);
        text(content, "Off").performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Takes the index of the last renderer of audio type; with video at 0 and audio at 1 this
        // gives 1, and the check below then looks at renderer 0.
        int audio = -1;
        for (int i = 0; i < player.trackSelector.getCurrentMappedTrackInfo().getRendererCount(); i++) {
            if (player.trackSelector.getCurrentMappedTrackInfo().getRendererType(i) == C.TRACK_TYPE_AUDIO) audio = i;
        }
        assertTrue(player.trackSelector.getParameters().getRendererDisabled(audio));
        assertFalse(player.trackSelector.getParameters().getRendererDisabled(0 == audio ? 1 : 0));
    }
}
