/*
 * Grid page of networks. It reuses the layout_genres filter layout with its title row hidden,
 * takes a NetworksViewModel from this fragment's own ViewModelStore, and starts loading networks,
 * which are observed while the view lives. A GenreAdapter with animation delay 2 is made for the
 * grid. NetworkSpinnerListener reads the binding and view model held here.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

import app.ui.ViewStateObserver;
import app.databinding.BaseSpinnerFilterBinding;
import helpers.StringHelper;

public class NetworksGridFragment extends Fragment implements Injectable {
	public BaseSpinnerFilterBinding binding;
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	public NetworksViewModel viewModel;
	public GenreAdapter adapter;
	
	public NetworksGridFragment() { // Required empty public constructor
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Uses the same binding class as GenresFragment, so the spinner, label and list fields
		// that NetworkSpinnerListener uses are present.
		this.binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
		
		// Reuse the view model kept in the store, or create and store a new one
		ViewModelProvider.Factory factory = this.viewModelFactory;
		ViewModelStore viewModelStore = getViewModelStore();
		String canonicalName = NetworksViewModel.class.getCanonicalName();
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		Class<NetworksViewModel> viewModelClass = NetworksViewModel.class;
		// Same key as NetworksFragment, but each fragment has its own store, so the two models are
		// separate.
		String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
		ViewModel storedViewModel = viewModelStore.get(key);
		// Reused when the stored object is a NetworksViewModel; otherwise the injected factory
		// creates one and it is stored.
		if (viewModelClass.isInstance(storedViewModel)) {
			if (factory instanceof ViewModelProvider.OnRequeryFactory) {
				((ViewModelProvider.OnRequeryFactory) factory).onRequery(storedViewModel);
			}
		} else {
			storedViewModel = factory.create(NetworksViewModel.class);
			viewModelStore.put(key, storedViewModel);
		}
		this.viewModel = (NetworksViewModel) storedViewModel;
		
		// The sort title row is not used on this page.
		this.binding.lytTitle.setVisibility(View.GONE);
		this.adapter = new GenreAdapter(getContext(), 2);

		this.viewModel.loadNetworks();
		this.viewModel.networks.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 2));

		return this.binding.getRoot();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Done before the binding is nulled, because the fragment can outlive its view in the
		// pager.
		this.binding.recyclerView.setAdapter(null);
		this.binding.parent.removeAllViews();
		this.binding = null;
	}
}
