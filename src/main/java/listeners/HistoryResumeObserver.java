package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ads.callbacks.ResumeProgressObserver;

import com.solvevia.data.local.entity.History;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

/**
 * Offline resume of a series' history entry: the locally stored resume record is shown the same
 * way as one fetched from the API (ResumeProgressObserver); no record hides the progress views.
 */
public final class HistoryResumeObserver implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final History history;
    public final int kind;

    public HistoryResumeObserver(SerieDetailsActivity activity, History history, int kind) {
        this.activity = activity;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object resume) {
        if (resume != null) {
            new ResumeProgressObserver(activity, history).onNext(resume);
            return;
        }
        activity.binding.progressBar.setProgress(0);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.progressText.setVisibility(View.GONE);
        activity.binding.progressContainer.setVisibility(View.GONE);
    }
}
