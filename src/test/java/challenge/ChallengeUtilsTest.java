/*
 * Drives ChallengeUtils through Robolectric's application shadow. step builds a pending request
 * (transStatus C, completion indicator N) of a chosen UI type, and started pops the class name of
 * the next activity the application launched. challengeFinished and appContext are static fields
 * shared across tests, so each test sets challengeFinished to false before it calls anything. A
 * finished challenge or a final status stops any further launch.
 */
package challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;
import customization.UiCustomization;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stepup.StepUpRequest;

/** A pending 3-D Secure step opens the native screen for UI types 01 to 04 and the HTML screen for 05. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeUtilsTest {

    static StepUpRequest step(String uiType) {
        StepUpRequest step = new StepUpRequest();
        step.uiType = uiType;
        step.transStatus = "C";
        step.challengeCompletionInd = "N";
        return step;
    }

    static String started() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next
        // launch; with no launch pending it returns null and getComponent would throw, so call
        // this only where a launch is expected.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void thePendingStepOpensTheScreenOfItsUiType() {
        Application app = RuntimeEnvironment.getApplication();
        ChallengeUtils.challengeFinished = false;
        ChallengeUtils.startChallengeIfNeeded(step("03"), app, new UiCustomization());
        assertEquals(ChallengeNativeView.class.getName(), started());
        ChallengeUtils.startChallengeIfNeeded(step("05"), app, new UiCustomization());
        assertEquals(ChallengeHTMLView.class.getName(), started());
        // Type 07 lies outside 01 to 05, so no screen is started for it.
        ChallengeUtils.launchChallenge(app, step("07"), new UiCustomization());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Once broadcastFinish has run, even a pending step of a valid type launches nothing, so
        // this call must come after the launch checks above.
        ChallengeUtils.broadcastFinish();
        ChallengeUtils.startChallengeIfNeeded(step("01"), app, new UiCustomization());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFinalResultFinishesTheStepWithoutAnError() {
        Application app = RuntimeEnvironment.getApplication();
        ChallengeUtils.challengeFinished = false;
        // appContext is set to the same application whose broadcast list is read below.
        ChallengeUtils.appContext = app;
        StepUpRequest done = step("01");
        // A status of Y in place of C makes the step final, so the finish broadcast is sent and no
        // screen opens.
        done.transStatus = "Y";
        ChallengeUtils.startChallengeIfNeeded(done, app, new UiCustomization());
        assertEquals("finish_activity", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
