/*
 * Genres browse page. It takes a GenresViewModel from the fragment's own ViewModelStore, loads the
 * genre list, and fills a spinner with five sort titles. SectionSpinnerListener turns the chosen
 * title into a media grid. A click listener is attached to the title row and an observer to the
 * genres. Right-to-left locales get mirrored rows and swapped backgrounds.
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
import com.solvevia.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.ui.ScreenObserver;
import app.databinding.BaseSpinnerFilterBinding;
import handlers.FilterClickListener;
import helpers.StringHelper;
import utils.AppUtils;

public class GenresFragment extends Fragment implements Injectable {
	public BaseSpinnerFilterBinding binding;
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	public GenresViewModel viewModel;
	public GenreAdapter adapter;
	public List<String> genreTitles;
	
	// Required empty public constructor
	public GenresFragment() {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
		
		// Reuse the view model kept in the store, or create and store a new one
		ViewModelProvider.Factory factory = this.viewModelFactory;
		ViewModelStore viewModelStore = getViewModelStore();
		// The key and lookup follow the default ViewModelProvider scheme, so the instance kept
		// across configuration changes is found again instead of being rebuilt. canonicalName is
		// null only for local or anonymous classes.
		String canonicalName = GenresViewModel.class.getCanonicalName();
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		Class<GenresViewModel> viewModelClass = GenresViewModel.class;
		String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
		ViewModel storedViewModel = viewModelStore.get(key);
		// A stored model of the right class is reused, and the factory is told through onRequery
		// when it supports that. Otherwise the injected factory builds a new model, which is
		// stored under the key.
		if (viewModelClass.isInstance(storedViewModel)) {
			if (factory instanceof ViewModelProvider.OnRequeryFactory) {
				((ViewModelProvider.OnRequeryFactory) factory).onRequery(storedViewModel);
			}
		} else {
			storedViewModel = factory.create(GenresViewModel.class);
			viewModelStore.put(key, storedViewModel);
		}
		viewModel = (GenresViewModel) storedViewModel;
		// A new adapter is made for each view; 2 is the animation delay passed to GenreAdapter.
		adapter = new GenreAdapter(getContext(), 2);
		
		// Order matters: SectionSpinnerListener reads these titles by spinner position, 0 to 4, so
		// indexes must match.
		genreTitles = new ArrayList<>();
		genreTitles.add(getString(R.string.all_genres));
		genreTitles.add(getString(R.string.latest_added));
		genreTitles.add(getString(R.string.by_rating));
		genreTitles.add(getString(R.string.by_year));
		genreTitles.add(getString(R.string.by_views));
		
		binding.lytTitle.setOnClickListener(new FilterClickListener(this,3));
		binding.lytStatus.setVisibility(View.GONE);
		binding.spinnerGenres.setItem(genreTitles);
		binding.spinnerGenres.setSelection(0);
		binding.spinnerGenres.setOnItemSelectedListener(new SectionSpinnerListener(this));
		
		viewModel.loadGenres();
		// Using the view lifecycle owner removes the observer when this view is destroyed, while
		// the view model keeps its data.
		viewModel.genres.observe(getViewLifecycleOwner(), new ScreenObserver(this, 3));
		
		// In right-to-left locales both rows are mirrored; lytGenres takes the rtl background and
		// lytTitle takes bg_episodes.
		if (AppUtils.isRtl(Locale.getDefault())) {
			binding.lytGenres.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
			binding.lytGenres.setBackgroundResource(R.drawable.bg_episodes_rtl);
			binding.lytTitle.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
			binding.lytTitle.setBackgroundResource(R.drawable.bg_episodes);
		}
		
		return binding.getRoot();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The fragment can stay in the pager after its view is gone, so the RecyclerView releases
		// the adapter and the binding is dropped.
		binding.recyclerView.setAdapter(null);
		binding.parent.removeAllViews();
		binding = null;
	}
}
