/*
 * Drives the profile screen end to end: the drawer's edit entry starts an activity whose intent
 * builds EditProfileActivity, the form is awaited until the server has filled it, an avatar is
 * chosen through a faked content Uri and activity result, then an invalid and a valid update are
 * submitted. profile() reads the user's record straight from the server, so each save is checked
 * on the server side and not only by toasts.
 */
package com.solvevia.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.ui.home.SignOutTest;
import com.solvevia.corp.R;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.net.URL;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;

/** From the drawer, the profile form is filled from the server; a bad email is refused, then name and avatar are saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    static String profile() throws Exception {
        // Fetches the raw body for the token the test signs in with, decoded with the platform's
        // default charset.
        return new String(new URL(server.baseUrl() + "user/favorites?token=token-premium-2").openStream().readAllBytes());
    }

    @Test
    public void theDrawerOpensTheFormWhichSavesNameAndAvatar() throws Exception {
        SplashActivityTest.online();
        SignOutTest.signedIn("token-premium-2");
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        base.findViewById(R.id.nav_edit_profile).performClick();
        Intent open = shadowOf(base).getNextStartedActivity();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, open).setup().get();
        // The form fills from the server asynchronously, so nothing is edited before the email
        // shows.
        SplashActivityTest.await(() -> edit.editTextEmail.getText().length() > 0, 20_000);
        assertEquals("premium@example.com", edit.editTextEmail.getText().toString());

        Uri image = Uri.parse("content://com.example.gallery/avatar.png");
        // The content resolver hands these bytes to whoever opens the image Uri, so the upload has
        // data to send.
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(image,
                () -> new java.io.ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}));
        edit.findViewById(R.id.btnUploadAvatar).performClick();
        // Answers the picker request the upload button started with the image Uri, as a gallery
        // would.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(image));
        SplashActivityTest.await(() -> ShadowToast.shownToastCount() > 0, 20_000);
        assertEquals("Your profile has been updated successfully ! ", ShadowToast.getTextOfLatestToast());
        assertTrue(profile().contains("\"avatar\":\"user-"));

        edit.editTextEmail.setText("premium@");
        edit.findViewById(R.id.btnUpdate).performClick();
        // Checked without waiting: an email without a domain is refused at once with the
        // required-fields message.
        assertEquals(edit.getString(R.string.profile_fields_required), ShadowToast.getTextOfLatestToast());

        edit.editTextName.setText("Prime Viewer");
        edit.editTextEmail.setText("premium@example.com");
        edit.findViewById(R.id.btnUpdate).performClick();
        SplashActivityTest.await(edit::isFinishing, 20_000);
        assertEquals(SettingsActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile().contains("\"name\":\"Prime Viewer\""));
    }
}
