package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.solvevia.corp.R;
import com.solvevia.ui.animes.AnimeDetailsActivity;

import app.rx.android.SchedulerProvider;
import observers.ConsumerObserver;
import schedulers.IoScheduler;
import utils.AppUtils;

/**
 * Button of a dialog built by several screens; kind picks how owner, payload and extra are read.
 * 0: the anime report sheet's send button (AnimeDetailsActivity, EditText message, String title):
 * posts the report, then closes the sheet with a toast. Kind 4 (the anime player chooser's VLC
 * button, StreamChoiceHandler) waits for its host class.
 */
public final class StreamOptionClick implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClick(Object owner, Object payload, Object extra, Dialog dialog, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
            EditText message = (EditText) payload;
            if (message.getText() == null) {
                return;
            }
            activity.mediaRepository.sendReport(activity.settingsManager.getSettings().token, (String) extra, message.getText().toString())
                    .subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread())
                    .subscribe(new ConsumerObserver<>(report -> {
                        dialog.dismiss();
                        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                    }, error -> AppUtils.showToast(activity.getApplicationContext(), error.getMessage())));
        }
    }
}
