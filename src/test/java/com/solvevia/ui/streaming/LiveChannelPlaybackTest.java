/*
 * Opens a channel page from a card holding only an id and follows its stream button down each
 * path. These are a player intent with a serialized request, a premium dialog instead of playback,
 * and a popup menu loading the stream into a Cast session's queue. Also covered are outside-player
 * intents with request headers or a store link, and the cast menu's hint, queue and settings
 * screens and volume keys. The Cast session lives in the shared CastContext, so each test ends it
 * afterwards.
 */
package com.solvevia.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ListView;
import androidx.preference.PreferenceManager;
import java.util.ArrayList;
import java.util.List;
import app.playback.PlaybackRequestFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.cast.ExpandedControlsActivity;
import com.solvevia.ui.player.cast.queue.ui.QueueListViewActivity;
import com.solvevia.ui.player.cast.settings.CastPreference;
import com.solvevia.ui.splash.SplashActivityTest;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;
import support.PlayerStart;

/**
 * Playing a live channel from its page in the built-in player, in outside players, and on a connected TV:
 * play now, then further channels added to the TV's queue.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelPlaybackTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Builds the card intent and lets the channels' test class start the page.
     */
    static StreamingetailsActivity open(String id) throws Exception {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class)
                .putExtra("movie", new Media(id, null, null, null, null, null));
        StreamingetailsActivity page = StreamingetailsActivityTest.open(card);
        // The page is filled (its play button shown) once the channel has loaded.
        SplashActivityTest.await(() -> page.adShown, 20_000);
        return page;
    }

    /** The rows of the queue menu the play button opened (a popup list). */
    static ListView queueMenu() {
        return AppStart.popupMenuList();
    }

    /**
     * Reads each row of the popup list as a MenuItem and collects its title; a null title becomes
     * the string null.
     */
    static List<String> choices() {
        ListView list = queueMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()));
        return titles;
    }

    /**
     * Finds the row by title and clicks it with a freshly made row view. The title must be on the
     * menu, since indexOf gives -1 otherwise.
     */
    static void choose(String title) {
        ListView list = queueMenu();
        int row = choices().indexOf(title);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
    }

    /** Connects a TV (the cast session) with an empty queue and gives its media client. */
    static RemoteMediaClient connectTv() {
        CastContext cast = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        cast.getSessionManager().startSession(null);
        // Returns the media client of the session just started; the tests read its queue to see
        // what the page loaded.
        return cast.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
    }

    @After
    public void disconnectTv() {
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
    }

    /**
     * Uses the same swap as the other test classes: the api/ segment of the server's base is
     * replaced by the media path.
     */
    static String url(String path) {
        return server.baseUrl().replace("api/", path);
    }

    @Test
    public void aChannelPlaysInTheBuiltInPlayer() throws Exception {
        PlayerStart.launch();
        StreamingetailsActivity page = open("31");
        // Without a Cast session, the stream button starts the player directly.
        page.binding.streamButton.performClick();
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The request travels as a Serializable extra, and its type and q are checked field by
        // field.
        PlaybackRequestFactory request = (PlaybackRequestFactory) play.getSerializableExtra("easyplex_media_key");
        assertEquals("streaming", request.type);
        assertEquals("City News 24", request.q);

        EasyPlexMainPlayer player = PlayerStart.open(play).get();
        // Opening the player with that intent shows it resolves the channel to its HLS address. It
        // also sets the item's mime type to HLS.
        assertEquals(url("live/31.m3u8"), player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(MimeTypes.APPLICATION_M3U8, player.player.getCurrentMediaItem().localConfiguration.mimeType);

        // A premium channel for a user who is not premium: nothing plays, the premium dialog shows.
        StreamingetailsActivity premium = open("32");
        // Keeps the current dialog so that a new one can be told apart by identity below.
        Dialog before = ShadowDialog.getLatestDialog();
        premium.binding.streamButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() != before);
        // A started player would show up here, and none must have been started.
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void onAConnectedTvTheChannelPlaysNowAndOthersJoinTheQueue() throws Exception {
        PlayerStart.launch();
        RemoteMediaClient tv = connectTv();
        StreamingetailsActivity news = open("31");
        news.binding.streamButton.performClick();
        // With an empty queue the menu has exactly these three rows, with no play-next entry.
        assertEquals(java.util.List.of("Play now", "Add to queue", "Web Caster"), choices());
        choose(news.getString(R.string.play_now));
        // Play now leaves one item in the session queue: the channel as a live stream. It also
        // opens the expanded controls.
        assertEquals(1, tv.getQueueItems().size());
        MediaInfo playing = tv.getQueueItems().get(0).getMedia();
        assertEquals(url("live/31.m3u8"), playing.getContentId());
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, playing.getStreamType());
        assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());

        StreamingetailsActivity nature = open("33");
        nature.binding.streamButton.performClick();
        // With a queue on the TV, the menu also offers to play next.
        assertTrue(choices().contains(nature.getString(R.string.play_next)));
        // Adding appends, so the new channel is second in the queue and a toast confirms it.
        choose(nature.getString(R.string.add_to_queue));
        assertEquals(2, tv.getQueueItems().size());
        assertEquals(url("live/33.m3u8"), tv.getQueueItems().get(1).getMedia().getContentId());
        assertEquals(nature.getString(R.string.queue_item_added_to_queue), ShadowToast.getTextOfLatestToast());
    }

    /** On an empty TV queue the menu's Web Caster row loads the channel and opens it in Web Video Caster; with a queue it is refused. */
    @Test
    public void onAnEmptyTvQueueWebCasterLoadsTheChannelAndOpensWebVideoCaster() throws Exception {
        PlayerStart.launch();
        RemoteMediaClient tv = connectTv();
        StreamingetailsActivity news = open("31");
        news.binding.streamButton.performClick();
        // On an empty queue this row both loads the channel into the session and starts the
        // outside app with the stream address and the channel's title.
        choose("Web Caster");
        assertEquals(1, tv.getQueueItems().size());
        Intent external = shadowOf(news).getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", external.getPackage());
        assertEquals(url("live/31.m3u8"), external.getDataString());
        assertEquals("City News 24", external.getStringExtra("title"));

        // On the second run the queue already holds an item, so the row neither loads again nor
        // starts anything.
        news.binding.streamButton.performClick();
        choose("Web Caster");
        assertEquals(1, tv.getQueueItems().size());
        assertNull(shadowOf(news).getNextStartedActivity());
    }

    /** With the outside players on, the sheet's MX Player and Web Video Caster rows get the stream and its headers. */
    @Test
    public void outsidePlayersGetTheChannelWithItsHeadersOrTheirStorePage() throws Exception {
        PlayerStart.launch();
        // Setting vlc to 1 makes the stream button open a sheet of outside players instead of
        // starting the built-in one.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("vlc", 1).commit();
        StreamingetailsActivity page = open("31");
        String[][] rows = {{"mxPlayer", "com.mxtech.videoplayer.ad"}, {"webCast", "com.instantbits.cast.webvideo"}};
        for (String[] row : rows) {
            page.binding.streamButton.performClick();
            // Row views are looked up by resource name, since the loop holds the names as strings.
            ShadowDialog.getLatestDialog().findViewById(page.getResources().getIdentifier(row[0], "id", page.getPackageName())).performClick();
            Intent external = shadowOf(page).getNextStartedActivity();
            assertEquals(row[1], external.getPackage());
            assertEquals(url("live/31.m3u8"), external.getDataString());
            // Each intent carries a Bundle under the platform's HTTP-headers extra key, with a
            // User-Agent set.
            assertNotNull(external.getBundleExtra("android.media.intent.extra.HTTP_HEADERS").getString("User-Agent"));
        }
        // Not installed: the player's store page.
        AppStart.onlyStoreInstalled();
        page.binding.streamButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.webCast).performClick();
        assertEquals("market://details?id=com.instantbits.cast.webvideo", shadowOf(page).getNextStartedActivity().getDataString());
    }

    /** The cast button's one-time hint, the queue and cast-settings screens, and the volume keys on the TV. */
    @Test
    public void theCastMenuShowsItsHintTheQueueAndSettingsAndVolumeKeysDriveTheTv() throws Exception {
        PlayerStart.launch();
        CastContext cast = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        StreamingetailsActivity page = open("31");
        // Builds the options menu by hand on an empty MenuBuilder. Idling then runs any work the
        // menu setup posted before the hint is checked.
        page.onCreateOptionsMenu(new androidx.appcompat.view.menu.MenuBuilder(page));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull("the cast button's hint", page.introOverlay);
        // removeOverlay also clears the introOverlay field, as the next assertion checks.
        page.removeOverlay();
        assertNull("the hint is gone once dismissed", page.introOverlay);
        // No TV: volume keys stay with the phone.
        assertEquals(false, cast.onDispatchVolumeKeyEventBeforeJellyBean(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        // Starting a session directly, without connectTv, gives the stream button its cast menu.
        cast.getSessionManager().startSession(null);
        page.binding.streamButton.performClick();
        choose(page.getString(R.string.play_now));
        // Discards the expanded-controls intent that play now starts, so the next read returns the
        // queue screen's intent.
        shadowOf(page).getNextStartedActivity();

        shadowOf(page).clickMenuItem(R.id.action_show_queue);
        Intent queue = shadowOf(page).getNextStartedActivity();
        assertEquals(QueueListViewActivity.class.getName(), queue.getComponent().getClassName());
        QueueListViewActivity queueScreen = Robolectric.buildActivity(QueueListViewActivity.class, queue).setup().get();
        ListView rows = queueScreen.findViewById(R.id.cast_queue_list);
        // The queue screen built from that intent shows one row: the now-playing label, a colon
        // and the channel's title.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(page.getString(R.string.cast_now_playing) + ": City News 24", rows.getAdapter().getItem(0));

        shadowOf(page).clickMenuItem(R.id.action_settings);
        assertEquals(CastPreference.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        double before = cast.getSessionManager().getCurrentCastSession().getVolume();
        // With a session, the page consumes the volume key and one press raises the session volume
        // by 0.05. The comparison uses a 1e-9 tolerance for floating-point rounding.
        assertTrue(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(before + 0.05, cast.getSessionManager().getCurrentCastSession().getVolume(), 1e-9);
    }
}

