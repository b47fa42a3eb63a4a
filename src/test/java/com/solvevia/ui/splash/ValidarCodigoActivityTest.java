/*
 * Types into the code field and presses the validate button, checking the toast after an empty
 * code and after a wrong one. Only the accepted code starts the login screen and sets the code
 * flag in the push preferences.
 */
package com.solvevia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import com.solvevia.corp.R;
import com.solvevia.ui.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The access-code screen: its own code check, the two toasts, the login screen after it. */
@RunWith(RobolectricTestRunner.class)
public class ValidarCodigoActivityTest {
    /**
     * setText replaces whatever an earlier call typed, so each attempt is judged on its own.
     */
    private static void type(ValidarCodigoActivity activity, String code) {
        activity.textInputLayout.getEditText().setText(code);
        ((Button) activity.findViewById(R.id.validar)).performClick();
    }

    @Test
    public void anEmptyOrWrongCodeIsRefusedAndTheRightOneOpensTheLogin() {
        ValidarCodigoActivity activity = Robolectric.buildActivity(ValidarCodigoActivity.class).setup().get();
        type(activity, "");
        assertEquals("Por favor ingresa el código", ShadowToast.getTextOfLatestToast());
        type(activity, "sample2O");
        assertEquals("Código Incorrecto", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt started a screen, and the flag stays unset.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.getSharedPreferences("push", 0).getBoolean("code", false));

        type(activity, "SAMPLE20");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Mode 0 is MODE_PRIVATE; the flag turns true only after the accepted code.
        assertTrue(activity.getSharedPreferences("push", 0).getBoolean("code", false));
    }
}
