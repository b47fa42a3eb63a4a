/*
 * Shows streaming content in a two-column grid filtered by genre. onCreateView inflates the
 * binding and gets the genres view model from the fragment's own store. It then starts loading and
 * observing genres, sets up the filter button and grid, and enters the loading state.
 * onViewCreated schedules a 1.5-second delayed task and wires pull-to-refresh. Other classes, such
 * as the genre selection listener, read the public binding and viewModel fields, and binding is
 * null after onDestroyView.
 */
package app.streaming2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.exoplayer2.a.p0_2;
import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.StreamingGenresViewModel;

import java.util.Locale;

import javax.inject.Inject;

import app.databinding.FragmentStreamingBinding;
import helpers.StringHelper;
import listeners.ResultObserver;
import app.actions.PaymentClickListener;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public class StreamingFragment extends Fragment implements Injectable {

    public StreamingGenresViewModel viewModel;
    public StreamingTwoLinesAdapter adapter;
    /**
     * onCreateView resets this to false, and startDelayedLoading sets it back to true right away
     * in onViewCreated, before its delayed task fires.
     */
    public boolean isDelayElapsed;
    public FragmentStreamingBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public StreamingFragment() {
    }

    public final void startDelayedLoading() {
        isDelayElapsed = true;
        // Posting to the main looper runs the delayed task on the UI thread 1500 ms, or 1.5
        // seconds, later.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.appcompat.widget.e_2(this, 3), 1500);
    }

    public final void observeViewModel() {
        viewModel.loadGenres();
        // Observing with the view lifecycle owner stops updates when the view is destroyed, so
        // observers do not outlive a view recreation.
        viewModel.genresLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false);

        // Look up the view model in this fragment's store, creating it with the factory if absent
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = StreamingGenresViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Matches the format of the default key ViewModelProvider uses: the prefix followed by the
        // canonical class name. A model stored by a default provider for this fragment is
        // therefore found and reused.
        String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel storedModel = viewModelStore.get(key);
        // A stored model of the right type survives configuration changes and is reused, after a
        // requery-aware factory gets to act on it. Otherwise the factory builds one and it is
        // stored under the key.
        if (StreamingGenresViewModel.class.isInstance(storedModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(storedModel);
            }
        } else {
            storedModel = factory.create(StreamingGenresViewModel.class);
            viewModelStore.put(key, storedModel);
        }
        viewModel = (StreamingGenresViewModel) storedModel;
        viewModel.loadGenres();
        observeViewModel();

        boolean isRtlLayout = AppUtils.isRtl(Locale.getDefault());

        // In right-to-left locales the filter button is mirrored and given the RTL background.
        if (isRtlLayout) {
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
        }

        binding.filterButton.setOnClickListener(new PaymentClickListener(this, 6));

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 1), true));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Start in the loading state, with the progress bar fully visible and the content hidden
        // until data arrives.
        isDelayElapsed = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1.0f);
        binding.contentLayout.setVisibility(View.GONE);

        adapter = new StreamingTwoLinesAdapter(getContext()); // Initialize adapter
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and clearing ad views before dropping the binding releases the old
        // view tree; any later access to binding sees null.
        binding.recyclerView.setAdapter(null);
        binding.adContainer.removeAllViews();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        startDelayedLoading();


        binding.swipeContainer.setOnRefreshListener(new p0_2(this, 8));
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light));
    }
}
