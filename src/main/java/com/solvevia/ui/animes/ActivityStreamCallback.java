/*
 * Handles the outcome of loading stream quality options. If a dialog is requested, it lists each
 * option's label and passes the pick to QualityPickListener2; otherwise it starts streaming the
 * first option at once through AnimeDetailsActivity.startStream. History and media are read from
 * the ResultCallback's fields when the qualities arrive, while the ad placement is fixed at
 * construction. A load failure shows a short error toast.
 */
package com.solvevia.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;

import app.hosts.CastListener;

import quality.QualityOption;

import logging.Logger;

import reactive.DetailsCaptureHolder;

import app.ui.QualityPickListener2;

import ads.AdPlacement;

import java.util.ArrayList;

public class ActivityStreamCallback implements CastListener.CastSelectorCallback {

    public final ResultCallback detailsActivityRef;
    public final AdPlacement historyStore;

    public ActivityStreamCallback(ResultCallback detailsActivityRef, AdPlacement historyStore) {

        this.detailsActivityRef = detailsActivityRef;
        this.historyStore = historyStore;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showQualitiesDialog) {
        if (showQualitiesDialog) {
            if (qualities != null) {
                // Labels are stored in the same order as qualities, so the index the dialog
                // reports for a tap points at the matching option; for example, a tap on the
                // second label maps to qualities.get(1).
                CharSequence[] wtchLink = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    wtchLink[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(detailsActivityRef.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(detailsActivityRef.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                ResultCallback capture = detailsActivityRef;
                QualityPickListener2 watchQualityListener = new QualityPickListener2(this, qualities, capture.history, historyStore, capture.media);
                builder.setItems(wtchLink, watchQualityListener);
                builder.show();
            } else {
                Toast.makeText(detailsActivityRef.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // In this branch the list must be non-null and non-empty, because its first element is
            // read with no check before it.
            ResultCallback capture = detailsActivityRef;
            AnimeDetailsActivity.startStream(detailsActivityRef.activity, qualities.get(0).url, capture.history, historyStore, capture.media);
            Logger.log.d("URL IS :%s", qualities.get(0).url);
        }

    }

    @Override
    public void onError() {
        Toast.makeText(detailsActivityRef.activity, "Error", Toast.LENGTH_SHORT).show();
    }

}
