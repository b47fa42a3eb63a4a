/*
 * Receives the quality options loaded for an item and either asks the user to choose one or opens
 * the first one at once. In the choice case, the labels go into a cancelable list dialog whose
 * taps are handled by a QualityChoiceListener holding the same list. In the direct case,
 * openStream receives stream index 0. Load failures only show a short toast.
 */
package app.playback.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;

import ads.AdPlacement;
import choices.QualityChoiceListener;
import logging.Logger;
import quality.QualityOption;
import app.hosts.CastListener;

import java.util.ArrayList;

public class FallbackLinkCallback implements CastListener.CastSelectorCallback {
    public final EpisodeDetailPresenter.DownloadManager.ItemActionState owner;
    public final AdPlacement source;

    public FallbackLinkCallback(EpisodeDetailPresenter.DownloadManager.ItemActionState owner, AdPlacement source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean requiresChoice) {
        if (requiresChoice) {
            if (qualityOptions != null) {
                // Labels are copied in list order, so the tapped item's position in the dialog is
                // also its index in qualityOptions.
                CharSequence[] strings = new CharSequence[qualityOptions.size()];
                for (int i2 = 0; i2 < qualityOptions.size(); i2++) {
                    strings[i2] = qualityOptions.get(i2).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.manager.presenter.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) owner.manager.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualityChoiceListener listener = new QualityChoiceListener(this, qualityOptions, source, owner.history, 2);

                builder.setItems(strings, listener);
                builder.show();
            } else {
                Toast.makeText(owner.manager.presenter.context, "NULL", Toast.LENGTH_SHORT).show();

            }
        } else {
            // Only the first option is used here, and the stream index is fixed at 0 rather than
            // taken from any field.
            EpisodeDetailPresenter.DownloadManager.openStream(owner.manager, source, owner.history, 0, qualityOptions.get(0).url);
            Logger.INSTANCE.debug("URL IS :%s", new Object[]{qualityOptions.get(0).url});


        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.manager.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
