/*
 * Shows resume progress when a Resume record arrives from a reactive stream. If the record has a
 * saved position and belongs to the signed-in user on this device, three views are updated. The
 * resume layout becomes visible, the bar shows the watched percentage, and the text shows the
 * remaining time from ResumeProgressCalculator. Records failing the check leave the views
 * unchanged, and an error hides only the time text.
 */
package app.playback.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import com.solvevia.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import account.ProfileUtils;
import disposables.Disposable;
import reactive.DetailsCaptureHolder;
import progress.ResumeProgressCalculator;
import utils.AppUtils;

public class ResumePositionSubscriber implements DetailsCaptureHolder {
	public final MediaAdController.VideoPlayerCallbacks owner;

	public ResumePositionSubscriber(MediaAdController.VideoPlayerCallbacks owner) {
		this.owner = owner;
	}

	@Override
	public void onSubscribe(@NotNull Disposable d) {
	}

	@Override
	@SuppressLint("TimberArgCount")
	public void onNext(@NotNull Object value) {
		Resume resume = (Resume) value;
		// Only show progress saved by the current user on this device
		if (resume.getPosition() != null && this.owner.mediaAdController.profile.getUser().getId() != null && ProfileUtils.getUserId(this.owner.mediaAdController.profile) == resume.getUserId() && resume.getDeviceId().equals(AppUtils.getDeviceId(this.owner.mediaAdController.context))) {
			// For example, position 900,000 of 3,600,000 gives 25.0 and a bar of 25. The int cast
			// truncates, so 24.9 becomes 24. With zero duration the division yields Infinity or
			// NaN, which the cast turns into Integer.MAX_VALUE or 0.
			double progress = (double) resume.getPosition() * 100.0D / (double) resume.getDuration();
			this.owner.binding.resumeLayout.setVisibility(View.VISIBLE);
			this.owner.binding.resumeProgressBar.setProgress((int) progress);
			this.owner.binding.resumeTimeText.setText(AppUtils.formatTime(ResumeProgressCalculator.remainingTime(resume, resume.getDuration()), true));
		}

	}

	@Override
	@SuppressLint({"ClickableViewAccessibility"})
	public void onError(@NotNull Throwable e) {
		// Only the time text is hidden; the layout and bar keep whatever state they already had.
		this.owner.binding.resumeTimeText.setVisibility(View.GONE);
	}

	@Override
	public void onComplete() {
	}
}
