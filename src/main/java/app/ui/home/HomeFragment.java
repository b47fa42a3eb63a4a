/*
 * Inflates fragment_home into a hand-written Binding. In onViewCreated it builds the view models
 * from viewModelFactory and gives each horizontal row one of the fragment's long-lived adapters.
 * It then wires the see-all buttons, drawer items and toolbar search to listener objects that
 * receive this fragment plus a kind number, and registers the observers that fill the rows from
 * homeLiveData, the networks and the watch history. loadContent() runs last, once every observer
 * is in place, and is also the entry point for reloading. The listeners and observers reach back
 * into the public fields, so those fields are shared state: viewModelFactory, playerSettings and
 * apiClient are dereferenced in onViewCreated and must be assigned before it.
 */
package app.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.solvevia.corp.R;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.CastersViewModel;
import com.solvevia.ui.viewmodels.GenresViewModel;
import com.solvevia.ui.viewmodels.HomeViewModel;
import com.solvevia.ui.viewmodels.LatestAnimesViewModel;
import com.solvevia.ui.viewmodels.MoviesListViewModel;
import com.solvevia.ui.viewmodels.NetworksViewModel;
import com.solvevia.ui.viewmodels.ProfileViewModel;
import com.solvevia.ui.viewmodels.StreamingGenresViewModel;
import com.solvevia.ui.viewmodels.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;

import app.browse.GenreAdapter;
import me.relex.circleindicator.CircleIndicator2;
import app.data.AdHandler;
import app.playback.dialog.EpisodeDetailPresenter;
import app.listeners.CastAdapter;
import app.listeners.EpisodeAdapter;
import app.listeners.EpisodeAdapter2;
import app.listeners.FeaturedAdapter;
import app.listeners.MediaAdapter;
import app.listeners.MediaGridAdapter;
import app.listeners.MediaListAdapter2;
import app.listeners.MediaRowAdapter;
import app.listeners.ProviderAdapter;
import app.listeners.SerieCardAdapter;
import app.networks.NetworkAdapter;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import app.settings.SettingsManager;
import app.streaming2.ShowStreamingAdapter;
import app.streaming2.StreamingTwoLinesAdapter;
import app.ui.MediaListAdapter;
import app.upcoming.UpcomingAdapter;
import repository.ApiClient;
import settings.PlayerSettings;
import settings.SessionManager;

/**
 * The home tab: the feed rows (featured, latest episodes, series, pinned, lists, grid, providers,
 * casts, live streams, upcoming, networks), filled by the app/ui/home observers from HomeViewModel's
 * answer, and the "see all" dialogs.
 */
public class HomeFragment extends Fragment implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    /** Read by the sign-out completion listeners. */
    public static int initMarker;
    /**
     * Not assigned in this class; it must be set before onViewCreated, which builds every view
     * model from it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * May be null. preferencesEditor is created in onViewCreated only when this is set, so the
     * editor can be null too.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Must be set before onViewCreated, which reads its credentials token to decide whether to
     * check the subscription and passes it to the featured and continue-watching adapters.
     */
    public PlayerSettings playerSettings;
    public PlayerSettings settingsSource;
    public SettingsManager settingsManager;
    /**
     * Must be set before onViewCreated: the networks adapter pages with it, and the watch history
     * is read from its historyDao.
     */
    public ApiClient apiClient;
    public AdHandler adHandler;
    public AdSettings adSettings;
    public AdSettings profileManager;
    public AdSettings profileSource;
    public AdConfigProvider adConfigProvider;
    public AdConfigProvider authManager;
    public AdConfigProvider tokenManager;
    public SessionManager sessionManager;
    public GoogleSignInClient googleClient;
    public GoogleSignInClient googleSignInClient;
    /** Sign-out (MenuItemClickListener): the server session and the device's stored data. */
    public repository.MediaRepository accountRepository;
    public LocalDataManager localDataManager;

    /**
     * All are read in onViewCreated from a ViewModelProvider scoped to this fragment, and all are
     * null before that.
     */
    public HomeViewModel homeViewModel;
    public GenresViewModel genresViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public CastersViewModel castersViewModel;
    public LatestAnimesViewModel latestAnimesViewModel;
    public ProfileViewModel profileViewModel;
    public SubscriptionViewModel subscriptionViewModel;
    public NetworksViewModel networksViewModel;
    public MoviesListViewModel moviesListViewModel;
    /** A featured entry waiting for the reload to finish (cleared by pull-to-refresh). */
    public Object pendingItem;

    /**
     * The row adapters are final and created once per fragment instance, so a recreated view
     * reattaches the same adapters with their current items.
     */
    public final FeaturedAdapter featuredAdapter = new FeaturedAdapter();
    public final EpisodeAdapter episodeAdapter = new EpisodeAdapter();
    public final EpisodeAdapter2 episodeAdapter2 = new EpisodeAdapter2();
    public final SerieCardAdapter serieCardAdapter = new SerieCardAdapter();
    public final MediaAdapter mediaAdapter = new MediaAdapter();
    public final MediaListAdapter mediaListAdapter = new MediaListAdapter();
    public final MediaListAdapter2 mediaListAdapter2 = new MediaListAdapter2();
    public final MediaGridAdapter mediaGridAdapter = new MediaGridAdapter();
    public final MediaRowAdapter mediaRowAdapter = new MediaRowAdapter();
    public final ProviderAdapter providerAdapter = new ProviderAdapter();
    public final CastAdapter castAdapter = new CastAdapter();
    public final ShowStreamingAdapter showStreamingAdapter = new ShowStreamingAdapter();
    public final UpcomingAdapter upcomingAdapter = new UpcomingAdapter();
    public final NetworkAdapter networkAdapter = new NetworkAdapter();
    /** "Continue watching": the watch history (ConfigObserver kind 2). */
    public final EpisodeDetailPresenter itemsAdapter = new EpisodeDetailPresenter();
    /** Titles of a category (ObserverDispatcher kind 3); no home answer feeds it yet. */
    public final app.listeners.MovieAdapter movieAdapter = new app.listeners.MovieAdapter();
    /** Row stagger delay (ms) of the "all casters" dialog's CastAdapter (ProfileMenuClickListener 0). */
    public int castItems = 300;
    /**
     * The two paging grids and two streaming lists are made from the activity in onViewCreated, so
     * they are null until a view exists and are replaced for every recreated view.
     */
    public GenreAdapter genresAdapter;
    public GenreAdapter gridPagingAdapter;
    public StreamingTwoLinesAdapter listPagingAdapter;
    public StreamingTwoLinesAdapter streamingAdapter;

    /** Remote config check (ConfigObserver 0): the expected meta id and the pair it stores. */
    public String expectedId = "0";
    public String settingsKey = "home_config";
    public String settingsValue = "";

    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /** The AdMob native ad shown in the ad container (c_2 kind 6); nativeAd is the MAX one. */
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;

    /**
     * Set in onCreateView and nulled in onDestroyView, so code that runs outside the view's
     * lifetime finds it null.
     */
    public Binding binding;
    public NavBinding navBinding;
    /**
     * Kept so onDestroyView can unregister the exact instance that was added to the scroll view's
     * tree observer.
     */
    private ScrollAlphaListener scrollAlphaListener;

    /** The views of fragment_home under the names the home observers use. */
    public static final class Binding {
        public final View root;
        public final NestedScrollView scrollView;
        public final ToolbarLayout toolbarLayout;
        public final FrameLayout nativeAdContainer;
        /** The same container (the AdMob native ad's). */
        public final FrameLayout adContainer;
        public final View streamingSection;
        public final View itemsHeader;
        public final View itemsSection;
        public final RecyclerView itemsRecyclerView;
        public final RecyclerView featuredRecyclerView;
        public final CircleIndicator2 indicator;
        public final ProgressBar progressBar;
        public final SwipeRefreshLayout swipeContainer;
        public final DrawerLayout drawerLayout;

        /**
         * Each view is looked up once from the inflated fragment_home root, so later code reads
         * fields instead of calling findViewById.
         */
        Binding(View root) {
            this.root = root;
            scrollView = root.findViewById(R.id.home_scroll);
            toolbarLayout = new ToolbarLayout(root.findViewById(R.id.home_toolbar));
            nativeAdContainer = adContainer = root.findViewById(R.id.native_ad_container);
            streamingSection = root.findViewById(R.id.section_streaming);
            itemsHeader = root.findViewById(R.id.items_header);
            itemsSection = root.findViewById(R.id.items_section);
            itemsRecyclerView = root.findViewById(R.id.items_recycler_view);
            featuredRecyclerView = root.findViewById(R.id.rv_featured);
            indicator = root.findViewById(R.id.featured_indicator);
            progressBar = root.findViewById(R.id.home_progress);
            swipeContainer = root.findViewById(R.id.home_swipe);
            drawerLayout = root.findViewById(R.id.home_drawer);
        }

        public View getRoot() {
            return root;
        }
    }

    public static final class ToolbarLayout {
        public final Toolbar toolbar;

        ToolbarLayout(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    /** The drawer's views. */
    public static final class NavBinding {
        public final View subscriptionView;
        public final View loginView;

        /**
         * Both views are looked up in the fragment's own root, so these drawer ids must be inside
         * fragment_home. onViewCreated sets a click listener on loginView without a null check.
         */
        NavBinding(View root) {
            subscriptionView = root.findViewById(R.id.nav_subscription);
            loginView = root.findViewById(R.id.nav_login);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflation and binding happen here; view models, adapters and observers are wired in
        // onViewCreated.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        binding = new Binding(root);
        navBinding = new NavBinding(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One provider scoped to this fragment serves all nine view models, so they outlive a
        // recreated view while their observers are registered again.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        genresViewModel = provider.get(GenresViewModel.class);
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        castersViewModel = provider.get(CastersViewModel.class);
        latestAnimesViewModel = provider.get(LatestAnimesViewModel.class);
        profileViewModel = provider.get(ProfileViewModel.class);
        subscriptionViewModel = provider.get(SubscriptionViewModel.class);
        networksViewModel = provider.get(NetworksViewModel.class);
        moviesListViewModel = provider.get(MoviesListViewModel.class);
        if (preferences != null) {
            preferencesEditor = preferences.edit();
        }
        genresAdapter = new GenreAdapter(requireActivity(), 300);
        gridPagingAdapter = new GenreAdapter(requireActivity(), 300);
        listPagingAdapter = new StreamingTwoLinesAdapter(requireActivity());
        streamingAdapter = new StreamingTwoLinesAdapter(requireActivity());

        // The featured slider shows once the answer names featured titles.
        row(view, R.id.rv_featured, featuredAdapter);
        // The featured section starts hidden. The homeLiveData observer further down shows it once
        // an answer carries at least one featured item.
        view.findViewById(R.id.section_featured).setVisibility(View.GONE);
        row(view, R.id.rv_latest_episodes, episodeAdapter);
        row(view, R.id.rv_anime_episodes, episodeAdapter2);
        row(view, R.id.rv_series, serieCardAdapter);
        row(view, R.id.rv_pinned, mediaAdapter);
        row(view, R.id.rv_choose, mediaListAdapter);
        row(view, R.id.rv_list_media, mediaListAdapter2);
        row(view, R.id.rv_grid, mediaGridAdapter);
        row(view, R.id.rv_row, mediaRowAdapter);
        row(view, R.id.rv_providers, providerAdapter);
        row(view, R.id.rv_casts, castAdapter);
        row(view, R.id.rv_streaming, showStreamingAdapter);
        row(view, R.id.rv_upcoming, upcomingAdapter);
        row(view, R.id.rv_networks, networkAdapter);
        // A network's dialog pages its titles with the app's settings (ActionClickListener3 kind 11).
        networkAdapter.mediaRepository = apiClient;
        // Only its horizontal layout is set here; this recycler does not go through row().
        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));

        // "See all" opens the category in a full-screen dialog.
        view.findViewById(R.id.see_all_latest_episodes).setOnClickListener(new DialogClickListener(this, 0));
        view.findViewById(R.id.see_all_trending).setOnClickListener(new DialogClickListener(this, 1));
        view.findViewById(R.id.see_all_anime_episodes).setOnClickListener(new GenreDialogClickListener(this, 0));
        // One listener class can serve several buttons, told apart only by the kind passed with
        // the fragment: for MenuItemClickListener, kind 0 is see-all series, 2 is the website link
        // and 3 is sign-out.
        view.findViewById(R.id.see_all_series).setOnClickListener(new MenuItemClickListener(this, 0));
        view.findViewById(R.id.see_all_popular).setOnClickListener(new CategoryClickListener(this, 0));
        view.findViewById(R.id.see_all_new).setOnClickListener(new CategoryClickListener(this, 1));
        view.findViewById(R.id.see_all_top_ten).setOnClickListener(new ProfileMenuClickListener2(this, 0));
        view.findViewById(R.id.see_all_casts).setOnClickListener(new ProfileMenuClickListener(this, 0));
        view.findViewById(R.id.see_all_streaming).setOnClickListener(new HomeMenuClickListener(this, 0));
        view.findViewById(R.id.see_all_latest_animes).setOnClickListener(new LatestAnimesClickListener(this, 0));
        navBinding.loginView.setOnClickListener(new ProfileMenuClickListener(this, 1));
        // Settings is the only entry here that starts an activity directly instead of going
        // through a listener object.
        view.findViewById(R.id.nav_settings).setOnClickListener(v -> startActivity(new android.content.Intent(requireActivity(), com.solvevia.ui.settings.SettingsActivity.class)));
        view.findViewById(R.id.nav_edit_profile).setOnClickListener(new ProfileMenuClickListener2(this, 1));
        view.findViewById(R.id.nav_clear_history).setOnClickListener(new ProfileMenuClickListener2(this, 2));
        view.findViewById(R.id.nav_logout).setOnClickListener(new MenuItemClickListener(this, 3));
        view.findViewById(R.id.nav_logout_all).setOnClickListener(new ProfileMenuClickListener(this, 2));
        // A subscriber's membership is checked: expired, or its last day, ends it (job A8).
        if (playerSettings.getCredentials().getToken() != null && android.support.v4.media.session.d_2.b(adSettings) == 1) {
            subscriptionViewModel.statusLiveData.observe(getViewLifecycleOwner(), new MediaListObserver(this, 2));
            subscriptionViewModel.daysLeftLiveData.observe(getViewLifecycleOwner(), new EpisodesObserver(this, 3));
            subscriptionViewModel.checkSubscription();
        }
        // The drawer: About us, Suggestions, Privacy policy, and the configured website and page links.
        ((com.google.android.material.navigation.NavigationView) view.findViewById(R.id.nav_view))
                .setNavigationItemSelectedListener(new com.applovin.exoplayer2.a.e0_2(this, 0));
        view.findViewById(R.id.nav_website).setOnClickListener(new MenuItemClickListener(this, 2));
        view.findViewById(R.id.nav_facebook).setOnClickListener(new HomeMenuClickListener(this, 2));
        scrollAlphaListener = new ScrollAlphaListener(this);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollAlphaListener);
        // The toolbar's search opens the search screen over the tabs (back returns here).
        binding.toolbarLayout.toolbar.getMenu().add(0, R.id.home_search, 0, R.string.home_search).setOnMenuItemClickListener(item -> {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new player.dialog.SearchFragment()).addToBackStack(null).commit();
            // Returning true tells the menu the click was consumed.
            return true;
        });
        DrawerLayout drawer = view.findViewById(R.id.home_drawer);
        // The drawer is looked up again by the same id that binding.drawerLayout uses. syncState
        // is called only after the toggle is registered as a drawer listener.
        DrawerToggle toggle = new DrawerToggle(this, requireActivity(), drawer, binding.toolbarLayout.toolbar, R.string.home, R.string.home);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // One answer feeds every row; each observer kind fills its own adapter.
        HomeViewModel vm = homeViewModel;
        // Twelve observer objects are registered here and two lambdas further down, all on the
        // same homeLiveData, so a single loadHome answer reaches each of them.
        vm.homeLiveData.observe(getViewLifecycleOwner(), new EpisodesObserver(this, 1));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new EpisodesObserver(this, 2));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new UpcomingObserver(this, 0));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new UpcomingObserver(this, 1));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new GenresObserver(this, 0));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new GenresObserver(this, 1));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new MediaListObserver(this, 0));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new MediaListObserver(this, 1));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new SubscriptionEndObserver(this, 0));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 0));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 1));
        vm.homeLiveData.observe(getViewLifecycleOwner(), new ConfigObserver(this, 1));
        // Networks come from a separate LiveData, filled by loadNetworks() in loadContent.
        networksViewModel.networks.observe(getViewLifecycleOwner(), new NetworksObserver(this, 0));
        // "Continue watching": the titles played on this device, newest first.
        itemsAdapter.attach(requireActivity(), playerSettings, apiClient, adSettings, adConfigProvider, adHandler);
        // The history comes from the device's database, not from the home answer, and
        // loadContent() does not reload it.
        apiClient.historyDao.getHistory().observe(getViewLifecycleOwner(), new ConfigObserver(this, 2));
        // Any home answer hides the progress bar that loadContent() showed.
        homeViewModel.homeLiveData.observe(getViewLifecycleOwner(), answer -> binding.progressBar.setVisibility(View.GONE));
        featuredAdapter.attach(requireActivity(), playerSettings, apiClient, adSettings, adConfigProvider, adHandler);
        // Each answer replaces the featured list wholesale. With zero featured items the count is
        // 0 and the section goes GONE; with three it becomes VISIBLE.
        homeViewModel.homeLiveData.observe(getViewLifecycleOwner(), answer -> {
            featuredAdapter.items = answer.getFeatured();
            featuredAdapter.notifyDataSetChanged();
            view.findViewById(R.id.section_featured).setVisibility(featuredAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        });
        binding.swipeContainer.setOnRefreshListener(new com.applovin.exoplayer2.i.n_2(this, 0));
        // Called last so every observer is registered before the first request goes out.
        loadContent();
    }

    /** (Re)loads the feed rows and the networks. */
    public void loadContent() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The featured pager snaps page by page; its indicator follows the adapter (a refresh
        // detaches both first).
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // A RecyclerView accepts one fling listener, so attaching a new snap helper while an
        // earlier one is still attached throws IllegalStateException. A reload must therefore
        // detach first.
        snapHelper.attachToRecyclerView(binding.featuredRecyclerView);
        binding.indicator.attachToRecyclerView(binding.featuredRecyclerView, snapHelper);
        // The home answer hides the progress bar again through the observer registered in
        // onViewCreated.
        homeViewModel.loadHome();
        networksViewModel.loadNetworks();
    }

    /**
     * Gives a row its own horizontal LinearLayoutManager, a new one per call because a layout
     * manager can serve only one RecyclerView, and then attaches the adapter.
     */
    void row(View root, int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = root.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The MAX native ad is destroyed only when both the loader and the ad were set.
        if (nativeAdLoader != null && nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        if (scrollAlphaListener != null) {
            // The listener is removed from both the window's decor view tree and the scroll view's
            // tree. The activity may already be gone, hence the null check.
            if (getActivity() != null) {
                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollAlphaListener);
            }
            // Removing a listener from a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, so isAlive() is checked first.
            if (binding != null && binding.scrollView.getViewTreeObserver().isAlive()) {
                binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollAlphaListener);
            }
            scrollAlphaListener = null;
        }
        // LiveData observers tied to getViewLifecycleOwner() are removed when the view is
        // destroyed, so they do not fire against the null binding afterwards.
        binding = null;
    }
}
