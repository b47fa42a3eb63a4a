/*
 * Receives the loaded quality options for a stream link and turns them into a download. When
 * isCastPlayer is true, it lists the qualities in an AlertDialog, and the chosen item goes to
 * PlayerQualityListener, which starts the download at that URL. A null list shows a toast instead.
 * When isCastPlayer is false, the download starts at once with the first option's URL; onError
 * only shows a toast.
 */
package app.streaming;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;

import app.streams.StreamLink;

import app.hosts.CastListener;

import quality.QualityOption;

import java.util.ArrayList;

public class PlayerQualityCallback implements CastListener.CastSelectorCallback {

    public final DownloadAdapter.DownloadViewHolder holder;

    public final StreamLink item;


    public PlayerQualityCallback(DownloadAdapter.DownloadViewHolder holder, StreamLink item) {
        this.holder = holder;
        this.item = item;
    }


    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isCastPlayer) {
        if (isCastPlayer) {

            if (qualities != null) {
                // Labels are filled in list order, so a dialog item's position maps straight back
                // to the same QualityOption index.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    items[i] = qualities.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(holder.getDownloadAdapter().context,R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.getDownloadAdapter().context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                PlayerQualityListener listener = new PlayerQualityListener(this,item, qualities);
                builder.setItems(items, listener);
                builder.show();

            } else {
                Toast.makeText(this.holder.getDownloadAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // This branch reads index 0 without checking the list, so it expects at least one
            // option.
            holder.startDownload(item,qualities.get(0).url);
        }
    }


    @Override
    public void onError() {

        Toast.makeText(this.holder.getDownloadAdapter().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
