/*
 * Shows a send-or-cancel dialog for a Throwable passed in the intent and hands the dialog's button
 * events to n_2 kind 4. The reporter is built from the intent in onCreate. The event subscription
 * lives only between onStart and onStop, so a stopped activity handles no buttons.
 */
package com.solvevia.ui.downloadmanager.ui.errorreport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.applovin.exoplayer2.i.n_2;
import com.solvevia.corp.R;

import dialogs.AlertDialogHelper;
import errorreport.ErrorReporter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Asks whether to send a report of the error passed under {@link #TAG_ERROR}, with an optional
 * comment. The dialog's buttons reach n_2 kind 4, which sends or drops the report and finishes.
 */
public class ErrorReportActivity extends AppCompatActivity {
    public static final String TAG_ERROR = "error";
    static final String TAG_ERROR_DIALOG = "error_dialog";

    public AlertDialogHelper errorDialog;
    public ErrorReporter errorReporter;
    final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be a Throwable or the cast fails; when the extra is absent, the reporter
        // gets null.
        errorReporter = new ErrorReporter((Throwable) getIntent().getSerializableExtra(TAG_ERROR));
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change, the fragment manager restores the old dialog under this
        // tag, so reusing it avoids showing a second one.
        errorDialog = (AlertDialogHelper) fm.findFragmentByTag(TAG_ERROR_DIALOG);
        if (errorDialog == null) {
            errorDialog = AlertDialogHelper.newInstance(getString(R.string.dm_error_report_title),
                    getString(R.string.dm_error_report_message), R.layout.dm_dialog_error_report,
                    getString(R.string.dm_error_report_send), getString(R.string.dm_error_report_cancel), null, false);
            errorDialog.show(fm, TAG_ERROR_DIALOG);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed again on each start, because onStop drops the subscription.
        disposables.add(AlertDialogHelper.observeEvents().subscribe(new n_2(this, 4)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear() disposes the subscriptions but keeps the container usable, so the next onStart
        // can add to it again.
        disposables.clear();
    }
}
