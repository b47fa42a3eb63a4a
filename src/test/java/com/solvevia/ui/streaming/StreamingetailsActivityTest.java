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

/** The live-channel page, from a channel card and from a deep link, filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    public static StreamingetailsActivity open(Intent intent) throws InterruptedException {
        StreamingetailsActivity page = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        // The related channels pass the page's stored-key check: no key is stored, the page closes, its own start goes on.
        AppStart.await(() -> page.binding.streamingList.getAdapter() != null, 20_000);
        assertTrue("no stored key: the page closes", page.isFinishing());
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
