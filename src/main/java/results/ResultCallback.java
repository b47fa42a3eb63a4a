package results;

import android.content.Intent;

/**
 * Hears the result a dialog hands back to the activity that opened it.
 */
public interface ResultCallback {
    enum ResultCode {
        OK
    }

    void onResult(Intent intent, ResultCode code);
}
