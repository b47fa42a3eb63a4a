/*
 * Builds the app's dependency graph by hand. Each shared object gets a lazy, once-only provider
 * built from AppModule methods, and providers read each other inside their factories, so asking
 * for one object first builds the objects it needs. ViewModel factories are collected into a
 * class-keyed map that is handed to a single ViewModelFactory. inject() sends an activity or
 * fragment, by type, to code that assigns its fields from these providers; some fields get fresh
 * objects on each injection instead. androidInjector() wraps inject() for callers that need a
 * MembersInjector.
 */
package ma;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solvevia.di.ViewModelFactory;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;
import com.solvevia.ui.viewmodels.SerieDetailViewModel_Factory;
import com.solvevia.ui.viewmodels.SettingsViewModel;
import com.solvevia.ui.viewmodels.SettingsViewModel_Factory;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.solvevia.ui.viewmodels.StreamingGenresViewModel;
import com.solvevia.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.solvevia.ui.viewmodels.UpcomingViewModel;
import com.solvevia.ui.viewmodels.UpcomingViewModel_Factory;

import java.util.LinkedHashMap;
import java.util.Map;

import api.ApiService;

import app.data.AdHandler;
import app.network.MovieApi;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import app.streaming2.StreamingFragment;
import app.ui.browse.BrowseFragment;
import app.ui.browse.FavouriteMoviesFragment;
import app.ui.browse.FavouritesFragment;
import app.upcoming.UpcomingFragment;

import injector.MembersInjector;

import na.AppModule;

import player.dialog.SearchFragment;

import provider.Provider;

import repository.ApiClient;
import repository.ContentRepositoryHolder;
import repository.SettingsRepository;

import settings.PlayerSettings;
import settings.SessionManager;

/**
 * The app's object graph, as generated for its module: one instance of each shared object, made
 * on first use, and the injectors that give them to activities and fragments.
 */
public final class AppComponent {
    /**
     * Source of every provided object; its methods are called lazily from provider factories or
     * directly during injection.
     */
    public final AppModule module;
    /**
     * Passed to module methods that need a Context and to objects built per injection.
     */
    public final Application application;

    /**
     * These providers, through viewModelFactoryProvider, are built with single(), so every get()
     * after the first returns the same object for the life of this component.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<PlayerSettings> playerSettingsProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<AdSettings> adSettingsProvider;
    public final Provider<AdConfigProvider> adConfigProviderProvider;
    /**
     * Made from the module with no arguments; most providers below, and the repositories built
     * during injection, read it.
     */
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<AdHandler> adHandlerProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<ContentRepositoryHolder> contentRepositoryProvider;
    public final Provider<MovieApi> movieApiProvider;
    /**
     * Hands out one ViewModelFactory over the map built in the constructor; most screens take
     * their ViewModels through it.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /** The component itself, handed to the application. */
    public final Provider<AppComponent> appDependencyProvider;

    /** The third argument (an optional parent graph) is not used. */
    public AppComponent(AppModule module, Application application, Object parent) {
        // Nothing is built here; each provider only stores its factory, so the first get() on a
        // provider creates its object and any objects from the providers it reads.
        this.module = module;
        this.application = application;
        // Order matters: a lambda may only read final fields already assigned above it, so a
        // provider can depend only on the ones set before it; shared preferences comes first
        // because four others need it.
        sharedPreferencesProvider = single(() -> module.provideSharedPreferences(application));
        // Example: the first playerSettingsProvider.get() calls sharedPreferencesProvider.get(),
        // which builds the SharedPreferences once, then passes it to providePlayerSettings; later
        // gets return the stored PlayerSettings.
        playerSettingsProvider = single(() -> module.providePlayerSettings(sharedPreferencesProvider.get()));
        sessionManagerProvider = single(() -> module.provideSessionManager(sharedPreferencesProvider.get()));
        adSettingsProvider = single(() -> module.provideAdSettings(sharedPreferencesProvider.get()));
        adConfigProviderProvider = single(() -> module.provideAdConfigProvider(sharedPreferencesProvider.get()));
        // The method reference binds module now; provideApiService runs only on the first get().
        apiServiceProvider = single(module::provideApiService);
        // The first get() here may also build ApiService and PlayerSettings; the ad handler and
        // settings repository below reuse those same instances.
        apiClientProvider = single(() -> module.provideApiClient(apiServiceProvider.get(), playerSettingsProvider.get(), application));
        adHandlerProvider = single(() -> module.provideAdHandler(apiServiceProvider.get(), playerSettingsProvider.get(), application));
        settingsRepositoryProvider = single(() -> module.provideSettingsRepository(apiServiceProvider.get(), playerSettingsProvider.get()));
        contentRepositoryProvider = single(() -> module.provideContentRepositoryHolder(apiServiceProvider.get()));
        movieApiProvider = single(module::provideMovieApi);

        // LinkedHashMap keeps insertion order; keys are ViewModel classes and values are providers
        // for them.
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels = new LinkedHashMap<>();
        // The factories are given providers, not objects, so no shared object is built until a
        // factory's get() runs.
        viewModels.put(com.solvevia.ui.viewmodels.PlayerViewModel.class, cast(new com.solvevia.ui.viewmodels.PlayerViewModel_Factory(apiClientProvider, playerSettingsProvider)));
        viewModels.put(SettingsViewModel.class, cast(new SettingsViewModel_Factory(settingsRepositoryProvider, apiClientProvider, playerSettingsProvider)));
        viewModels.put(UpcomingViewModel.class, cast(new UpcomingViewModel_Factory(apiClientProvider, playerSettingsProvider, movieApiProvider)));
        viewModels.put(StreamingDetailViewModel.class, cast(new StreamingDetailViewModel_Factory(apiClientProvider, playerSettingsProvider)));
        viewModels.put(StreamingGenresViewModel.class, cast(new StreamingGenresViewModel_Factory(apiClientProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.SearchViewModel.class, cast(new com.solvevia.ui.viewmodels.SearchViewModel_Factory(apiClientProvider)));
        viewModels.put(SerieDetailViewModel.class, cast(new SerieDetailViewModel_Factory(apiClientProvider, playerSettingsProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.HomeViewModel.class, cast(new com.solvevia.ui.viewmodels.HomeViewModel_Factory(apiClientProvider, playerSettingsProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.GenresViewModel.class, cast(new com.solvevia.ui.viewmodels.GenresViewModel_Factory(apiClientProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.CastersViewModel.class, cast(new com.solvevia.ui.viewmodels.CastersViewModel_Factory(apiClientProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.LatestAnimesViewModel.class, cast(new com.solvevia.ui.viewmodels.LatestAnimesViewModel_Factory(apiClientProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.ProfileViewModel.class, cast(new com.solvevia.ui.viewmodels.ProfileViewModel_Factory(apiClientProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.SubscriptionViewModel.class, cast(new com.solvevia.ui.viewmodels.SubscriptionViewModel_Factory(apiClientProvider, playerSettingsProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.MoviesListViewModel.class, cast(new com.solvevia.ui.viewmodels.MoviesListViewModel_Factory(apiClientProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.NetworksViewModel.class, cast(new com.solvevia.ui.viewmodels.NetworksViewModel_Factory(apiClientProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.LoginViewModel.class, cast(new com.solvevia.ui.viewmodels.LoginViewModel_Factory(apiClientProvider, playerSettingsProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.AnimeViewModel.class, cast(new com.solvevia.ui.viewmodels.AnimeViewModel_Factory(adHandlerProvider, adConfigProviderProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.MovieDetailViewModel.class, cast(new com.solvevia.ui.viewmodels.MovieDetailViewModel_Factory(apiClientProvider, playerSettingsProvider)));
        viewModels.put(com.solvevia.ui.viewmodels.MoviesListViewModel.class, cast(new com.solvevia.ui.viewmodels.MoviesListViewModel_Factory(apiClientProvider)));
        // A plain lambda, not single(): each get() makes a new PaymentViewModel, though with the
        // shared ApiClient and PlayerSettings.
        viewModels.put(com.solvevia.ui.payment.PaymentViewModel.class, cast(() -> new com.solvevia.ui.payment.PaymentViewModel(apiClientProvider.get(), playerSettingsProvider.get())));
        // The lambda captures the map after all entries are put, and the ViewModelFactory itself
        // is made once, on the first get().
        viewModelFactoryProvider = single(() -> new ViewModelFactory(viewModels));
        // Not wrapped in single(): it returns this component directly.
        appDependencyProvider = () -> this;
    }

    /** Injects any activity or fragment this graph knows; others are left as they are. */
    public MembersInjector<Object> androidInjector() {
        // A new wrapper is made on each call; it holds no state and only forwards to inject.
        return new MembersInjector<Object>() {
            @Override
            public void injectMembers(Object instance) {
                inject(instance);
            }
        };
    }

    /**
     * Checks run top to bottom and the first matching type wins, so an instance that also matches
     * a later-listed type never gets that branch's fields; BaseActivity comes last and catches any
     * remaining subclass. Types matching no branch are left untouched, and null matches none.
     */
    public void inject(Object instance) {
        if (instance instanceof SplashActivity) {
            injectSplashActivity((SplashActivity) instance);
        } else if (instance instanceof com.solvevia.ui.login.LoginActivity) {
            injectLoginActivity((com.solvevia.ui.login.LoginActivity) instance);
        } else if (instance instanceof StreamingetailsActivity) {
            injectStreamingetailsActivity((StreamingetailsActivity) instance);
        } else if (instance instanceof FavouritesFragment) {
            injectFavouritesFragment((FavouritesFragment) instance);
        } else if (instance instanceof FavouriteMoviesFragment) {
            injectFavouriteMoviesFragment((FavouriteMoviesFragment) instance);
        } else if (instance instanceof BrowseFragment) {
            ((BrowseFragment) instance).settings = playerSettingsProvider.get();
        } else if (instance instanceof StreamingFragment) {
            ((StreamingFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        } else if (instance instanceof UpcomingFragment) {
            injectUpcomingFragment((UpcomingFragment) instance);
        } else if (instance instanceof SearchFragment) {
            injectSearchFragment((SearchFragment) instance);
        } else if (instance instanceof com.solvevia.ui.player.activities.EasyPlexMainPlayer) {
            injectEasyPlexMainPlayer((com.solvevia.ui.player.activities.EasyPlexMainPlayer) instance);
        } else if (instance instanceof app.browse.BrowseFragment) {
            ((app.browse.BrowseFragment) instance).viewModelFactory = playerSettingsProvider.get();
        } else if (instance instanceof app.browse.GenresFragment) {
            ((app.browse.GenresFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        } else if (instance instanceof app.browse.NetworksFragment) {
            ((app.browse.NetworksFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
            ((app.browse.NetworksFragment) instance).networkList = apiClientProvider.get();
        } else if (instance instanceof app.browse.NetworksGridFragment) {
            ((app.browse.NetworksGridFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        } else if (instance instanceof app.browse.TabFragment) {
            ((app.browse.TabFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        } else if (instance instanceof app.browse.MoviesFragment) {
            ((app.browse.MoviesFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
        } else if (instance instanceof app.ui.home.HomeFragment) {
            injectHomeFragment((app.ui.home.HomeFragment) instance);
        } else if (instance instanceof com.solvevia.ui.seriedetails.SerieDetailsActivity) {
            injectSerieDetailsActivity((com.solvevia.ui.seriedetails.SerieDetailsActivity) instance);
        } else if (instance instanceof com.solvevia.ui.seriedetails.EpisodeDetailsActivity) {
            injectEpisodeDetailsActivity((com.solvevia.ui.seriedetails.EpisodeDetailsActivity) instance);
        } else if (instance instanceof com.solvevia.ui.animes.AnimeDetailsActivity) {
            injectAnimeDetailsActivity((com.solvevia.ui.animes.AnimeDetailsActivity) instance);
        } else if (instance instanceof com.solvevia.ui.moviedetails.MovieDetailsActivity) {
            injectMovieDetailsActivity((com.solvevia.ui.moviedetails.MovieDetailsActivity) instance);
        } else if (instance instanceof com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity) {
            injectMovieNotificationLaunchActivity((com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity) instance);
        } else if (instance instanceof com.solvevia.ui.settings.SettingsActivity) {
            // Settings screen fields are set inline; adSettings and apiClient come from the same
            // singletons other screens get.
            com.solvevia.ui.settings.SettingsActivity activity = (com.solvevia.ui.settings.SettingsActivity) instance;
            activity.preferences = sharedPreferencesProvider.get();
            activity.settings = playerSettingsProvider.get();
            activity.authManager = adSettingsProvider.get();
            activity.repository = apiClientProvider.get();
            activity.viewModelFactory = viewModelFactoryProvider.get();
        } else if (instance instanceof com.solvevia.ui.profile.EditProfileActivity) {
            ((com.solvevia.ui.profile.EditProfileActivity) instance).settings = playerSettingsProvider.get();
            ((com.solvevia.ui.profile.EditProfileActivity) instance).viewModelFactory = viewModelFactoryProvider.get();
        } else if (instance instanceof com.solvevia.ui.payment.Payment) {
            ((com.solvevia.ui.payment.Payment) instance).settings = playerSettingsProvider.get();
            ((com.solvevia.ui.payment.Payment) instance).viewModelFactory = viewModelFactoryProvider.get();
        } else if (instance instanceof com.solvevia.ui.trailer.TrailerPreviewActivity) {
            com.solvevia.ui.trailer.TrailerPreviewActivity activity = (com.solvevia.ui.trailer.TrailerPreviewActivity) instance;
            activity.playerSettings = playerSettingsProvider.get();
            activity.viewModelFactory = viewModelFactoryProvider.get();
            // Gives the trailer screen its own injector, which calls back into inject() for
            // whatever it is handed.
            activity.androidInjector = androidInjector();
        } else if (instance instanceof com.solvevia.ui.casts.CastDetailsActivity) {
            ((com.solvevia.ui.casts.CastDetailsActivity) instance).settings = playerSettingsProvider.get();
            ((com.solvevia.ui.casts.CastDetailsActivity) instance).viewModelFactory = viewModelFactoryProvider.get();
        } else if (instance instanceof com.solvevia.ui.base.BaseActivity) {
            ((com.solvevia.ui.base.BaseActivity) instance).preferences = sharedPreferencesProvider.get();
            ((com.solvevia.ui.base.BaseActivity) instance).settings = playerSettingsProvider.get();
            ((com.solvevia.ui.base.BaseActivity) instance).adSettings = adSettingsProvider.get();
        }
    }

    /**
     * Several fields receive the same object: settings and appConfig alias settingsManager,
     * session and userSession alias authManager, and watchlistStore aliases apiClient.
     */
    public void injectMovieDetailsActivity(com.solvevia.ui.moviedetails.MovieDetailsActivity activity) {
        activity.sharedPreferences = sharedPreferencesProvider.get();
        activity.settingsManager = playerSettingsProvider.get();
        activity.settings = activity.settingsManager;
        activity.appConfig = activity.settingsManager;
        activity.authManager = adConfigProviderProvider.get();
        activity.session = activity.authManager;
        activity.userSession = activity.authManager;
        activity.apiClient = apiClientProvider.get();
        activity.watchlistStore = activity.apiClient;
        activity.viewModelFactory = viewModelFactoryProvider.get();
        // These three come straight from module methods on each injection, not through a single()
        // provider.
        activity.snifferInfo = module.provideSnifferInfo(application);
        activity.rootInfo = module.provideRootInfo(application);
        activity.vpnEnabled = module.provideVpnActive(application);
    }

    /**
     * All four settings fields hold the same PlayerSettings singleton.
     */
    public void injectMovieNotificationLaunchActivity(com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity activity) {
        activity.appConfig = playerSettingsProvider.get();
        activity.appPrefs = activity.appConfig;
        activity.playerSettings = activity.appConfig;
        activity.settingsManager = activity.appConfig;
        activity.authManager = adConfigProviderProvider.get();
    }

    /** The details screens' repository: the API plus the subtitle service. */
    public repository.MediaRepository newMediaRepository() {
        // Builds a new MediaRepository on each call from the shared ApiService and PlayerSettings,
        // so screens that call this do not share one repository; createService is called again
        // each time.
        return new repository.MediaRepository(apiServiceProvider.get(), app.network.ApiClient.createService(api.SubtitleService.class), playerSettingsProvider.get());
    }

    public void injectSerieDetailsActivity(com.solvevia.ui.seriedetails.SerieDetailsActivity activity) {
        activity.viewModelFactory = viewModelFactoryProvider.get();
        activity.settingsManager = playerSettingsProvider.get();
        activity.preferences = activity.settingsManager;
        activity.appConfig = activity.settingsManager;
        activity.config = activity.settingsManager;
        activity.authManager = adConfigProviderProvider.get();
        activity.tokenManager = activity.authManager;
        activity.repository = apiClientProvider.get();
        // The series screen gets a repository of its own; repositoryHolder points at that same
        // object.
        activity.mediaRepository = newMediaRepository();
        activity.repositoryHolder = activity.mediaRepository;
    }

    public void injectEpisodeDetailsActivity(com.solvevia.ui.seriedetails.EpisodeDetailsActivity activity) {
        activity.settingsManager = playerSettingsProvider.get();
        activity.playerSettings = activity.settingsManager;
        activity.authManager = adConfigProviderProvider.get();
        // dataManager is the shared ApiClient; no ViewModel factory is set for the episode screen.
        activity.dataManager = apiClientProvider.get();
    }

    public void injectAnimeDetailsActivity(com.solvevia.ui.animes.AnimeDetailsActivity activity) {
        activity.viewModelFactory = viewModelFactoryProvider.get();
        activity.preferences = sharedPreferencesProvider.get();
        activity.sharedPreferences = activity.preferences;
        activity.settingsManager = playerSettingsProvider.get();
        activity.appConfig = activity.settingsManager;
        activity.prefs = activity.settingsManager;
        activity.authManager = adConfigProviderProvider.get();
        activity.tokenManager = activity.authManager;
        // A new repository of its own, as for the series screen.
        activity.mediaRepository = newMediaRepository();
    }

    public void injectSplashActivity(SplashActivity activity) {
        activity.mediaDataSource = playerSettingsProvider.get();
        activity.sessionManager = sessionManagerProvider.get();
        activity.viewModelFactory = viewModelFactoryProvider.get();
        // applicationInfo and vpnRequired come from module calls made at injection time, not from
        // cached providers.
        activity.applicationInfo = module.provideSnifferInfo(application);
        activity.vpnRequired = module.provideVpnActive(application);
    }

    public void injectLoginActivity(com.solvevia.ui.login.LoginActivity activity) {
        // Chained assignment: both fields hold the one SharedPreferences, and the next line's two
        // editor fields hold one Editor from a single edit() call.
        activity.preferences = activity.sharedPreferences = sharedPreferencesProvider.get();
        activity.editor = activity.sharedPreferencesEditor = activity.preferences.edit();
        activity.settings = playerSettingsProvider.get();
        activity.dataSource = apiClientProvider.get();
        // tokenManager and authManager are the same AdConfigProvider; loginManager is the separate
        // AdSettings singleton.
        activity.tokenManager = activity.authManager = adConfigProviderProvider.get();
        activity.loginManager = adSettingsProvider.get();
    }

    public void injectStreamingetailsActivity(StreamingetailsActivity activity) {
        activity.appConfig = playerSettingsProvider.get();
        activity.statusChecker = adSettingsProvider.get();
        activity.viewModelFactory = viewModelFactoryProvider.get();
        activity.preferences = sharedPreferencesProvider.get();
        activity.dataHelper = apiClientProvider.get();
        activity.streamHelper = contentRepositoryProvider.get();
        activity.authManager = adConfigProviderProvider.get();
        // authManager and adManager are the same AdConfigProvider object.
        activity.adManager = adConfigProviderProvider.get();
        activity.snifferInfo = module.provideSnifferInfo(application);
        activity.rootInfo = module.provideRootInfo(application);
        activity.vpnRequired = module.provideVpnActive(application);
        // The stored licence key the page checks (ObserverDispatcher 9): the player's name and default.
        activity.streamTitle = EasyPlexPlayerActivity.prefKey;
        activity.streamLink = EasyPlexPlayerActivity.defaultValue;
    }

    public void injectFavouritesFragment(FavouritesFragment fragment) {
        // Field names do not follow the types: actions gets the content repository, navigator the
        // ApiClient and session the AdConfigProvider.
        fragment.actions = contentRepositoryProvider.get();
        fragment.navigator = apiClientProvider.get();
        fragment.settings = playerSettingsProvider.get();
        fragment.session = adConfigProviderProvider.get();
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    public void injectFavouriteMoviesFragment(FavouriteMoviesFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        // Same mixing as above: userRepository gets the AdConfigProvider, imageLoader the
        // ApiClient, prefs the content repository and accountManager the PlayerSettings.
        fragment.userRepository = adConfigProviderProvider.get();
        fragment.imageLoader = apiClientProvider.get();
        fragment.prefs = contentRepositoryProvider.get();
        fragment.accountManager = playerSettingsProvider.get();
    }

    public void injectUpcomingFragment(UpcomingFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        // pagerHelper receives the PlayerSettings singleton.
        fragment.pagerHelper = playerSettingsProvider.get();
    }

    public void injectHomeFragment(app.ui.home.HomeFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        fragment.preferences = sharedPreferencesProvider.get();
        fragment.playerSettings = playerSettingsProvider.get();
        // playerSettings and settingsSource both hold the PlayerSettings singleton, read twice
        // from one provider.
        fragment.settingsSource = playerSettingsProvider.get();
        // A new SettingsManager on each injection, built over the shared preferences.
        fragment.settingsManager = new app.settings.SettingsManager(sharedPreferencesProvider.get());
        fragment.apiClient = apiClientProvider.get();
        fragment.adHandler = adHandlerProvider.get();
        fragment.adSettings = adSettingsProvider.get();
        // adSettings, profileManager and profileSource share one AdSettings; the three fields
        // below share one AdConfigProvider.
        fragment.profileManager = adSettingsProvider.get();
        fragment.profileSource = adSettingsProvider.get();
        fragment.adConfigProvider = adConfigProviderProvider.get();
        fragment.authManager = adConfigProviderProvider.get();
        fragment.tokenManager = adConfigProviderProvider.get();
        fragment.sessionManager = sessionManagerProvider.get();
        // Made per injection from the application; googleSignInClient aliases it.
        fragment.googleClient = new com.google.android.gms.auth.api.signin.GoogleSignInClient(application);
        fragment.googleSignInClient = fragment.googleClient;
        fragment.accountRepository = newMediaRepository();
        // Must stay after apiClient is set above, since it reads fragment.apiClient; if moved
        // earlier it would receive whatever the field held before.
        fragment.localDataManager = new app.ui.home.LocalDataManager(application, fragment.apiClient);
    }

    public void injectEasyPlexMainPlayer(com.solvevia.ui.player.activities.EasyPlexMainPlayer player) {
        player.prefs = sharedPreferencesProvider.get();
        player.sharedPreferences = player.prefs;
        // editor comes from edit() on the shared preferences at injection time.
        player.editor = player.prefs.edit();
        player.appSettings = playerSettingsProvider.get();
        player.settingsManager = player.appSettings;
        player.settings = player.appSettings;
        player.settingsProvider = player.appSettings;
        // context, authManager and accountManager all hold the AdSettings singleton, whatever
        // their names suggest.
        player.context = adSettingsProvider.get();
        player.authManager = player.context;
        player.accountManager = player.context;
        player.tokenManager = adConfigProviderProvider.get();
        player.viewModelFactory = viewModelFactoryProvider.get();
        // Built inline the same way as newMediaRepository(), so the player gets a repository of
        // its own.
        player.repository = new repository.MediaRepository(apiServiceProvider.get(),
                app.network.ApiClient.createService(api.SubtitleService.class), playerSettingsProvider.get());
        player.mainRepository = new repository.MainRepository(apiServiceProvider.get());
        // From here on each helper is new per injection, so two player instances share none of
        // them.
        player.playerPresenter = new presenter.PlaybackPresenter();
        player.playbackManager = new app.player2.PlayerHolder();
        player.playerBundle = new app.player2.PlayerBundle();
        player.mediaProvider = new providers.MediaProvider();
        player.trackProvider = new providers.TrackProvider();
        player.navigator = new playerui.PlayerNavigator();
        player.dataSourceFactory = new sources.MediaSourceFactory();
        player.cacheSourceFactory = new sources.CacheSourceFactory();
        // PlayerUi receives the player being injected, so it is tied to that one instance.
        player.playerUi = new views.PlayerUi(player);
        player.settingsMenu = new settings.SettingsMenu();
        player.errorHandler = new app.ui.ErrorHandler();
    }

    public void injectSearchFragment(SearchFragment fragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get();
        fragment.sortHelper = playerSettingsProvider.get();
        // suggestionSource, localStore and searchHistory receive the AdSettings, AdHandler and
        // AdConfigProvider singletons; apiService gets the ApiClient, not the ApiService.
        fragment.suggestionSource = adSettingsProvider.get();
        fragment.localStore = adHandlerProvider.get();
        fragment.searchHistory = adConfigProviderProvider.get();
        fragment.apiService = apiClientProvider.get();
    }

    /** A provider that makes its value once, on the first get(). */
    static <T> Provider<T> single(Provider<T> factory) {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // value, and the second check inside the lock stops two threads from both calling the
        // factory.
        return new Provider<T>() {
            private volatile T instance;

            @Override
            public T get() {
                T result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            // A null result is not remembered, so a factory that returns null runs
                            // again on the next get(); if the factory throws, nothing is stored
                            // and the next get() retries.
                            instance = result = factory.get();
                        }
                    }
                }
                return result;
            }
        };
    }

    @SuppressWarnings("unchecked")
    static Provider<? extends ViewModel> cast(Provider<?> factory) {
        // Unchecked: nothing here verifies that the provider yields a ViewModel; a wrong one fails
        // only where its value is used as that type.
        return (Provider<? extends ViewModel>) factory;
    }
}
