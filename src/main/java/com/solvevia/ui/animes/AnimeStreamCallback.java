/*
 * Runs the same quality-handling flow as ActivityStreamCallback, except that history, media and ad
 * placement are all fixed when the object is built rather than read from the ResultCallback later.
 * If a dialog is requested, it lists each option's label and forwards the choice to
 * StreamSourceDialogListener. Otherwise the first option is streamed immediately and its URL is
 * logged. A null list in the dialog case only shows a "NULL" toast.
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

import app.ui.StreamSourceDialogListener;

import ads.AdPlacement;

import java.util.ArrayList;

public class AnimeStreamCallback implements CastListener.CastSelectorCallback {
    public final ResultCallback callbackOwner;
    public final History history;
    public final Media media;
    public final AdPlacement historyStore;

    public AnimeStreamCallback(ResultCallback callbackOwner, History history, AdPlacement historyStore, Media media) {
        this.callbackOwner = callbackOwner;
        this.history = history;
        this.historyStore = historyStore;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showQualitiesDialog) {


        if (showQualitiesDialog) {
            if (qualities != null) {
                // Labels keep the order of qualities, so the position tapped in the dialog indexes
                // the same option in the list handed to the listener.
                CharSequence[] wtchLink = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    wtchLink[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(callbackOwner.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(callbackOwner.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                StreamSourceDialogListener watchQualityListener = new StreamSourceDialogListener(this, qualities, history, historyStore, media);
                builder.setItems(wtchLink, watchQualityListener);
                builder.show();
            } else {
                Toast.makeText(callbackOwner.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // At least one option is required here, because only qualities.get(0) is used and the
            // list is not checked for null or emptiness.
            AnimeDetailsActivity.startStream(callbackOwner.activity, qualities.get(0).url, history, historyStore, media);
            Logger.log.d("URL IS :%s", qualities.get(0).url);
        }

    }


    @Override
    public void onError() {
        Toast.makeText(callbackOwner.activity, "Error", Toast.LENGTH_SHORT).show();
    }




}
