/*
 * Shows a form prefilled with a bookmark's name and url. OK writes the edited bookmark on an io
 * thread, and Delete removes it through an Rx chain. After a save, finish dismisses the dialog on
 * the UI thread and passes the host an intent whose action says whether the save failed. Cancel
 * only closes the dialog.
 */
package dialogs;

import com.applovin.exoplayer2.a.n0_2;
import com.applovin.exoplayer2.a.q0_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;
import com.solvevia.ui.downloadmanager.core.storage.dao.BrowserBookmarksDao;

import java.util.Collections;

import results.ResultCallback;

/**
 * Edits or deletes a bookmark. The host activity (a ResultCallback) gets an intent whose action
 * tells what happened, with the bookmark under "bookmark".
 */
public class EditBookmarkDialog extends DialogFragment {
    public static final String TAG = "EditBookmarkDialog";
    private static final String KEY_BOOKMARK = "bookmark";

    public FragmentActivity activity;
    /** The host, as the delete flow names it. */
    public Object view;
    public AlertDialog alertDialog;
    /**
     * Same object as alertDialog.
     */
    public AlertDialog dialog;
    private BrowserBookmark bookmark;

    public static EditBookmarkDialog newInstance(BrowserBookmark bookmark) {
        EditBookmarkDialog fragment = new EditBookmarkDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_BOOKMARK, bookmark);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = requireActivity();
        view = activity;
        // Read from the arguments, so the bookmark is back after the fragment is recreated.
        bookmark = requireArguments().getParcelable(KEY_BOOKMARK);
        View form = getLayoutInflater().inflate(R.layout.dm_dialog_edit_bookmark, null);
        EditText name = form.findViewById(R.id.bookmark_name_input);
        EditText url = form.findViewById(R.id.bookmark_url_input);
        name.setText(bookmark.name);
        url.setText(bookmark.url);
        // OK and Delete get null listeners here and real ones once shown, so tapping them does not
        // close the dialog and only finish dismisses it. Cancel keeps the default closing.
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.browser_bookmark_edit_menu)
                .setView(form)
                .setPositiveButton(R.string.ok, null)
                .setNeutralButton(R.string.delete, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog = alertDialog;
        // Buttons can be fetched only after the dialog is shown, hence the wiring in the show
        // listener.
        alertDialog.setOnShowListener(d -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                    apply(name.getText().toString().trim(), url.getText().toString().trim()));
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> delete());
        });
        return alertDialog;
    }

    private void apply(String newName, String newUrl) {
        // With an empty url, blank after trimming, nothing happens and the form stays open.
        if (TextUtils.isEmpty(newUrl)) {
            return;
        }
        // Keeps the original dateAdded, so only name and url change.
        BrowserBookmark changed = new BrowserBookmark(newUrl, newName, bookmark.dateAdded);
        BrowserBookmarksDao dao = AppDatabase.c(activity).browserBookmarksDao();
        Schedulers.io().scheduleDirect(() -> {
            String action = "result_action_apply_changes";
            try {
                // The old row is deleted first only when the url changed. With the same url, only
                // add runs.
                if (!changed.url.equals(bookmark.url)) {
                    dao.delete(Collections.singletonList(bookmark));
                }
                dao.add(changed);
            } catch (RuntimeException e) {
                Log.e(TAG, Log.getStackTraceString(e));
                action = "result_action_apply_changes_failed";
            }
            finish(action, changed);
        });
    }

    /** Deleted off the main thread: the result goes to the host through n0_2 (default kind), a failure through q0_2. */
    private void delete() {
        BrowserBookmarksDao dao = AppDatabase.c(activity).browserBookmarksDao();
        Single.fromCallable(() -> dao.delete(Collections.singletonList(bookmark)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new n0_2(this, bookmark, 0), new q0_2(this, bookmark, 0));
    }

    private void finish(String action, BrowserBookmark result) {
        // finish is called from the io thread, so dismissing and the host callback are moved to
        // the UI thread.
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(action);
            intent.putExtra(KEY_BOOKMARK, result);
            // Dismissed before the host hears of the result. The code is OK even on failure, and
            // only the action tells the two apart.
            alertDialog.dismiss();
            ((ResultCallback) activity).onResult(intent, ResultCallback.ResultCode.OK);
        });
    }
}
