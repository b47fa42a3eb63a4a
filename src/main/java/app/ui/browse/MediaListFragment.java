/*
 * Builds its views and adapter from the application's AppComponent, then asks LoginViewModel to
 * fetch the favourites and passes each favoritesLiveData emission to a ScreenObserver of kind 8,
 * which fills mediaListAdapter. The fragment is the adapter's RefreshListener, so the adapter can
 * start a new fetch through onRefresh(true). onRefresh(false) does nothing.
 */
package app.ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvevia.EasyPlexApp;
import com.solvevia.ui.viewmodels.LoginViewModel;

import app.ui.ScreenObserver;
import ma.AppComponent;

/**
 * The signed-in user's online favourite movies: user/favorites through LoginViewModel, shown by
 * ScreenObserver 8 in mediaListAdapter.
 */
public class MediaListFragment extends Fragment implements RefreshListener {
    public FavouriteListViews binding;
    public MediaListAdapter mediaListAdapter;
    public LoginViewModel loginViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppComponent component = ((EasyPlexApp) requireActivity().getApplication()).appDependency;
        binding = new FavouriteListViews(requireActivity());
        mediaListAdapter = new MediaListAdapter(component.adHandlerProvider.get(), component.contentRepositoryProvider.get(), this);
        loginViewModel = new ViewModelProvider(this, component.viewModelFactoryProvider.get()).get(LoginViewModel.class);
        // The first load takes the same path as any later refresh.
        onRefresh(true);
        return binding.root;
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        if (isRefresh) {
            loginViewModel.fetchFavorites();
            // Old observers are dropped before the new one is added, so repeated refreshes leave
            // one ScreenObserver on the view lifecycle instead of stacking them.
            loginViewModel.favoritesLiveData.removeObservers(getViewLifecycleOwner());
            loginViewModel.favoritesLiveData.observe(getViewLifecycleOwner(), new ScreenObserver(this, 8));
        }
    }
}
