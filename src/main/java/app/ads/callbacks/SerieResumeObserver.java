/*
 * Keeps an episode's resume views in step with a saved playback position. Each Resume the LiveData
 * delivers is checked against the episode and this device. A match fills the progress bar and
 * remaining time and shows both layouts; anything else clears the bar and hides them.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solvevia.data.model.media.Resume;

import app.model.MediaItem2;
import utils.AppUtils;

/**
 * An episode's mini play sheet (EpisodeMenuListener, anime and serie rows): the saved resume of this
 * episode on this device shows its progress and remaining time; otherwise the resume views hide.
 */
public final class SerieResumeObserver implements Observer<Resume> {
    public final Object holder;
    public final MediaItem2 item;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView timeRemaining;
    public final LinearLayout resumeLayout;

    public SerieResumeObserver(Object holder, MediaItem2 item, ProgressBar progressBar, LinearLayout progressLayout,
                               TextView timeRemaining, LinearLayout resumeLayout) {
        this.holder = holder;
        this.item = item;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.timeRemaining = timeRemaining;
        this.resumeLayout = resumeLayout;
    }

    @Override
    public void onChanged(Resume resume) {
        // Every condition must hold: a position and a positive duration, a media id equal to the
        // episode's id as a string, and this device's id. Null, a zero duration, or a resume from
        // another title or device hides the views.
        if (resume != null && resume.getMediaId() != null && resume.getCurrentPosition() != null && resume.getDuration() != null
                && resume.getDuration() > 0 && resume.getMediaId().equals(String.valueOf(item.getId()))
                && AppUtils.getDeviceId(progressBar.getContext()).equals(resume.getDeviceId())) {
            // The percentage is computed in double and truncated to int. For example, 1,800 of
            // 3,600 gives 50.
            progressBar.setProgress((int) (resume.getCurrentPosition() * 100.0d / resume.getDuration()));
            // The remaining time is duration minus position, so 3,600 minus 1,800 formats 1,800.
            timeRemaining.setText(AppUtils.formatDuration(resume.getDuration() - resume.getCurrentPosition(), true));
            progressLayout.setVisibility(View.VISIBLE);
            resumeLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setProgress(0);
            progressLayout.setVisibility(View.GONE);
            resumeLayout.setVisibility(View.GONE);
        }
    }
}
