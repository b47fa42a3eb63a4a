/*
 * Handles the sheet's buttons by view id, reading the link from the sheet's "url" argument and
 * acting through the sheet's host activity. Share sends the link as plain text through a chooser.
 * Download opens the add-download dialog with the link and the download folder from the preference
 * store. Copy puts the link on the clipboard, using it as both label and text, and shows a toast.
 */
package handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.downloads.SearchFragment;
import challenge.ChallengeUtils;
import preferences.ContextPreferenceStore;
import ui.observers.BrowserContextMenuDialog;

/**
 * The buttons of a link's bottom sheet (kind 1: the browser's BrowserContextMenuDialog, whose
 * "url" argument is the link): share it, download it (the add-download dialog) or copy it. Each
 * closes the sheet.
 */
public final class ShareSheetClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ShareSheetClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BrowserContextMenuDialog sheet = (BrowserContextMenuDialog) target;
        AppCompatActivity activity = sheet.hostActivity;
        // requireArguments throws if the sheet has no arguments; a missing "url" key gives null.
        String url = sheet.requireArguments().getString("url");
        int id = view.getId();
        if (id == R.id.share) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
        } else if (id == R.id.download_from_link) {
            AddInitParams params = new AddInitParams();
            params.url = url;
            // The stored download directory is parsed as a Uri; the cast requires the store to be
            // a ContextPreferenceStore.
            params.dirPath = Uri.parse(((ContextPreferenceStore) ChallengeUtils.getPreferenceStore(activity)).getDownloadDir());
            SearchFragment.newInstance(params).show(activity.getSupportFragmentManager(), "add_download_dialog");
        } else if (id == R.id.copy_link) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(url, url));
            Toast.makeText(activity, R.string.link_copied_to_clipboard, Toast.LENGTH_SHORT).show();
        }
        // Dismissal runs for any clicked view, even one matching none of the three ids.
        sheet.dismiss();
    }
}
