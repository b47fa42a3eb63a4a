/*
 * Implements one LiveData Observer whose type picks among three reactions. Case 0 uses a Resume to
 * show or hide resume progress on the anime details screen. Case 1 closes the report dialog once a
 * Report arrives. The default branch uses a History to show the series resume bar. It then fetches
 * progress from local storage or the API and wires the resume button to AdClickListener case 7.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.media.Resume;
import com.solvevia.data.model.report.Report;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import schedulers.IoScheduler;
import listeners.HistoryResumeObserver;
import app.ads.callbacks.ResumeProgressObserver;
import app.rx.android.SchedulerProvider;
import utils.AppUtils;

/**
 * Shared LiveData observer; {@code type} selects how the activity and the extra
 * argument are interpreted.
 */
public final class LiveDataObserver2 implements Observer {
    public final int type;
    public final Object activity;
    public final Object extra;

    public LiveDataObserver2(AppCompatActivity appCompatActivity, Object extra, int type) {
        this.type = type;
        this.activity = appCompatActivity;
        this.extra = extra;
    }

    /**
     * Returns true only when Integer.parseInt succeeds. Null, non-numeric text and values outside
     * int range such as "3000000000" all throw NumberFormatException and give false.
     */
    private static boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public final void onChanged(Object object) {
        switch (type) {
            case 0: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.activity;
                final History ep = (History) this.extra;
                final Resume mediaResume = (Resume) object;

                // Progress is shown only for a complete Resume of this media recorded on this
                // device. The non-zero duration check guards the percentage division below.
                if (mediaResume != null &&
                        mediaResume.getMediaId() != null &&
                        mediaResume.getPosition() != null &&
                        mediaResume.getDuration() != null &&
                        mediaResume.getDuration().intValue() != 0 &&
                        mediaResume.getMediaId().equals(ep.mediaId) &&
                        AppUtils.getDeviceId(activity).equals(mediaResume.getDeviceId())) {

                    // Example: a position of 1800 in a duration of 3600 gives 50.0, so the bar
                    // shows 50; the remaining 1800 goes to formatDuration with true.
                    double percent = mediaResume.getPosition().intValue() * 100.0 / mediaResume.getDuration().intValue();
                    activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    activity.binding.resumeProgressBar.setProgress((int) percent);
                    activity.binding.timeRemaining.setVisibility(View.VISIBLE);
                    activity.binding.timeRemaining.setText(
                            AppUtils.formatDuration(mediaResume.getDuration().intValue() - mediaResume.getPosition().intValue(), true));
                } else {
                    // Any failed check resets the bar to 0 and hides the whole resume group.
                    activity.binding.resumeProgressBar.setProgress(0);
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.timeRemaining.setVisibility(View.GONE);
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.activity;
                final Dialog alertDialog = (Dialog) this.extra;
                final Report report = (Report) object;

                // A null report is ignored and the dialog stays open.
                if (report != null) {
                    alertDialog.dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                final SerieDetailsActivity activity = (SerieDetailsActivity) this.activity;
                final Media media = (Media) this.extra;
                final History history = (History) object;

                if (history != null) {
                    activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    activity.binding.resumeEpisodeName.setText(history.getEpisodeName());

                    // Local resume is used only when offline resume is enabled and contentId
                    // parses as an int. Otherwise the API is queried; a null contentId is sent as
                    // the string "null".
                    if (activity.settingsManager.getSettings().getResumeOffline() == 1 &&
                            history.contentId != null && isInteger(history.contentId)) {

                        activity.mediaRepository.getLocalResume(Integer.parseInt(history.contentId)).observe(activity,
                                new HistoryResumeObserver(activity, history, 2));
                    } else {
                        // The request runs on the IO scheduler, and results are delivered on the
                        // main thread so ResumeProgressObserver can update views.
                        activity.mediaRepository.apiService
                                .getResume(String.valueOf(history.contentId), activity.settingsManager.getSettings().apiKey)
                                .subscribeOn(IoScheduler.DEFAULT)
                                .observeOn(SchedulerProvider.mainThread())
                                .subscribe(new ResumeProgressObserver(activity, history));
                    }

                    // The listener is replaced on each emission, so the button always uses the
                    // latest history together with this media.
                    activity.binding.resumePlayButton.setOnClickListener(
                            new AdClickListener(activity, media, history, 7));
                } else {
                    // A null history hides the resume bar.
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
