/*
 * Turns each of the five sort choices in the GenresFragment spinner into a grid. It sets the
 * heading from the matching title, lays out the RecyclerView in three columns, and points the
 * shared adapter at one of the view model's media LiveData. Only one source is observed at a time.
 * observeSource drops the previous observer before attaching the next, so two lists never feed the
 * same adapter at once.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ui.ObserverDispatcher;
import app.ui.PlayerObserver;
import app.ui.SwitchingObserver;
import observers.SortObserver;
import utils.AppUtils;
import utils.SpacingItemDecoration;

/**
 * Used to listen to changes in spinner item selection in {@link GenresFragment}
 */
public class SectionSpinnerListener implements AdapterView.OnItemSelectedListener
{
	public final GenresFragment fragment;
	
	public SectionSpinnerListener(GenresFragment fragment)
	{
		this.fragment = fragment;
	}
	
	/**
	 * Removes the current subscription when run; null until the first selection.
	 */
	private Runnable detachCurrent;
	
	/**
	 * Example: choosing 0 then 2 removes the allMedia observer and observes mediaByRating.
	 * Choosing 2 again swaps in a fresh observer on the same source, and that observer is handed
	 * the latest value again.
	 */
	private <T> void observeSource(LiveData<T> source, Observer<? super T> observer)
	{
		if (detachCurrent != null) detachCurrent.run();
		// Tied to the view lifecycle owner, so LiveData also drops the observer when the view is
		// destroyed.
		source.observe(fragment.getViewLifecycleOwner(), observer);
		detachCurrent = () -> source.removeObserver(observer);
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// All cases run the same steps and differ only in title index and source; positions
		// outside 0 to 4 change nothing.
		switch (position)
		{
			case 0:
				String allItems = fragment.genreTitles.get(0);
				fragment.binding.noResults.setText(allItems);
				// A new three-column layout manager is set on every choice and replaces the
				// earlier one.
				fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
				// The decoration gets 3 columns and a spacing converted from 0 dp.
				fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
				fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
				observeSource(fragment.viewModel.allMedia, new MediaObserver(this,1));
				// The same adapter instance serves every choice; only the LiveData feeding it
				// changes.
				fragment.binding.recyclerView.setAdapter(fragment.adapter);
				break;
			case 1:
				String newItems = fragment.genreTitles.get(1);
				fragment.binding.noResults.setText(newItems);
				fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
				fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
				fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
				observeSource(fragment.viewModel.latestMedia, new PlayerObserver(this,2));
				fragment.binding.recyclerView.setAdapter(fragment.adapter);
				break;
			case 2:
				String popularMovies = fragment.genreTitles.get(2);
				fragment.binding.noResults.setText(popularMovies);
				fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
				fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
				fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
				observeSource(fragment.viewModel.mediaByRating, new ObserverDispatcher(this,5));
				fragment.binding.recyclerView.setAdapter(fragment.adapter);
				break;
			case 3:
				String topRatedMovies = fragment.genreTitles.get(3);
				fragment.binding.noResults.setText(topRatedMovies);
				fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
				fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
				fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
				observeSource(fragment.viewModel.mediaByYear, new SwitchingObserver(this,2));
				fragment.binding.recyclerView.setAdapter(fragment.adapter);
				break;
			case 4:
				String nowPlaying = fragment.genreTitles.get(4);
				fragment.binding.noResults.setText(nowPlaying);
				fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
				fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
				fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
				observeSource(fragment.viewModel.mediaByViews, new SortObserver(this, 1));
				fragment.binding.recyclerView.setAdapter(fragment.adapter);
				break;
		}
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{ }
}
