/*
 * Shows or hides an episode row's resume progress bar and remaining-time label from a Resume
 * record delivered through onNext. The subscribe, error and completion callbacks do nothing.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.solvevia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.model.MediaItem2;
import app.util.FrameworkDrmProvider;
import disposables.Disposable;
import utils.AppUtils;
import reactive.DetailsCaptureHolder;
import progress.ResumeProgressCalculator;

public class ResumeProgressObserver implements DetailsCaptureHolder {

    public final AnimeEpisodesAdapter.DetailsViewHolder owner;
    public final MediaItem2 holder;

    public ResumeProgressObserver(AnimeEpisodesAdapter.DetailsViewHolder owner, MediaItem2 holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        // Both the media id and the resume position must be present. The record must also match
        // this row's item through FrameworkDrmProvider.matchesId, and its device id must equal
        // this device's. Otherwise control falls to the reset at the bottom.
        if (resume.getMediaId() != null && resume.getResumePosition() != null) {
            String resumeMediaId = resume.getMediaId();
            // Only show progress saved for this item on this device
            if (FrameworkDrmProvider.matchesId(holder, resumeMediaId)
                    &&
                    AppUtils.getDeviceId(owner.adapter.context).equals(resume.getDeviceId())) {
                int resumeDuration = resume.getResumePosition().intValue();
                int mediaDuration = resume.getDuration().intValue();
                // Percentage of the duration watched, truncated by the int cast: position 1200 of
                // duration 3600 gives 33.33, shown as 33. getDuration() is unboxed here and must
                // be non-null.
                double progress = resumeDuration * 100.0 / mediaDuration;

                owner.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                owner.binding.resumeProgressBar.setProgress((int) progress);

                // The remaining time comes from ResumeProgressCalculator using the resume record
                // and its duration, and is then formatted by AppUtils.formatDuration.
                String estimated = AppUtils.formatDuration(ResumeProgressCalculator.getRemainingTime(resume, resume.getDuration().intValue()), true);
                owner.binding.timeRemaining.setText(estimated);
                owner.binding.timeRemaining.setVisibility(View.VISIBLE);
                return;
            }
        }
        // The reset path also zeroes the bar, so a row that showed earlier progress displays
        // nothing once a non-matching record arrives.
        owner.binding.resumeProgressBar.setProgress(0);
        owner.binding.resumeProgressBar.setVisibility(View.GONE);
        owner.binding.timeRemaining.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
