/*
 * A reactive observer for a report sent from an episode row. Each emitted value is cast to Report,
 * the report dialog is dismissed, and a short report-sent toast is shown on the adapter's context.
 * Subscription, errors and completion have empty bodies, so a failed send leaves the dialog open
 * with no message.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.model.report.Report;

import reactive.DetailsCaptureHolder;
import org.jetbrains.annotations.NotNull;
import disposables.Disposable;

public class ReportObserver implements DetailsCaptureHolder {

    public final series.SerieEpisodesAdapter.ViewHolder owner;
    public final Dialog dialog;

    public ReportObserver(series.SerieEpisodesAdapter.ViewHolder outer, Dialog dialog) {
        this.owner = outer;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Report report = (Report) o;
        dialog.dismiss();
        Toast.makeText(this.owner.outer.context, this.owner.outer.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
