package views;

import android.content.Intent;

/** The screen that closes with the result of a bookmark edit. */
public interface BookmarkView {
    enum ResultCode {
        OK,
        CANCEL
    }

    void finishWithResult(Intent intent, ResultCode code);
}
