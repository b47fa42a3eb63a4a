/*
 * Click handler with two modes chosen by kind: kind 13 uses only the chooser callback, the stream
 * list and the dialog, while every other kind uses the activity, the text field, the title and the
 * dialog to post a report through the detail view model's API service. The two constructors fill
 * separate sets of fields, so a listener must carry a kind that matches the constructor that built
 * it.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel;

import java.util.ArrayList;

import app.playback.dialog.QualitySelectionCallback;
import app.rx.android.SchedulerProvider;
import quality.QualityOption;
import utils.AppUtils;
import schedulers.IoScheduler;

/**
 * "Send" of a channel's report dialog (kind 10): posts the typed report under the channel's title;
 * when the server took it, the dialog closes with a thank-you. Kind 13: the Web Video Caster row of a
 * resume row's player chooser: the first quality opens there and the chooser hides.
 */
public final class CastWebCasterClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final EditText editText;
    public final String title;
    public final Dialog dialog;
    public final int kind;
    /** Kind 13 only. */
    public final QualitySelectionCallback callback;
    public final ArrayList<QualityOption> streams;

    public CastWebCasterClickListener(StreamingetailsActivity activity, EditText editText, String title, Dialog dialog, int kind) {
        this.activity = activity;
        this.editText = editText;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
        this.callback = null;
        this.streams = null;
    }

    /**
     * The media argument is not stored, and activity, text field and title stay null, so this form
     * only suits kind 13.
     */
    public CastWebCasterClickListener(QualitySelectionCallback callback, ArrayList<QualityOption> streams, Object media, Dialog dialog, int kind) {
        this.activity = null;
        this.editText = null;
        this.title = null;
        this.callback = callback;
        this.streams = streams;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 13) {
            // Only the first entry of streams is opened, so the list must not be empty; the title
            // comes from the owner's history when there is one, else null is passed.
            AppUtils.openWebCaster(callback.owner.callbacks.mediaAdController.context, streams.get(0).url,
                    callback.owner.history != null ? callback.owner.history.getTitle() : null, null);
            dialog.hide();
            return;
        }
        if (editText.getText() == null) {
            return;
        }
        StreamingDetailViewModel viewModel = activity.detailViewModel;
        String message = editText.getText().toString();
        // The request runs on the IO scheduler and its callbacks on the main thread, which the
        // toasts and the LiveData setValue need; the subscription is kept in the view model's
        // disposables.
        viewModel.disposables.add(viewModel.repository.apiService
                .sendReport(viewModel.prefs.getSettings().token, title, message)
                .subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread())
                .subscribe(report -> {
                    viewModel.reportLiveData.setValue(report);
                    Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }, error -> Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }
}
