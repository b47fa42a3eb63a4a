/*
 * Activity listing the stored bookmarks. A LiveData query keeps the adapter rows and the empty
 * view in step with the table. Clicking a row returns that bookmark to the caller under the
 * open-bookmark action and finishes the activity. The row menu edits the bookmark in a dialog,
 * copies its link, or deletes it on a background thread and shows a snackbar. The edit dialog's
 * outcomes come back through onResult or finishWithResult and are shown as snackbar messages.
 */
package com.solvevia.ui.downloadmanager.ui.browser.bookmarks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;
import com.solvevia.ui.downloadmanager.core.storage.dao.BrowserBookmarksDao;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dialogs.EditBookmarkDialog;
import results.ResultCallback;
import views.BookmarkView;

/**
 * The saved pages: a click returns the bookmark to the browser (action "action_open_bookmark",
 * extra "bookmark"); the row menu copies the link or deletes the bookmark.
 */
public class BrowserBookmarksActivity extends AppCompatActivity implements BookmarkAdapter.BookmarkItemHolder,
        ResultCallback, BookmarkView {
    /**
     * The browser compares the result's action with this constant and reads the bookmark under
     * TAG_BOOKMARK, so both sides must use the same values.
     */
    public static final String ACTION_OPEN_BOOKMARK = "action_open_bookmark";
    public static final String TAG_BOOKMARK = "bookmark";

    /** The views the screen's callbacks use. */
    public static class Binding {
        public CoordinatorLayout coordinatorLayout;
        public RecyclerView bookmarkList;
        public TextView emptyView;
    }

    /**
     * Filled in onCreate; the callbacks assume onCreate has already run.
     */
    public final Binding binding = new Binding();
    public BookmarkAdapter adapter;
    private BrowserBookmarksDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dm_activity_bookmarks);
        binding.coordinatorLayout = findViewById(R.id.coordinator_layout);
        binding.bookmarkList = findViewById(R.id.bookmark_list);
        binding.emptyView = findViewById(R.id.empty_view);
        adapter = new BookmarkAdapter(this);
        binding.bookmarkList.setLayoutManager(new LinearLayoutManager(this));
        binding.bookmarkList.setAdapter(adapter);
        dao = AppDatabase.c(this).browserBookmarksDao();
        // The rows follow the stored bookmarks (c_2 kind 3).
        com.applovin.exoplayer2.e.b.c_2 rows = new com.applovin.exoplayer2.e.b.c_2(adapter, 3);
        // Room emits again after every change to the table, including edits and deletes made from
        // this screen, so the rows never need a manual refresh. Observing with this activity as
        // owner stops updates once it is destroyed.
        dao.observeAll().observe(this, bookmarks -> {
            rows.accept(bookmarks);
            // An empty list shows the placeholder text instead of rows.
            binding.emptyView.setVisibility(bookmarks.isEmpty() ? TextView.VISIBLE : TextView.GONE);
        });
    }

    @Override
    public void onItemClicked(@NonNull BrowserBookmarkItem item) {
        Intent result = new Intent(ACTION_OPEN_BOOKMARK);
        // BrowserBookmarkItem is Parcelable through its CREATOR, so it can travel in the result
        // Intent.
        result.putExtra(TAG_BOOKMARK, item);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onItemMenuClicked(int menuId, @NonNull BrowserBookmarkItem item) {
        if (menuId == R.id.edit_menu) {
            EditBookmarkDialog.newInstance(item).show(getSupportFragmentManager(), EditBookmarkDialog.TAG);
        } else if (menuId == R.id.copy_link_menu) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The bookmark's name is the clip label and its URL is the copied text.
            clipboard.setPrimaryClip(ClipData.newPlainText(item.name, item.url));
        } else if (menuId == R.id.delete_menu) {
            // A new single-thread executor per delete keeps the Room call off the main thread.
            // Calling shutdown right after submitting still lets that task run, and then the
            // thread ends.
            ExecutorService deleteExecutor = Executors.newSingleThreadExecutor();
            deleteExecutor.execute(() -> {
                // delete returns the number of rows removed; 0 means no stored row matched, which
                // is reported as a failed delete.
                int deleted = dao.delete(Collections.singletonList(item));
                // The quantity 1 selects the singular form of each plural string.
                runOnUiThread(() -> Snackbar.make(binding.coordinatorLayout, getResources().getQuantityString(
                        deleted > 0 ? R.plurals.browser_bookmark_deleted : R.plurals.browser_bookmark_delete_failed, 1),
                        Snackbar.LENGTH_SHORT).show());
            });
            deleteExecutor.shutdown();
        }
    }

    /** The edit dialog's outcome, told by the intent's action. */
    @Override
    public void onResult(Intent intent, ResultCallback.ResultCode code) {
        // Any other action, including a null one, shows no message.
        String action = intent.getAction();
        String message = null;
        if ("result_action_delete_bookmark".equals(action)) {
            message = getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
        } else if ("result_action_delete_bookmark_failed".equals(action)) {
            message = getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
        } else if ("result_action_apply_changes_failed".equals(action)) {
            message = getString(R.string.browser_bookmark_change_failed);
        }
        if (message != null) {
            Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishWithResult(Intent intent, BookmarkView.ResultCode code) {
        // onResult decides by the intent's action alone, so the code passed to it makes no
        // difference.
        onResult(intent, ResultCallback.ResultCode.OK);
    }
}
