/*
 * Reacts to LiveData values for four different screens, with `kind` deciding how the stored target
 * and extra are read. Kinds 0 and 2 and the default branch take a Resume and show or hide a resume
 * progress bar and a time-remaining label on a list or details view holder. Kind 1 takes a Report
 * and, when one arrives, dismisses the report dialog and shows a confirmation toast. The observer
 * only reads the value passed to onChanged and writes to the views, and keeps no state of its own
 * between calls.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solvevia.corp.R;
import com.solvevia.data.model.media.Resume;
import com.solvevia.data.model.report.Report;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import app.ads.EpisodeAdapter.EpisodeViewHolder;
import app.ads.ResumeAdapter.ResumeViewHolder;
import app.model.MediaItem2;
import utils.AppUtils;

import java.util.Objects;

public final class ProgressObserver implements Observer {
    /**
     * 0 means details holder resume, 1 means report result, 2 means resume-list holder; any other
     * value is handled as an episode holder resume.
     */
    public final int kind;
    /**
     * The view holder or activity the value is applied to; its type depends on `kind`.
     */
    public final Object target;
    /**
     * The media item whose id a Resume must match, or the dialog to close when a Report comes in
     * for kind 1.
     */
    public final Object extra;

    public ProgressObserver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        AnimeEpisodesAdapter.DetailsViewHolder detailsViewHolder;
        MediaItem2 mediaItem2;
        Resume resume;
        switch (this.kind) {
            case 0:
                detailsViewHolder = (AnimeEpisodesAdapter.DetailsViewHolder) this.target;
                mediaItem2 = (MediaItem2) this.extra;
                resume = (Resume) obj;
                Objects.requireNonNull(detailsViewHolder);
                if (resume != null) {
                    // Progress is shown only if the record has a media id and a position, its id
                    // equals this item's id as text, and it was saved on this device; any other
                    // record hides both views.
                    if (resume.getMediaId() != null && resume.getCurrentPosition() != null && resume.getMediaId().equals(String.valueOf(mediaItem2.getId())) && AppUtils.getDeviceId(detailsViewHolder.outer.context).equals(resume.getDeviceId())) {
                        // Percent watched as a double, for example a position of 600 and a
                        // duration of 2400 give 600 * 100.0 / 2400 = 25.0. A zero duration gives
                        // Infinity or NaN, which the int cast below turns into Integer.MAX_VALUE
                        // or 0.
                        double intValue = (resume.getCurrentPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                        detailsViewHolder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        detailsViewHolder.binding.timeRemaining.setVisibility(View.VISIBLE);
                        detailsViewHolder.binding.resumeProgressBar.setProgress((int) intValue);
                        // The label shows the unwatched part, for example 2400 - 600 = 1800 in the
                        // resume record's units, formatted by formatDuration with its flag set to
                        // true.
                        detailsViewHolder.binding.timeRemaining.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getCurrentPosition().intValue(), true));
                        break;
                    } else {
                        // A non-matching record resets the bar to 0 and hides the bar and the
                        // label, so the view holder shows nothing from an earlier record.
                        detailsViewHolder.binding.resumeProgressBar.setProgress(0);
                        detailsViewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                        detailsViewHolder.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    // A null value, such as no saved resume, clears and hides the views in the
                    // same way as a non-matching record.
                    detailsViewHolder.binding.resumeProgressBar.setProgress(0);
                    detailsViewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                    detailsViewHolder.binding.timeRemaining.setVisibility(View.GONE);
                    break;
                }
                break;
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                Report report = (Report) obj;
                int i = MovieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(movieDetailsActivity);
                // Only a non-null report closes the dialog and shows the toast; a null value
                // leaves the dialog open with no message.
                if (report != null) {
                    dialog.dismiss();
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.report_sent));
                    break;
                }
                break;
            case 2:
                ResumeViewHolder resumeViewHolder = (ResumeViewHolder) this.target;
                MediaItem2 mediaItem22 = (MediaItem2) this.extra;
                Resume resume2 = (Resume) obj;
                int i2 = ResumeViewHolder.ITEM_TYPE;
                Objects.requireNonNull(resumeViewHolder);
                if (resume2 != null) {
                    // Same test as kind 0, with the device id taken from the resume holder's outer
                    // context.
                    if (resume2.getMediaId() != null && resume2.getCurrentPosition() != null && resume2.getMediaId().equals(String.valueOf(mediaItem22.getId())) && AppUtils.getDeviceId(resumeViewHolder.outer.context).equals(resume2.getDeviceId())) {
                        // Same percentage as kind 0: position * 100.0 / duration, cast to int when
                        // it is set on the bar.
                        double intValue2 = (resume2.getCurrentPosition().intValue() * 100.0d) / resume2.getDuration().intValue();
                        resumeViewHolder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        resumeViewHolder.binding.timeRemaining.setVisibility(View.VISIBLE);
                        resumeViewHolder.binding.resumeProgressBar.setProgress((int) intValue2);
                        resumeViewHolder.binding.timeRemaining.setText(AppUtils.formatDuration(resume2.getDuration().intValue() - resume2.getCurrentPosition().intValue(), true));
                        break;
                    } else {
                        resumeViewHolder.binding.resumeProgressBar.setProgress(0);
                        resumeViewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                        resumeViewHolder.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    // A null resume hides both views and leaves the bar at 0.
                    resumeViewHolder.binding.resumeProgressBar.setProgress(0);
                    resumeViewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                    resumeViewHolder.binding.timeRemaining.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) this.target;
                MediaItem2 mediaItem23 = (MediaItem2) this.extra;
                Resume resume3 = (Resume) obj;
                int i3 = EpisodeViewHolder.ITEM_TYPE;
                Objects.requireNonNull(episodeViewHolder);
                if (resume3 != null) {
                    // Same test again, with the device id read through the holder's episodeAdapter
                    // context.
                    if (resume3.getMediaId() != null && resume3.getCurrentPosition() != null && resume3.getMediaId().equals(String.valueOf(mediaItem23.getId())) && AppUtils.getDeviceId(episodeViewHolder.episodeAdapter.context).equals(resume3.getDeviceId())) {
                        double intValue3 = (resume3.getCurrentPosition().intValue() * 100.0d) / resume3.getDuration().intValue();
                        episodeViewHolder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        episodeViewHolder.binding.timeRemaining.setVisibility(View.VISIBLE);
                        episodeViewHolder.binding.resumeProgressBar.setProgress((int) intValue3);
                        // Remaining time is duration minus position, passed to formatDuration as
                        // in the other resume branches.
                        episodeViewHolder.binding.timeRemaining.setText(AppUtils.formatDuration(resume3.getDuration().intValue() - resume3.getCurrentPosition().intValue(), true));
                        break;
                    } else {
                        episodeViewHolder.binding.resumeProgressBar.setProgress(0);
                        episodeViewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                        episodeViewHolder.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    episodeViewHolder.binding.resumeProgressBar.setProgress(0);
                    episodeViewHolder.binding.resumeProgressBar.setVisibility(View.GONE);
                    episodeViewHolder.binding.timeRemaining.setVisibility(View.GONE);
                    break;
                }
                break;
        }
    }
}
