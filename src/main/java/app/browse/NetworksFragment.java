/*
 * List page of networks. It inflates layout_networks, takes a NetworksViewModel from this
 * fragment's own ViewModelStore, starts loading networks and observes them while the view lives.
 * The binding is released in onDestroyView because the fragment can outlive its view inside the
 * pager.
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

import repository.ApiClient;
import app.ui.ScreenObserver;
import app.databinding.RecyclerBaseBinding;
import helpers.StringHelper;

public class NetworksFragment extends Fragment implements Injectable
{
	public static final int DEFAULT_INDEX = 0;
	public RecyclerBaseBinding binding;
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	public NetworksViewModel viewModel;
	public GenreAdapter2 adapter;
	public ApiClient networkList;
	
	// Required empty public constructor
	public NetworksFragment() {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false);
		
		// Reuse the view model kept in the store, or create and store a new one
		ViewModelProvider.Factory factory = this.viewModelFactory;
		ViewModelStore viewModelStore = getViewModelStore();
		// The canonical name builds the store key; it is null only for local or anonymous classes,
		// which cannot be stored this way.
		String canonicalName = NetworksViewModel.class.getCanonicalName();
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		Class<NetworksViewModel> viewModelClass = NetworksViewModel.class;
		String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
		// The store belongs to this fragment, so this model is not shared with
		// NetworksGridFragment even though both use the same key.
		ViewModel storedViewModel = viewModelStore.get(key);
		// A stored instance of the right class is reused and passed to onRequery when the factory
		// supports it. Otherwise the injected factory creates one, which is stored for later
		// views.
		if (viewModelClass.isInstance(storedViewModel)) {
			if (factory instanceof ViewModelProvider.OnRequeryFactory) {
				((ViewModelProvider.OnRequeryFactory) factory).onRequery(storedViewModel);
			}
		} else {
			storedViewModel = factory.create(NetworksViewModel.class);
			viewModelStore.put(key, storedViewModel);
		}
		this.viewModel = (NetworksViewModel) storedViewModel;
		this.adapter = new GenreAdapter2();

		// Loading starts before observing. The observer still gets the latest value once the view
		// owner is active, so an early result is not lost.
		this.viewModel.loadNetworks();
		this.viewModel.networks.observe(getViewLifecycleOwner(), new ScreenObserver(this, 4));

		return this.binding.getRoot();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The RecyclerView releases its adapter and the root drops its children before the binding
		// is cleared.
		binding.recyclerView.setAdapter(null);
		binding.rootLayout.removeAllViews();
		binding = null;
	}
}
