/*
 * Drives the resume strip of the series-details screen from each emitted Resume record. When the
 * record has a key and a position, the key equals the history entry's mediaKey, and the profile id
 * matches the current profile, the container and bar are shown and the time text is filled in. Any
 * other record resets the bar to 0 and hides the bar, the text and the container.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import utils.AppUtils;
import progress.ResumeProgressCalculator;
import reactive.DetailsCaptureHolder;
import org.jetbrains.annotations.NotNull;
import disposables.Disposable;

public class ResumeProgressObserver implements DetailsCaptureHolder {

    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // The key and the position are checked first because both the key comparison and the
        // percentage below depend on them.
        if (resume.getKey() != null && resume.getPosition() != null) {
            if (resume.getKey().equals(this.history.mediaKey) && AppUtils.getProfileId(activity).equals(resume.getProfileId())) {
                // For example, a position of 30000 out of a duration of 120000 gives 25.0, which
                // the bar shows as 25.
                double current = ((double) resume.getPosition() * 100) / resume.getDuration();
                activity.binding.progressContainer.setVisibility(View.VISIBLE);
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                activity.binding.progressBar.setProgress((int) current);
                // The text shows the value ResumeProgressCalculator derives from the record and
                // its duration, formatted by AppUtils.formatDuration.
                activity.binding.progressText.setText(AppUtils.formatDuration(ResumeProgressCalculator.calculate(resume, resume.getDuration()), true));
            } else {
                activity.binding.progressBar.setProgress(0);
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.progressText.setVisibility(View.GONE);
                activity.binding.progressContainer.setVisibility(View.GONE);
            }
        } else {
            // A missing key or position clears the views in the same way as a mismatch.
            activity.binding.progressBar.setProgress(0);
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.progressText.setVisibility(View.GONE);
            activity.binding.progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
