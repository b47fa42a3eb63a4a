/*
 * Shows or hides the resume bar and text of one episode row from an emitted Resume record. They
 * appear only when the record has a key and a position, its key matches this row's item through
 * FrameworkDrmProvider.matchesId, and its profile id equals the current profile's. For any other
 * record the bar is reset to 0 and both views are hidden.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import com.solvevia.data.model.media.Resume;

import app.model.MediaItem2;
import app.util.FrameworkDrmProvider;
import utils.AppUtils;
import progress.ResumeProgressCalculator;
import reactive.DetailsCaptureHolder;
import org.jetbrains.annotations.NotNull;
import disposables.Disposable;

public class ResumeBarObserver implements DetailsCaptureHolder {

    public final series.SerieEpisodesAdapter.ViewHolder owner;
    public final MediaItem2 item;

    public ResumeBarObserver(series.SerieEpisodesAdapter.ViewHolder owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        if ((resume.getKey() != null) && (resume.getPosition() != null) && FrameworkDrmProvider.matchesId(item, resume.getKey()) && (AppUtils.getProfileId(this.owner.outer.context)).equals(resume.getProfileId())) {
            // This is the percentage watched: a position of 1500 out of a duration of 6000 gives
            // 25.0, which the bar shows as 25. Because the math is done in double, a duration of 0
            // yields infinity or NaN instead of throwing.
            double current = ((double) resume.getPosition() * 100) / resume.getDuration();
            this.owner.holder.progressBar.setVisibility(View.VISIBLE);
            this.owner.holder.progressText.setVisibility(View.VISIBLE);
            this.owner.holder.progressBar.setProgress((int) current);
            this.owner.holder.progressText.setText(AppUtils.formatDuration(ResumeProgressCalculator.calculate(resume, resume.getDuration()), true));
        } else {
            this.owner.holder.progressBar.setProgress(0);
            this.owner.holder.progressBar.setVisibility(View.GONE);
            this.owner.holder.progressText.setVisibility(View.GONE);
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
