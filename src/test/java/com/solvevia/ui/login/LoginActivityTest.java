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
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;

/** Signing in (job A5) against the stand-in server: a wrong password shows the login error, the right one stores the token and opens the main screen. */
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
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != null, 20_000);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());

        login.passwordInput.setText("demo1234");
        login.findViewById(R.id.btn_sign_in).performClick();
        SplashActivityTest.await(() -> login.isFinishing(), 20_000);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("token-demo-1", login.tokenManager.getAuth().token);
    }
}
