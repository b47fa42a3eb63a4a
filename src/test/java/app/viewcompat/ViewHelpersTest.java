/*
 * Runs three Robolectric checks on a themed context. The first checks ViewBoundsHelper's
 * transition alpha, layout bounds and view-to-window matrices on two sibling views. The second
 * checks a dialog built by app.ads.DialogUtils and shown by app.util.DialogUtils, which only its
 * close button dismisses. The third checks that ServiceEventRunnable hands its SQL and argument
 * list to the session's database callback unchanged. The context wraps the application in
 * R.style.AppTheme so that app layouts inflated from it resolve their theme attributes.
 */
package app.viewcompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Matrix;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.view.View;
import app.tasks.DatabaseSession;
import app.tasks.ServiceEventRunnable;
import com.solvevia.corp.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view-compat shims, the dialog utilities and the query runnable. */
@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void transitionAlphaBoundsAndMatricesGoThroughTheViewsOwnMethods() {
        ViewBoundsHelper helper = new ViewBoundsHelper();
        FrameLayout parent = new FrameLayout(context);
        View first = new View(context);
        View second = new View(context);
        parent.addView(first);
        parent.addView(second);
        helper.setTransitionAlpha(first, 0.25f);
        helper.setTransitionAlpha(second, 0.75f);
        // Transition alpha is kept apart from the view's own alpha.
        assertEquals(0.25f, helper.getTransitionAlpha(first), 0f);
        assertEquals(0.75f, helper.getTransitionAlpha(second), 0f);
        assertEquals(1f, first.getAlpha(), 0f);
        // Width and height follow from the edges: 110 - 10 gives a width of 100 for the first
        // view, and 90 - 40 gives a height of 50 for the second.
        helper.setLeftTopRightBottom(first, 10, 20, 110, 70);
        helper.setLeftTopRightBottom(second, 30, 40, 60, 90);
        assertEquals(100, first.getWidth());
        assertEquals(50, second.getHeight());
        Matrix toWindow = new Matrix();
        // The parent is never laid out, so it stays at 0,0 and the second view's matrix is just
        // its own offset of (30, 40). The point (5, 5) therefore maps to (35, 45).
        helper.transformMatrixToGlobal(second, toWindow);
        float[] point = {5, 5};
        toWindow.mapPoints(point);
        assertEquals(35f, point[0], 0.01f);
        assertEquals(45f, point[1], 0.01f);
        // Applying the local transform to the same matrix cancels the (30, 40) translation, which
        // is why the result must be the identity.
        helper.transformMatrixToLocal(second, toWindow);
        assertTrue(toWindow.isIdentity());
    }

    @Test
    public void aDialogBuiltByTheUtilitiesShowsUntilItsCloseButton() {
        Dialog dialog = app.ads.DialogUtils.createDialog(context, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The params start as a copy of the window's current attributes, so only the gravity
        // differs when they are applied.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = android.view.Gravity.BOTTOM;
        // The close view is looked up in the inflated layout, so R.layout.watch_to_unlock must
        // contain R.id.bt_close for this call to get a view.
        app.util.DialogUtils.showDialog(dialog, 7, dialog.findViewById(R.id.bt_close), params);
        assertTrue(dialog.isShowing());
        assertEquals(android.view.Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        // Not cancelable: back does not close it, the close button does.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aQueryRunsWithItsArgumentsAsGiven() {
        List<String> seen = new ArrayList<>();
        DatabaseSession session = new DatabaseSession();
        // The callback records each call as the SQL, a space and the argument list's toString,
        // which is what the expected strings below spell out.
        session.database = (sql, args) -> seen.add(sql + " " + args);
        new ServiceEventRunnable(session, "SELECT * FROM history WHERE id = ? AND type = ?", List.of(11, "serie"), 0).run();
        // An empty list prints as [], so a statement without placeholders still reaches the
        // callback, with an empty argument list.
        new ServiceEventRunnable(session, "DELETE FROM history", new ArrayList<>(), 0).run();
        assertEquals(List.of("SELECT * FROM history WHERE id = ? AND type = ? [11, serie]", "DELETE FROM history []"), seen);
    }
}
