/*
 * Reacts to a choice in the network spinner of NetworksGridFragment. It hides the spinner, shows
 * the media list, labels the list with the network name and pushes the network id into the view
 * model. The view model's selectedNetworkId feeds a switchMap that is observed once per view
 * lifecycle owner.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import com.solvevia.data.model.networks.Network;

import app.ui.LiveDataObserver;
import app.bind.GenresSearchFunction;

/**
 * Loads the media of the network picked in the filter spinner of {@link NetworksGridFragment}
 */
public class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener
{
	public final NetworksGridFragment fragment;
	
	private LifecycleOwner observedOwner;
	
	public NetworkSpinnerListener(NetworksGridFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		fragment.binding.planetsSpinner.setVisibility(View.GONE);
		fragment.binding.lytGenres.setVisibility(View.VISIBLE);
		
		Network genre = (Network) parent.getItemAtPosition(position);
		// totalelements holds the selected network's id, which the view model keeps as a string.
		int totalelements = genre.getId();
		String movieName = genre.getName();
		fragment.binding.noResults.setText(movieName);
		// The value is set before observing, so a first subscription receives it immediately
		// through switchMap.
		fragment.viewModel.selectedNetworkId.setValue(String.valueOf(totalelements));
		LifecycleOwner owner = fragment.getViewLifecycleOwner();
		// The owner check keeps one observer per view; after the view is recreated, the new owner
		// subscribes again.
		if (owner != observedOwner)
		{
			observedOwner = owner;
			Transformations.switchMap(fragment.viewModel.selectedNetworkId, new GenresSearchFunction(fragment.viewModel,1)).observe(owner, new LiveDataObserver(this,2));
		}
	}

	
	@Override
	public void onNothingSelected(AdapterView<?> parent) { }
}
