/*
 * Activity hosting a WebView browser. The WebViewClient reports when a page starts and finishes to
 * BrowserViewModel, whose pageState LiveData drives the progress bar and a second observer. When a
 * page finishes, a background bookmark lookup sets the menu's bookmark state. Files the WebView
 * hands over become DownloadInfo records passed to DownloadEngine, and long-pressed links open a
 * context sheet. Bookmark reads and writes run on a single-thread executor and post their results
 * back to the main thread; the executor is shut down in onDestroy.
 */
package com.solvevia.ui.downloadmanager.ui.browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;
import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;
import com.solvevia.ui.downloadmanager.core.storage.dao.BrowserBookmarksDao;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.solvevia.ui.downloadmanager.ui.customview.NestedWebView;
import com.solvevia.ui.downloadmanager.ui.main.MainActivity;
import com.solvevia.ui.downloadmanager.ui.settings.SettingsActivity;

import java.util.concurrent.ExecutorService;

import app.ui.ActionClickListener2;
import com.applovin.exoplayer2.a.e0_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.observers.BookmarkConsumer;
import ui.observers.BrowserContextMenuDialog;
import ui.observers.ScreenObserver;
import java.util.concurrent.Executors;

/**
 * The in-app browser: an address field, the page, bookmarks, and links the page offers as files
 * go to the download manager.
 */
public class BrowserActivity extends AppCompatActivity {
    /** A class constant callers read before they use the activity. */
    public static final int STATE = 0;
    /**
     * Serves twice: as the saved-state key for the current address, and as the key the link sheet
     * reads the URL from.
     */
    private static final String KEY_URL = "url";
    /**
     * Menu item ids. They only need to differ from one another, because onOptionsItemSelected
     * matches on them.
     */
    private static final int MENU_BOOKMARK = 1;
    private static final int MENU_BOOKMARKS = 2;
    private static final int MENU_DOWNLOADS = 3;
    private static final int MENU_SETTINGS = 4;

    public View rootView;
    public View rootLayout;
    public BrowserViewModel viewModel;
    /** The page shown is bookmarked. */
    public boolean bookmarked;
    /** A bookmark is being saved. */
    public boolean inProgress;
    public Boolean privateTabs = false;

    private NestedWebView webView;
    private EditText addressBar;
    private ProgressBar progress;
    private BrowserBookmarksDao bookmarks;
    /**
     * A single thread, so bookmark lookups and inserts run in the order they were submitted and
     * never on the main thread.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * Registered in a field initializer, so it happens before the activity starts, as the Activity
     * Result API requires.
     */
    private final ActivityResultLauncher<Intent> openBookmarks = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // Only a successful result carrying the open-bookmark action is used. Leaving the
                // bookmarks screen with back returns RESULT_CANCELED, and nothing happens.
                if (result.getResultCode() == RESULT_OK && data != null
                        && BrowserBookmarksActivity.ACTION_OPEN_BOOKMARK.equals(data.getAction())) {
                    // The picked bookmark's page opens (ActionClickListener2 kind 1).
                    new ActionClickListener2(this, data.getParcelableExtra(BrowserBookmarksActivity.TAG_BOOKMARK), 1).onClick(null);
                }
            });

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dm_activity_browser);
        rootView = rootLayout = findViewById(R.id.root_layout);
        webView = findViewById(R.id.web_view);
        addressBar = findViewById(R.id.address_bar);
        progress = findViewById(R.id.page_progress);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        bookmarks = AppDatabase.c(this).browserBookmarksDao();

        // JavaScript is needed for ordinary sites to work, hence the lint suppression on onCreate.
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a custom client, the WebView would hand navigations to an external browser. This
        // client also passes page events to the view model.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                viewModel.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.onPageFinished(url);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) ->
                download(url, userAgent, URLUtil.guessFileName(url, contentDisposition, mimeType), mimeType, length));
        addressBar.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the keyboard's Go action and a hardware Enter key. event can be null
            // for IME actions, so it is checked first; returning true consumes the key.
            if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                load(addressBar.getText().toString());
                return true;
            }
            return false;
        });
        // The page states go to the first commit's observer (ScreenObserver kind 0); the bar follows them.
        viewModel.pageState.observe(this, new ScreenObserver(this, 0));
        // The bar is visible only while the state is PAGE_STARTED; PAGE_FINISHED hides it.
        viewModel.pageState.observe(this, state ->
                progress.setVisibility(state == BrowserViewModel.PageState.PAGE_STARTED ? View.VISIBLE : View.GONE));
        // A long press on a link opens its sheet: share, download or copy (BrowserContextMenuDialog).
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult hit = webView.getHitTestResult();
            // Only links and image links get the sheet. Any other hit, or one with no URL, returns
            // false so the WebView's normal long-press handling goes on.
            if (hit == null || hit.getExtra() == null || (hit.getType() != WebView.HitTestResult.SRC_ANCHOR_TYPE
                    && hit.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                return false;
            }
            BrowserContextMenuDialog sheet = new BrowserContextMenuDialog();
            Bundle args = new Bundle();
            args.putString(KEY_URL, hit.getExtra());
            sheet.setArguments(args);
            sheet.show(getSupportFragmentManager(), "browser_context_menu_dialog");
            return true;
        });

        // Saved state takes priority over the launch Intent, so after recreation the last page
        // comes back rather than the link the activity was opened with. With neither, the page
        // stays blank.
        String url = savedInstanceState != null ? savedInstanceState.getString(KEY_URL) : null;
        if (url == null && getIntent().getData() != null) {
            url = getIntent().getData().toString();
        }
        if (url != null) {
            load(url);
        }
    }

    private void load(String address) {
        // trim removes stray spaces, and guessUrl adds a scheme to bare input, such as an http
        // scheme for a typed "example.com". The address bar then shows the normalized address.
        String url = URLUtil.guessUrl(address.trim());
        addressBar.setText(url);
        webView.loadUrl(url);
    }

    /** Shows the finished page's address and whether it is bookmarked. */
    public void handlePageFinished() {
        // Uses the address the view model stored at onPageFinished. The lookup runs on the io
        // thread because Room rejects main-thread queries, and a null address counts as not
        // bookmarked.
        String url = viewModel.page.url;
        addressBar.setText(url);
        io.execute(() -> {
            boolean saved = url != null && bookmarks.getByUrl(url) != null;
            runOnUiThread(() -> {
                bookmarked = saved;
                // Rebuilding the menu calls onCreateOptionsMenu again, which reads bookmarked and
                // inProgress.
                invalidateOptionsMenu();
            });
        });
    }

    public void openBookmark(BrowserBookmark bookmark) {
        // A null bookmark does nothing.
        if (bookmark != null) {
            load(bookmark.url);
        }
    }

    /** After a bookmark is saved: a snackbar, and the star if it is this page. */
    public void handleBookmark(BrowserBookmark bookmark) {
        inProgress = false;
        Snackbar.make(rootView, R.string.browser_bookmark_added, Snackbar.LENGTH_SHORT).show();
        // The star shows only if the saved address is still the current page. If the user moved to
        // another page while it was saving, it stays off.
        bookmarked = bookmark.url.equals(viewModel.page.url);
        invalidateOptionsMenu();
    }

    private void addBookmark() {
        String url = viewModel.page.url;
        // There is nothing to bookmark before the first page starts loading.
        if (url == null) {
            return;
        }
        // inProgress disables the bookmark item until the save reports back, so a second tap
        // cannot start a second save.
        inProgress = true;
        invalidateOptionsMenu();
        // The title comes from the WebView and may be null or empty for an untitled page. The
        // current time becomes dateAdded, which sorts the bookmark list newest first.
        BrowserBookmark bookmark = new BrowserBookmark(url, webView.getTitle(), System.currentTimeMillis());
        // Saved off the main thread; BookmarkConsumer kind 0 tells of it, an error ends the
        // progress (BookmarkConsumer default) and is shown (e0_2 kind 2).
        Single.fromCallable(() -> {
                    bookmarks.add(bookmark);
                    return bookmark;
                })
                .subscribeOn(Schedulers.from(io))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookmarkConsumer(this, 0), error -> {
                    new BookmarkConsumer(this, 1).accept(error);
                    new e0_2(this, 2).accept(error);
                });
    }

    private void download(String url, String userAgent, String fileName, String mimeType, long length) {
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.userAgent = userAgent;
        info.referer = viewModel.page.url;
        info.fileName = fileName;
        info.title = fileName;
        info.mimeType = mimeType;
        // Any length of 0 or less is stored as -1, so zero and negative sizes end up as the same
        // value. For example, 0 becomes -1 and 2048 stays 2048.
        info.totalBytes = length > 0 ? length : -1;
        // The engine takes over the download; the toast only confirms the hand-off.
        DownloadEngine.getInstance(this).addDownload(info);
        Toast.makeText(this, getString(R.string.dm_download_added, fileName), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The label and enabled state come from bookmarked and inProgress, which is why every
        // change to them is followed by invalidateOptionsMenu. A page that is already bookmarked
        // cannot be added again.
        menu.add(Menu.NONE, MENU_BOOKMARK, Menu.NONE, bookmarked ? R.string.dm_bookmarked : R.string.dm_add_bookmark)
                .setEnabled(!inProgress && !bookmarked);
        menu.add(Menu.NONE, MENU_BOOKMARKS, Menu.NONE, R.string.dm_bookmarks);
        MenuItem downloads = menu.add(Menu.NONE, MENU_DOWNLOADS, Menu.NONE, R.string.dm_downloads)
                .setIcon(android.R.drawable.stat_sys_download_done);
        // The setting is read each time the menu is built, so a change takes effect the next time
        // the menu is rebuilt.
        boolean hideIcon = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.pref_key_browser_hide_menu_icon), false);
        // The downloads shortcut sits in the action bar when there is room, unless the setting
        // moves it into the overflow menu.
        downloads.setShowAsAction(hideIcon ? MenuItem.SHOW_AS_ACTION_NEVER : MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_BOOKMARK) {
            addBookmark();
            return true;
        } else if (item.getItemId() == MENU_BOOKMARKS) {
            openBookmarks.launch(new Intent(this, BrowserBookmarksActivity.class));
            return true;
        } else if (item.getItemId() == MENU_DOWNLOADS) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        } else if (item.getItemId() == MENU_SETTINGS) {
            // The extra tells the settings screen it was opened from the browser.
            startActivity(new Intent(this, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_BROWSER, true));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can reload it after recreation. It is null if no page had started.
        outState.putString(KEY_URL, viewModel.page.url);
    }

    @Override
    protected void onDestroy() {
        // shutdown lets bookmark tasks already queued finish but accepts no new ones.
        io.shutdown();
        super.onDestroy();
    }
}
