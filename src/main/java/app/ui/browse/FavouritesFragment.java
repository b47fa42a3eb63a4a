/*
 * Shows favourite media in a three-column grid, read either from local data or from the server.
 * onCreateView resolves two view models by hand: one shared through the activity's ViewModelStore
 * and one kept in the fragment's own store. It then builds a MovieListAdapter from the injected
 * fields and calls loadContent. loadContent picks the source from settings and the session's
 * access token and attaches one observer to the matching LiveData. It runs again in onResume and
 * whenever onRefresh receives true.
 */
package app.ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import account.ProfileUtils;
import repository.ApiClient;
import repository.ContentRepositoryHolder;
import app.databinding.ListBinding;
import app.settings.AdConfigProvider;
import settings.PlayerSettings;
import app.ui.ObserverDispatcher;
import app.ui.SwitchingObserver;
import utils.AppUtils;
import utils.SpacingItemDecoration;

import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.MoviesListViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FavouritesFragment extends Fragment implements Injectable, RefreshListener {
    @Inject
    public ContentRepositoryHolder actions;
    public MovieListAdapter adapter;
    public ListBinding binding;
    public LoginViewModel loginViewModel;
    public MoviesListViewModel moviesViewModel;
    @Inject
    public ApiClient navigator;
    @Inject
    public PlayerSettings settings;
    @Inject
    public AdConfigProvider session;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);

        // Looks the view model up in the activity's store, creating and storing it when absent.
        ViewModelStoreOwner activityOwner = requireActivity();
        // The steps below match ViewModelProvider.get. The key is the default-key prefix joined to
        // the canonical class name, a stored instance of the right class is reused, and anything
        // else is replaced by a new one from the factory.
        ViewModelProvider.Factory activityFactory = this.viewModelFactory;
        ViewModelStore activityStore = activityOwner.getViewModelStore();
        String moviesName = MoviesListViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so no key could be built
        // for them.
        if (moviesName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MoviesListViewModel> moviesClass = MoviesListViewModel.class;
        String moviesKey = ProfileUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", moviesName);
        ViewModel moviesModel = activityStore.get(moviesKey);
        // A stored value of another class under the same key is treated as absent and overwritten.
        if (moviesClass.isInstance(moviesModel)) {
            // A factory that implements OnRequeryFactory is told each time an existing instance is
            // handed back.
            if (activityFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) activityFactory).onRequery(moviesModel);
            }
        } else {
            moviesModel = activityFactory.create(MoviesListViewModel.class);
            activityStore.put(moviesKey, moviesModel);
        }
        // Because it is scoped to the activity, other fragments of the same activity that ask with
        // the same key get this same instance.
        this.moviesViewModel = (MoviesListViewModel) moviesModel;

        // Same lookup in this fragment's own store.
        ViewModelProvider.Factory fragmentFactory = this.viewModelFactory;
        // This lookup uses the fragment's own store, so the login view model lives only as long as
        // that store, unlike moviesViewModel.
        ViewModelStore fragmentStore = getViewModelStore();
        String loginName = LoginViewModel.class.getCanonicalName();
        if (loginName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<LoginViewModel> loginClass = LoginViewModel.class;
        String loginKey = ProfileUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", loginName);
        ViewModel loginModel = fragmentStore.get(loginKey);
        if (loginClass.isInstance(loginModel)) {
            if (fragmentFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) fragmentFactory).onRequery(loginModel);
            }
        } else {
            loginModel = fragmentFactory.create(LoginViewModel.class);
            fragmentStore.put(loginKey, loginModel);
        }
        this.loginViewModel = (LoginViewModel) loginModel;

        // A new adapter is built with each new view; all injected fields must be set before
        // onCreateView runs.
        this.adapter = new MovieListAdapter(this.navigator, this.settings, this.actions, this.session);
        loadContent();
        // Three columns, and SpacingItemDecoration gets the same span count of 3 and a spacing of
        // 0 dp.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        this.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0), true));
        this.binding.recyclerView.setHasFixedSize(true);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached while the binding still exists; binding is null afterwards until
        // the next onCreateView.
        this.binding.recyclerView.setAdapter(null);
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The list is loaded again each time the fragment resumes.
        loadContent();
    }

    public final void loadContent() {
        // Local data is used unless favourites-online is exactly 1 and the session has a non-null
        // access token. For example, a setting of 1 with no token still uses local data.
        if (this.settings.getSettings().getFavoritesOnline() != 1 || this.session.getAuth().getAccessToken() == null) {
            // Removing first keeps a single observer per LiveData. loadContent runs from
            // onCreateView, onResume and onRefresh, and observe would otherwise add another
            // observer each time.
            this.moviesViewModel.favoriteMovies.removeObservers(getViewLifecycleOwner());
            this.moviesViewModel.favoriteMovies.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 3));
        } else {
            // The fetch starts before the observer is attached; LiveData still hands its latest
            // value to an observer that becomes active later.
            this.loginViewModel.fetchFavorites();
            this.loginViewModel.favoritesResult.removeObservers(getViewLifecycleOwner());
            this.loginViewModel.favoritesResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 6));
        }
    }

    @Override // app.ui.browse.RefreshListener
    public void onRefresh(boolean isEmptyData) {
        // false is ignored; only true triggers a reload.
        if (isEmptyData) {
            loadContent();
        }
    }
}
