/*
 * Reacts to a choice in a genre spinner of GenresFragment. It swaps the spinner for the genres
 * list, shows the genre name, and stores the genre id in the view model, which maps it through
 * switchMap to the media LiveData being observed.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import com.solvevia.data.model.genres.Genre;

import functions.GenreSwitchTask;
import handlers.SourceObserver;

/**
 * Loads the media of the genre picked in the filter spinner of {@link GenresFragment}
 */
public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener
{
	public final GenresFragment fragment;
	/**
	 * View lifecycle owner that already observes the switchMap result; a recreated view brings a
	 * new owner and gets one fresh subscription.
	 */
	private LifecycleOwner observedOwner;
	
	public GenreSpinnerListener(GenresFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		fragment.binding.planetsSpinner.setVisibility(View.GONE);
		fragment.binding.lytGenres.setVisibility(View.VISIBLE);
		
		Genre genre = (Genre) parent.getItemAtPosition(position);
		int movieId = genre.getId();
		String movieName = genre.getName();
		fragment.binding.noResults.setText(movieName);
		// The id is set before observing, so a first subscription receives the chosen id at once.
		fragment.viewModel.selectedGenreId.setValue(String.valueOf(movieId));
		LifecycleOwner owner = fragment.getViewLifecycleOwner();
		// Without this check, each selection would add one more observer.
		if (observedOwner != owner)
		{
			observedOwner = owner;
			Transformations.switchMap(fragment.viewModel.selectedGenreId, new GenreSwitchTask(fragment.viewModel, 2)).observe(owner, new SourceObserver(this, 2));
		}
		
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) { }
}
