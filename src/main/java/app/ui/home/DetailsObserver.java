/*
 * LiveData observer with three roles picked by the constructor's type; it holds an untyped target
 * and argument that each role casts. Types 0 and 1 take a HomeFragment and a RecyclerView. Once a
 * non-null PagedList arrives, they give the recycler a one-column linear layout or a three-column
 * grid and hand the list to the fragment's matching paging adapter. Any other type takes a
 * SerieDetailsActivity and a History entry and shows or hides resume progress for a Resume value.
 * A wrong target or argument type fails with ClassCastException on the first emission.
 */
package app.ui.home;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import androidx.paging.PagedList;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class DetailsObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * obj is the screen to update and obj2 is the extra it needs: a RecyclerView for types 0 and
     * 1, and a History for any other type.
     */
    public DetailsObserver(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                RecyclerView recyclerView = (RecyclerView) this.argument;
                PagedList itemsResponse = (PagedList) obj;
                // A null page list leaves the recycler untouched.
                if (itemsResponse != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
                    recyclerView.setHasFixedSize(true);
                    // The page list is submitted before the adapter is attached, so the adapter
                    // already holds it when the recycler first binds.
                    homeFragment.listPagingAdapter.submitList(itemsResponse);
                    recyclerView.setAdapter(homeFragment.listPagingAdapter);
                    return;
                }
                return;
            case 1:
                HomeFragment homeFragment2 = (HomeFragment) this.target;
                RecyclerView recyclerView2 = (RecyclerView) this.argument;
                PagedList itemsResponse2 = (PagedList) obj;
                if (itemsResponse2 != null) {
                    // Three columns, matching the span count given to the spacing decoration; the
                    // spacing itself is zero dp.
                    recyclerView2.setLayoutManager(new GridLayoutManager(homeFragment2.requireActivity(), 3));
                    recyclerView2.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(homeFragment2.requireActivity(), 0), true));
                    homeFragment2.gridPagingAdapter.submitList(itemsResponse2);
                    recyclerView2.setAdapter(homeFragment2.gridPagingAdapter);
                    return;
                }
                return;
            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                History history = (History) this.argument;
                Resume resume = (Resume) obj;
                // With no resume record at all, progress is reset to zero and the bar,
                // remaining-time text and resume layout are hidden.
                if (resume == null) {
                    serieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    serieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    serieDetailsActivity.binding.remainingTimeText.setVisibility(View.GONE);
                    serieDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                    return;
                }
                // onResumeLoaded runs for every non-null Resume, even when the checks below end up
                // hiding the progress.
                serieDetailsActivity.onResumeLoaded();
                // Show the resume progress only for this media on this device
                if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(history.mediaId) || !AppUtils.getDeviceId(serieDetailsActivity).equals(resume.getDeviceId())) {
                    serieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    serieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    serieDetailsActivity.binding.remainingTimeText.setVisibility(View.GONE);
                    serieDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                    return;
                }
                // Percent watched: position 1800 of duration 3600 gives 1800*100/3600 = 50.0,
                // which is shown as 50, and the remaining 1800 is passed to formatTime.
                double progress = (((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
                serieDetailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                serieDetailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                serieDetailsActivity.binding.resumeProgressBar.setProgress((int) progress);
                serieDetailsActivity.binding.remainingTimeText.setText(AppUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                return;
        }
    }
}
