package app.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * A video frame as a thumbnail: the frame of a stream at the asked time, in microseconds of the retriever;
 * a stream it cannot read gives null. The device's retriever is Robolectric's, given the stream's frames.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFrameTaskTest {
    static Bitmap grab(String source, long timeMs) throws Exception {
        List<Bitmap> got = new ArrayList<>();
        new VideoFrameTask(got::add, timeMs).execute(new String[] {source});
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, got.size());
        return got.get(0);
    }

    @Test
    public void theFrameAtTheAskedTimeOrNull() throws Exception {
        String stream = "http://stream.test/videos/11.mp4";
        Bitmap atFive = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        Bitmap atTen = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(stream, new java.util.HashMap<>()), 5_000_000L, atFive);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(stream, new java.util.HashMap<>()), 10_000_000L, atTen);
        assertEquals(160, grab(stream, 5_000).getWidth());
        assertEquals(320, grab(stream, 10_000).getWidth());
        // A local file that holds no video: no frame.
        assertNull(grab("/sdcard/none.mp4", 5_000));
    }
}
