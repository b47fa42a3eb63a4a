/*
 * Checks on a Robolectric activity that TimeUtils.showDialog shows a dialog with the given window
 * layout params and makes the given view dismiss it, and that concatStrings joins its strings in
 * the order given.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {
    @Test
    public void showsADialogThatItsCloseViewDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        Button close = new Button(activity);
        dialog.setContentView(close);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = 321;
        TimeUtils.showDialog(dialog, 10, close, params);
        assertTrue(dialog.isShowing());
        // The width of 321 comes back from the dialog window's own attributes, which shows the
        // params were applied to the window and not only kept on the object.
        assertEquals(321, dialog.getWindow().getAttributes().width);
        close.performClick();
        assertFalse(dialog.isShowing());
        // Here the leading 4 equals the number of strings passed after it; joining "a", "b", "-"
        // and "c" in order gives "ab-c".
        assertEquals("ab-c", TimeUtils.concatStrings(4, "a", "b", "-", "c"));
    }
}
