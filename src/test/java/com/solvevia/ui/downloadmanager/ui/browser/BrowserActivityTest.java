/*
 * Exercises the in-app browser, reached through menu item 1 of the downloads list after one
 * download has finished. Robolectric's WebView renders nothing, so go() types an address and then
 * calls the WebViewClient's start and finish callbacks itself. Bookmarks are added with options
 * item 1 and listed with item 2, which is started for a result; the chosen bookmark comes back
 * through that result intent. Link long presses are reached by reading the view's long-click
 * listener through reflection, after a hit-test result has been set on the WebView's shadow.
 */
package com.solvevia.ui.downloadmanager.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.downloads.SearchFragment;
import app.streaming.DownloadFromDetailsTest;
import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.solvevia.ui.downloadmanager.ui.main.MainActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import downloadlist.DownloadsListTest;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import support.ApiServerRule;
import support.SignedIn;
import ui.observers.BrowserContextMenuDialog;

/**
 * The in-app browser, opened from the downloads list's menu: pages are bookmarked and
 * reopened from the bookmark list, and a long press on a link offers share, download and copy.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * The server base URL with "/api/" removed; page paths are appended to it as site +
     * "/webview".
     */
    private String site;
    private MainActivity main;
    private BrowserActivity browser;
    /**
     * The browser's WebView; its shadow records the URLs loaded, holds the WebViewClient and
     * returns the hit-test result set by the tests.
     */
    private WebView web;

    @Before
    public void start() throws Exception {
        // Sign-in and storage permission come before the downloads list is built, because that
        // helper completes a download.
        SignedIn.demoUser();
        DownloadFromDetailsTest.grantStorage();
        site = server.baseUrl().replace("/api/", "");
        main = DownloadsListTest.downloaded("2");
        // Menu item 1 of the downloads list starts the browser; the assert checks the started
        // intent targets BrowserActivity.
        shadowOf(main).clickMenuItem(1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());
        // Building with the captured intent hands the activity whatever that intent carries.
        browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
        web = browser.findViewById(R.id.web_view);
    }

    /** Types an address and lets the page load. */
    void go(String url) throws InterruptedException {
        // IME_ACTION_GO on the address bar is the same path as pressing Go on the keyboard.
        EditText address = browser.findViewById(R.id.address_bar);
        address.setText(url);
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The page engine (not in the host) tells the client the page the app asked for loaded.
        String loaded = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageStarted(web, loaded, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, loaded);
        // The condition never holds, so this only lets up to 300 ms pass for the page-finished
        // work to settle.
        SplashActivityTest.await(() -> false, 300);
    }

    boolean canBookmark() {
        // A fresh MenuBuilder is filled by onCreateOptionsMenu on each call, so item 1's enabled
        // state reflects the current page at that moment.
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(browser);
        browser.onCreateOptionsMenu(menu);
        return menu.findItem(1).isEnabled();
    }

    @Test
    public void pagesAreBookmarkedAndOneIsReopenedFromTheBookmarkList() throws Exception {
        go(site + "/webview");
        // The view model tracks the loaded page, and its URL matches what was typed.
        assertEquals(site + "/webview", browser.viewModel.page.url);
        assertTrue(canBookmark());
        shadowOf(browser).clickMenuItem(1);
        // browser.bookmarked becomes true once the save has finished in the background.
        SplashActivityTest.await(() -> browser.bookmarked, 5_000);
        assertFalse(canBookmark());

        go(site + "/files/sample-en.srt");
        // A new page that is not yet saved enables bookmarking again.
        assertTrue(canBookmark());
        shadowOf(browser).clickMenuItem(1);
        SplashActivityTest.await(() -> browser.bookmarked, 5_000);

        // Back on the first page: it is known as bookmarked, so it cannot be added twice.
        go(site + "/webview");
        SplashActivityTest.await(() -> browser.bookmarked, 5_000);
        assertFalse(canBookmark());

        // Item 2 starts the bookmark list for a result; its intent is kept so the result can be
        // delivered against it below.
        shadowOf(browser).clickMenuItem(2);
        Intent list = shadowOf(browser).getNextStartedActivityForResult().intent;
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class, list).setup().get();
        SplashActivityTest.await(() -> bookmarks.adapter.getItemCount() == 2, 5_000);
        RecyclerView rows = bookmarks.binding.bookmarkList;
        // Measuring and laying out at 1000×2000 makes the RecyclerView create both rows so they
        // can be searched.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View srt = null;
        // Rows are matched by URL suffix, so the test does not depend on the order of the list.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.bookmark_url)).getText().toString().endsWith(".srt")) srt = rows.getChildAt(i);
        }
        srt.performClick();
        // Clicking a row finishes the list activity with a result.
        assertTrue(bookmarks.isFinishing());
        // Handing that result intent to the browser makes it load the chosen bookmark's URL.
        shadowOf(browser).receiveResult(list, Activity.RESULT_OK, shadowOf(bookmarks).getResultIntent());
        assertEquals(site + "/files/sample-en.srt", shadowOf(web).getLastLoadedUrl());
    }

    /** A long press as the page engine passes it on to the view's long-click listener. */
    boolean longClick() throws ReflectiveOperationException {
        // View offers no public getter for its long-click listener, so reflection reads the hidden
        // ListenerInfo and its mOnLongClickListener field.
        java.lang.reflect.Method info = View.class.getDeclaredMethod("getListenerInfo");
        info.setAccessible(true);
        Object listeners = info.invoke(web);
        java.lang.reflect.Field field = listeners.getClass().getDeclaredField("mOnLongClickListener");
        field.setAccessible(true);
        // The listener's return value says whether the press was handled, which the tests assert
        // on.
        return ((View.OnLongClickListener) field.get(listeners)).onLongClick(web);
    }

    /** Bookmarks each page, then opens the bookmark list from the browser's menu. */
    BrowserBookmarksActivity bookmarked(String... pages) throws InterruptedException {
        for (String page : pages) {
            go(page);
            shadowOf(browser).clickMenuItem(1);
            SplashActivityTest.await(() -> browser.bookmarked, 5_000);
        }
        shadowOf(browser).clickMenuItem(2);
        Intent list = shadowOf(browser).getNextStartedActivityForResult().intent;
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class, list).setup().get();
        // Waiting for the count to reach pages.length means every bookmark is already in the list
        // when it is returned.
        SplashActivityTest.await(() -> bookmarks.adapter.getItemCount() == pages.length, 5_000);
        return bookmarks;
    }

    /**
     * Finds the laid-out bookmark row whose URL ends with urlEnd, and fails with that suffix in
     * the message if none does.
     */
    static View row(BrowserBookmarksActivity bookmarks, String urlEnd) {
        RecyclerView rows = bookmarks.binding.bookmarkList;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.bookmark_url)).getText().toString().endsWith(urlEnd)) return rows.getChildAt(i);
        }
        throw new AssertionError("no bookmark " + urlEnd);
    }

    /** Opens a bookmark row's menu and picks an item by position (edit, copy link, delete). */
    static void menu(BrowserBookmarksActivity bookmarks, String urlEnd, int position) throws InterruptedException {
        row(bookmarks, urlEnd).findViewById(R.id.bookmark_menu).performClick();
        // The row's popup menu is clicked by position with a null view.
        support.AppStart.popupMenuList().performItemClick(null, position, position);
        SplashActivityTest.await(() -> false, 300);
    }

    @Test
    public void aBookmarkIsRenamedAndAnotherDeletedFromTheList() throws Exception {
        BrowserBookmarksActivity bookmarks = bookmarked(site + "/webview", site + "/files/sample-en.srt");
        menu(bookmarks, ".srt", 0);
        // Position 0 opens the edit dialog, found by its tag.
        dialogs.EditBookmarkDialog edit = (dialogs.EditBookmarkDialog) bookmarks.getSupportFragmentManager().findFragmentByTag(dialogs.EditBookmarkDialog.TAG);
        ((EditText) edit.alertDialog.findViewById(R.id.bookmark_name_input)).setText("Subtitles");
        // The positive button saves the new name; the row shows it only after an asynchronous
        // update, hence the wait.
        edit.alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        SplashActivityTest.await(() -> "Subtitles".equals(((android.widget.TextView) row(bookmarks, ".srt").findViewById(R.id.bookmark_name)).getText().toString()), 5_000);
        assertEquals("Subtitles", ((android.widget.TextView) row(bookmarks, ".srt").findViewById(R.id.bookmark_name)).getText().toString());

        menu(bookmarks, "/webview", 0);
        // Position 0 again opens the edit dialog, and its neutral button deletes the bookmark.
        dialogs.EditBookmarkDialog delete = (dialogs.EditBookmarkDialog) bookmarks.getSupportFragmentManager().findFragmentByTag(dialogs.EditBookmarkDialog.TAG);
        delete.alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL).performClick();
        SplashActivityTest.await(() -> bookmarks.adapter.getItemCount() == 1, 5_000);
        // Deleting takes the list from 2 bookmarks to 1 and closes the dialog.
        assertEquals(1, bookmarks.adapter.getItemCount());
        assertFalse(delete.alertDialog.isShowing());

        // Position 1 puts the bookmark's URL on the clipboard.
        menu(bookmarks, ".srt", 1);
        ClipboardManager clipboard = (ClipboardManager) bookmarks.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(site + "/files/sample-en.srt", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    BrowserContextMenuDialog longPress(String link) throws Exception {
        // An anchor hit-test result carrying link makes the long press count as a press on a link.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link));
        assertTrue(longClick());
        SplashActivityTest.await(() -> false, 300);
        // The sheet is a fragment tagged "browser_context_menu_dialog", and its title shows the
        // link.
        BrowserContextMenuDialog sheet = (BrowserContextMenuDialog) browser.getSupportFragmentManager().findFragmentByTag("browser_context_menu_dialog");
        assertEquals(link, sheet.binding.title.getText().toString());
        return sheet;
    }

    @Test
    public void aLinksSheetCopiesSharesAndDownloadsItButPlainTextHasNone() throws Exception {
        go(site + "/webview");
        String link = site + "/files/northern-lights-run-hd.mp4";
        // An unknown hit type with no extra, as over plain text, leaves the long press unhandled
        // and opens no sheet.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        assertFalse(longClick());

        // A new sheet is opened for each action via longPress.
        longPress(link).binding.copyLink.performClick();
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        longPress(link).binding.share.performClick();
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser wrapping an intent whose EXTRA_TEXT is the link.
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        longPress(link).binding.downloadFromLink.performClick();
        // Download opens the add-download fragment tagged "add_download_dialog" with the link
        // already in its URL field.
        SplashActivityTest.await(() -> browser.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null, 5_000);
        SearchFragment add = (SearchFragment) browser.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        assertEquals(link, add.binding.urlInput.getText().toString());
        // infoLayout becomes visible once the link's details have been fetched; the add button is
        // pressed only after that.
        SplashActivityTest.await(() -> add.binding.infoLayout.getVisibility() == View.VISIBLE, 10_000);
        add.binding.addButton.performClick();
        // Polls every database row until the one for link reaches STATUS_SUCCESS.
        SplashActivityTest.await(() -> {
            for (InfoAndPieces d : DownloadEngine.getInstance(browser).database.downloadDao().getAllInfoAndPieces())
                if (link.equals(d.info.url) && d.info.statusCode == StatusCode.STATUS_SUCCESS) return true;
            return false;
        }, 20_000);
        boolean done = false;
        for (InfoAndPieces d : DownloadEngine.getInstance(browser).database.downloadDao().getAllInfoAndPieces())
            if (link.equals(d.info.url)) done = DownloadEngine.getInstance(browser).getFile(d.info).length() == 8192;
        assertTrue(done);
    }
}
