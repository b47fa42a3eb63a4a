/*
 * Builds its views and a MediaAdsHandler from the application's AppComponent, fetches the
 * favourites through LoginViewModel and passes each favoritesLiveData emission to a ScreenObserver
 * of kind 9. The fetch and the observer are set up once per view, and nothing here starts a later
 * refresh.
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
 * The signed-in user's online favourite series: user/favorites through LoginViewModel, shown by
 * ScreenObserver 9 in mediaAdsHandler.
 */
public class MediaPageFragment extends Fragment {
    public FavouriteListViews binding;
    public MediaAdsHandler mediaAdsHandler;
    public LoginViewModel loginViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppComponent component = ((EasyPlexApp) requireActivity().getApplication()).appDependency;
        binding = new FavouriteListViews(requireActivity());
        mediaAdsHandler = new MediaAdsHandler();
        // MediaAdsHandler is built with no arguments, so its repository, player settings and
        // service are assigned field by field, before the observer that fills it is registered.
        mediaAdsHandler.contentRepository = component.contentRepositoryProvider.get();
        mediaAdsHandler.prefs = component.playerSettingsProvider.get();
        mediaAdsHandler.service = component.newMediaRepository();
        loginViewModel = new ViewModelProvider(this, component.viewModelFactoryProvider.get()).get(LoginViewModel.class);
        loginViewModel.fetchFavorites();
        loginViewModel.favoritesLiveData.observe(getViewLifecycleOwner(), new ScreenObserver(this, 9));
        return binding.root;
    }
}
