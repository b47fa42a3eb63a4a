/*
 * Checks that PostValueConsumer posts what it accepts into its LiveData, casting by the kind
 * number. A value of the wrong type must throw ClassCastException before anything is posted.
 */
package app.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import ads.AdPlacement;
import com.solvevia.data.local.entity.Media;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostValueConsumerTest {
    @Test
    public void postsTheValueIntoItsLiveDataByKind() {
        MutableLiveData<Object> live = new MutableLiveData<>();
        AdPlacement list = new AdPlacement();
        new PostValueConsumer(live, 1).accept(list);
        // The value is delivered on the main looper, so the looper is idled before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list, live.getValue());
        Media media = new Media();
        // Kind 3 takes a Media, and the same LiveData now holds it in place of the earlier list.
        new PostValueConsumer(live, 3).accept(media);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(media, live.getValue());
    }

    @Test
    public void aValueOfTheWrongTypeIsRefusedAndNothingIsPosted() {
        MutableLiveData<Object> live = new MutableLiveData<>();
        try {
            new PostValueConsumer(live, 3).accept(new AdPlacement());
            org.junit.Assert.fail();
        } catch (ClassCastException expected) {
            // The looper is idled anyway, so a post that had slipped through would show in live.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(live.getValue());
        }
    }
}
