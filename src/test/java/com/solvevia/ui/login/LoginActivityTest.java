/*
 * Drives LoginActivity under Robolectric against the class rule's server. Each test types into the
 * activity's fields, clicks its buttons and waits up to 20 seconds for a visible outcome before
 * asserting. Each test calls SplashActivityTest.online() first. The access-code test writes its
 * preference before the activity is built, so creation already sees it.
 */
package com.solvevia.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.solvevia.corp.R;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import androidx.preference.PreferenceManager;
import util.AppConstants;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;

/** Signing in against the stand-in server: a wrong password shows the login error, the right one stores the token and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneSignsIn() throws Exception {
        SplashActivityTest.online();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailInput.setText("demo@example.com");
        login.passwordInput.setText("wrong");
        login.findViewById(R.id.btn_sign_in).performClick();
        // Any dialog counts as the refusal. The next two asserts prove that no screen was started
        // and that the form is still shown.
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != null, 20_000);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());

        login.passwordInput.setText("demo1234");
        login.findViewById(R.id.btn_sign_in).performClick();
        // Finishing marks the hand-off: the started intent must name BaseActivity, and the token
        // manager must hold the token the server gave the demo account.
        SplashActivityTest.await(() -> login.isFinishing(), 20_000);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("token-demo-1", login.tokenManager.getAuth().token);
    }

    /** With the access code forced, the form opens only for a code the server matches. */
    @Test
    public void theFormOpensOnlyForACodeTheServerMatches() throws Exception {
        SplashActivityTest.online();
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes before setup() runs, so creation reads the flag and shows the code view
        // with the form hidden.
        prefs.edit().putInt("force_password_access", 1).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.code_access_enable.getVisibility());
        assertEquals(View.GONE, login.formContainer.getVisibility());

        login.findViewById(R.id.btn_access_code).performClick();
        // With the code field empty, the click gives only a toast carrying the access_code text.
        assertEquals(login.getString(R.string.access_code), ShadowToast.getTextOfLatestToast());

        login.accessCodeInput.setText("LS-0000");
        login.findViewById(R.id.btn_access_code).performClick();
        // A refused code shows as the loader hiding again. The code view stays, and nothing is
        // stored under ACCESS_CODE_KEY.
        SplashActivityTest.await(() -> login.loader.getVisibility() == View.GONE, 20_000);
        assertEquals(View.VISIBLE, login.code_access_enable.getVisibility());
        assertNull(prefs.getString(AppConstants.ACCESS_CODE_KEY, null));

        login.accessCodeInput.setText("LS-2026");
        login.findViewById(R.id.btn_access_code).performClick();
        // An accepted code is stored and swaps the code view for the form.
        SplashActivityTest.await(() -> login.formContainer.getVisibility() == View.VISIBLE, 20_000);
        assertEquals("LS-2026", prefs.getString(AppConstants.ACCESS_CODE_KEY, null));
        assertEquals(View.GONE, login.code_access_enable.getVisibility());
    }
}
