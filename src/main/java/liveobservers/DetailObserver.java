/*
 * Fills a series screen's horizontal related-titles row from a LiveData value, making a new
 * adapter and layout manager and adding a spacing decoration each time a value arrives.
 */
package liveobservers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import ads.AdPlacement;
import app.ads.callbacks.RelatedMediaAdapter;
import utils.AppUtils;
import utils.SpacingItemDecoration;

/**
 * LiveData observer of the details screens; kind picks the screen. Kind 8: a series' related
 * titles arrive and fill the horizontal "related" row (or show the "no related" text).
 */
public final class DetailObserver implements Observer {
    public final Object target;
    public final int kind;

    public DetailObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // onChanged never reads kind; target must be a SerieDetailsActivity and value a non-null
        // AdPlacement, or the cast or the getRelatedItems call throws.
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        AdPlacement related = (AdPlacement) value;
        RelatedMediaAdapter adapter = new RelatedMediaAdapter();
        adapter.items = related.getRelatedItems();
        adapter.notifyDataSetChanged();
        activity.binding.relatedRecyclerView.setAdapter(adapter);
        activity.binding.relatedRecyclerView.setHasFixedSize(true);
        activity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
        activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
        // The "no related" text is shown only when the new adapter reports zero items and is
        // hidden otherwise, so a later non-empty value clears it.
        activity.binding.noRelatedText.setVisibility(adapter.getItemCount() == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
