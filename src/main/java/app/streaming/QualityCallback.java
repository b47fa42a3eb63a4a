/*
 * Receives the loaded quality options for a stream link and opens the download options dialog for
 * one of them. When isCastPlayer is true, it lists the qualities in an AlertDialog, and the chosen
 * item goes to QualityDialogListener in mode 0, which opens the options dialog at that URL. A null
 * list shows a toast instead. When isCastPlayer is false, the options dialog opens at once with
 * the first option's URL.
 */
package app.streaming;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;

import app.streams.StreamLink;

import app.hosts.CastListener;

import quality.QualityOption;

import java.util.ArrayList;

public class QualityCallback implements CastListener.CastSelectorCallback {

    public final DownloadAdapter.DownloadViewHolder downloadAdapter;

    public final StreamLink item;


    public QualityCallback(DownloadAdapter.DownloadViewHolder downloadAdapter, StreamLink item) {
        this.downloadAdapter = downloadAdapter;
        this.item = item;
    }


    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isCastPlayer) {
        if (isCastPlayer) {


            if (qualities != null) {
                // Labels keep the list order, so the dialog position passed to the listener
                // indexes the same QualityOption.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    items[i] = qualities.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(downloadAdapter.getDownloadAdapter().context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.downloadAdapter.getDownloadAdapter().context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualityDialogListener listener = new QualityDialogListener(this, item, qualities);
                builder.setItems(items, listener);
                builder.show();

            } else {
                Toast.makeText(this.downloadAdapter.getDownloadAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // Unlike PlayerQualityCallback, the first URL goes to the download options dialog, not
            // straight to startDownload.
            DownloadAdapter.DownloadViewHolder.showDownloadOptions(downloadAdapter, item, qualities.get(0).url);
        }
    }


    @Override
    public void onError() {

        // Loading failures are shown only as a short toast; no retry is made.
        Toast.makeText(this.downloadAdapter.getDownloadAdapter().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
