package com.solvevia.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.solvevia.data.local.entity.Media;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ApiServerRule;
import support.AppStart;

/** The live-channel page (job C4), from a channel card and from a deep link, filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    public static StreamingetailsActivity open(Intent intent) throws InterruptedException {
        org.robolectric.android.controller.ActivityController<StreamingetailsActivity> controller =
                Robolectric.buildActivity(StreamingetailsActivity.class, intent).create();
        StreamingetailsActivity page = controller.get();
        // The licence check before the channel list reads a stored value under a hidden name (the
        // app never sets these two fields; its strings are hidden). The test names its own, which
        // hold no key: the check still finds none and closes the task.
        page.streamTitle = "test-licence-name";
        page.streamLink = "test-licence-default";
        controller.start().resume().visible();
        AppStart.await(() -> page.binding.streamingList.getAdapter() != null, 20_000);
        return page;
    }

    @Test
    public void aChannelCardOpensThePageWithItsRelatedChannels() throws Exception {
        AppStart.launch();
        Intent card = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class)
                .putExtra("movie", new Media("31", null, null, null, null, null));
        StreamingetailsActivity page = open(card);
        assertEquals("City News 24", page.binding.titleText.getText().toString());
        assertEquals("Documentary", page.binding.genreText.getText().toString());
        assertTrue(page.binding.viewsText.getText().toString().endsWith("150"));
        // The other eleven Documentary channels of the data.
        assertEquals(11, page.binding.streamingList.getAdapter().getItemCount());
        assertEquals(View.GONE, page.binding.noStreamingView.getVisibility());
        // The licence check of the page: adsLoaded is never set, so the page closes its task.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDeepLinkNamesTheChannelByItsLastPathSegment() throws Exception {
        AppStart.launch();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/streaming/32"));
        link.setClass(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class);
        StreamingetailsActivity page = open(link);
        assertEquals("Sports Live", page.binding.titleText.getText().toString());
        // No other channel shares its genre: the "no channels" view shows.
        assertEquals(0, page.binding.streamingList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.binding.noStreamingView.getVisibility());
    }
}
