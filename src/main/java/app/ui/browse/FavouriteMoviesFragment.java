/*
 * Shows the user's favourite movies in a three-column grid and picks the data source each time
 * observeFavourites runs. When settings enable online favourites and an access token exists, it
 * asks LoginViewModel to fetch them and observes that model's LiveData. Otherwise it observes
 * MoviesListViewModel's LiveData. Both view models come from the fragment's own ViewModelStore
 * through viewModelFactory. Observers of both sources are cleared first, so at most one observer
 * stays active per view lifecycle.
 */
package app.ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.MoviesListViewModel;

import utils.AppUtils;
import utils.SpacingItemDecoration;

import repository.ApiClient;
import repository.ContentRepositoryHolder;

import app.databinding.ListBinding;

import org.jetbrains.annotations.NotNull;

import app.settings.AdConfigProvider;
import settings.PlayerSettings;

import ui.observers.ScreenObserver;

import app.ui.SwitchingObserver;

public class FavouriteMoviesFragment extends Fragment implements Injectable, RefreshListener {
    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public ListBinding binding;
    public SeriesAdapter seriesAdapter;
    public MovieAdapter movieAdapter;
    /**
     * Consulted only for its auth access token; a null token sends observeFavourites to the local
     * source.
     */
    public AdConfigProvider userRepository;
    public ApiClient imageLoader;
    public ContentRepositoryHolder prefs;
    /**
     * Its getFavoriteOnline value must equal exactly 1 for the online source to be used.
     */
    public PlayerSettings accountManager;

    @Override
    public void onRefresh(boolean isRefresh) {
        // A false refresh is ignored, and the current observer stays in place.
        if(isRefresh) {
            observeFavourites();
        }
    }

    /**
     * Runs from onCreateView, from every onResume and from every true refresh, and replaces
     * any observer it added before.
     */
    public final void observeFavourites() {
        loginViewModel.favoritesLiveData.removeObservers(getViewLifecycleOwner());
        moviesViewModel.favoritesLiveData.removeObservers(getViewLifecycleOwner());

        // For example, a flag of 1 with a token fetches through LoginViewModel. A flag of 0, or 1
        // with a null token, observes MoviesListViewModel without fetching.
        if (accountManager.getSettings().getFavoriteOnline() == 1 && userRepository.getAuth().getAccessToken() != null) {
            loginViewModel.fetchFavorites();
            loginViewModel.favoritesLiveData.observe(getViewLifecycleOwner(), new ScreenObserver(this, 4));
        } else {
            moviesViewModel.favoritesLiveData.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 4));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the options menu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        ViewModelStore viewModelStore = getViewModelStore();
        // Both lookups use the same store and factory, so repeated view creation reuses the
        // existing view model instances.
        moviesViewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(MoviesListViewModel.class);
        ViewModelStore viewModelStoreC = getViewModelStore();
        loginViewModel = new ViewModelProvider(viewModelStoreC, viewModelFactory).get(LoginViewModel.class);
        seriesAdapter = new SeriesAdapter(imageLoader);
        // This fragment is passed as the RefreshListener, so onRefresh(true) can re-run
        // observeFavourites.
        movieAdapter = new MovieAdapter(imageLoader, prefs, this);
        // Must come after both view model lookups, because observeFavourites reads and clears both
        // of them.
        observeFavourites();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Three spans matching the grid. The spacing of 0 dp converts to 0 pixels.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter and drops the binding so the destroyed view is not held. The
        // binding stays null until the next onCreateView.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers on each resume; the removal at the start of observeFavourites keeps
        // observers from piling up.
        observeFavourites();
    }

}
