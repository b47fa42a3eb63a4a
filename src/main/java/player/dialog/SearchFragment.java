/*
 * Search screen that turns typed text into a debounced stream of queries and shows results and
 * suggestions in two RecyclerViews sharing one adapter. A SearchTextWatcher pushes each non-empty
 * text into a QuerySubject. The chain built in onCreateView waits for 700 ms of quiet on the IO
 * scheduler, passes through ApplyOperator and DistinctOperator, and switches to the newest query,
 * delivering on the main thread. Suggestions come from the view model's LiveData through
 * setupRecyclerViews, which runs at creation and again on resume when a connection exists. The
 * subscription lives in a CompositeDisposable that onDestroyView clears before the binding is
 * released.
 */
package player.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.SearchBinding;

import com.applovin.exoplayer2.a.l0_2;
import com.applovin.exoplayer2.a.m0_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.SearchViewModel;

import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import settings.PlayerSettings;

import disposables.CompositeDisposable;

import functional.MapFunction;

import genres.GenresErrorHandler;

import app.ui.LiveDataObserver;

import helpers.Checks;
import functions.Functions;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import operators.ApplyOperator;
import operators.DebounceOperator;
import operators.DistinctOperator;
import operators.EmptyStream;
import operators.ScalarSwitchStream;
import operators.SwitchMapOperator;

import app.actions.PaymentClickListener;

import reactive.Observable2;
import reactive.StreamDefaults;
import reactive.TaskScheduler;

import app.data.AdHandler;
import repository.ApiClient;

import schedulers.IoScheduler;

import sources.ScalarSource;

import subjects.QuerySubject;

import app.rx.android.SchedulerProvider;

import utils.AppUtils;
import utils.SpacingItemDecoration;

public class SearchFragment extends Fragment implements Injectable {

    /**
     * Must be set before onCreateView, which passes it to ViewModelProvider; the fragment itself
     * never assigns it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SearchViewModel searchViewModel;
    public ListItemPresenter searchAdapter;
    public SearchBinding binding;
    /**
     * SearchTextWatcher clears this list when the text becomes empty and skips that step while it
     * is null.
     */
    public List<Media> mediaList;
    public PlayerSettings sortHelper;
    public AdSettings suggestionSource;
    public AdHandler localStore;
    public AdConfigProvider searchHistory;
    public ApiClient apiService;
    /**
     * Holds the search subscription and is cleared in onDestroyView, so no result reaches the view
     * after its binding is null.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        requireActivity().setTheme(R.style.AppTheme_Translucent_Dark);
        binding = (SearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search, parent, false);

        searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        // Suggestions are requested before setupRecyclerViews attaches the observer; LiveData
        // still delivers its latest value to an observer that arrives later.
        searchViewModel.loadSuggestions();
        // The same adapter instance is set on rvSearch here and on rvSuggested in
        // setupRecyclerViews.
        searchAdapter = new ListItemPresenter();

        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        AppUtils.setupSystemBars(getActivity());

        binding.rvSearch.setAdapter(searchAdapter);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvSearch.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.rvSearch.setHasFixedSize(true);
        binding.rvSearch.setItemViewCacheSize(8);
        this.setupRecyclerViews();

        this.binding.linearMovies.setVisibility(View.GONE);
        CompositeDisposable compositeDisposable = this.disposables;
        EditText editText = binding.etSearch;
        QuerySubject queryRelay = new QuerySubject<>();
        editText.addTextChangedListener(new SearchTextWatcher(this, queryRelay));
        // Typed queries are debounced, deduplicated and switched to the latest search
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler scheduler = IoScheduler.DEFAULT;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Each new text restarts the 700 ms wait, so typing "abc" quickly emits only "abc", once
        // 700 ms pass without another change.
        DebounceOperator debounced = new DebounceOperator<>(queryRelay, 700L, unit, scheduler);
        com.applovin.exoplayer2.b0_2 queryStep = com.applovin.exoplayer2.b0_2.m;
        ApplyOperator applied = new ApplyOperator<>(debounced, queryStep);
        MapFunction identity = Functions.IDENTITY;
        DistinctOperator distinct = new DistinctOperator<>(applied, identity, Checks.EQUALITY);
        m0_2 listener = new m0_2(this, 6);
        int maxConcurrency = StreamDefaults.BUFFER_SIZE;
        Checks.requirePositive(maxConcurrency, "bufferSize");
        Observable2 finalObservable;
        // A scalar source carries its one value up front; null then gives an empty stream, and any
        // other value is mapped once by the listener without the switch operator.
        if ((Object) distinct instanceof ScalarSource) {
            Object published = ((ScalarSource) (Object) distinct).get();
            finalObservable = published == null ? EmptyStream.INSTANCE : new ScalarSwitchStream<>(published, listener);
        } else {
            // SwitchMapOperator receives the filtered queries, the mapping listener and the buffer
            // size checked positive above.
            finalObservable = new SwitchMapOperator<>(distinct, listener, maxConcurrency, false);
        }
        // Results and errors are delivered on the main thread, and the subscription is kept in
        // disposables so onDestroyView can end it.
        compositeDisposable.add(finalObservable
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new l0_2(this, 10),
                        new GenresErrorHandler(this, 5)));
        // Paired with onPrepareOptionsMenu, which clears the menu each time it is prepared.
        this.setHasOptionsMenu(true);

        binding.progressBar.setVisibility(View.GONE);

        binding.rvSearch.setVisibility(View.GONE);
        binding.linearMovies.setVisibility(View.GONE);
        binding.btClear.setVisibility(View.GONE);
        binding.btClear.setOnClickListener(new PaymentClickListener(this, 5));

        binding.scrollView.setOnTouchListener(new SearchTouchListener(this));
        return binding.getRoot();
    }

    /**
     * Does nothing when no view in the activity has focus, since there is then no window token to
     * close the keyboard against.
     */
    public final void hideKeyboard() {
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposables are cleared before binding is nulled so queued results cannot reach a
        // released view; both adapters are set to null so the shared adapter is detached from each
        // list.
        disposables.clear();
        binding.rvSearch.setAdapter(null);
        binding.rvSuggested.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding.scrollView.removeAllViews();
        // binding stays null from here until onCreateView runs again.
        binding = null;
    }

    /**
     * Called from onCreateView and on every onResume with a connection; repeated calls keep a
     * single SpacingItemDecoration and a single observer.
     */
    public final void setupRecyclerViews() {
        binding.rvSuggested.setAdapter(this.searchAdapter);
        binding.rvSuggested.setLayoutManager(new LinearLayoutManager(requireActivity()));
        if (binding.rvSuggested.getItemDecorationCount() == 0) {
            binding.rvSuggested.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));
        }
        binding.rvSuggested.setHasFixedSize(true);
        binding.rvSuggested.setItemViewCacheSize(8);
        this.searchViewModel.suggestions.removeObservers(getViewLifecycleOwner());
        this.searchViewModel.suggestions.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 7));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a connection the lists are left as they are; the next resume with a connection
        // rebinds them.
        if (AppUtils.hasConnection(requireActivity())) {
            this.setupRecyclerViews();
        }
    }
}
