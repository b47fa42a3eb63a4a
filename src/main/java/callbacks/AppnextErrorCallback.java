package callbacks;

import android.content.Context;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext rewarded video error: shows the error text as given on the screen that asked for the ad
 * (kind 0 a MovieNotificationLaunchActivity, any other kind a StreamingetailsActivity).
 */
public final class AppnextErrorCallback implements OnAdError {
    public final Object target;
    public final int kind;

    public AppnextErrorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void adError(String error) {
        Toast.makeText((Context) target, "" + error, Toast.LENGTH_SHORT).show();
    }
}
