package app.thumbnail;

import android.graphics.Bitmap;

/** Receives the video frame VideoFrameTask grabbed (null when none could be read). */
public interface DismissClickListener {
    void onFrameLoaded(Bitmap frame);
}
