/*
 * Screen that shows upcoming titles as a horizontally paged list with a dot indicator.
 * onCreateView inflates the layout and sets up the toolbar and app bar. onViewCreated obtains the
 * view model, wires the adapter, snap helper and indicator, then starts loading and passes results
 * to GenresListObserver along with the adapter. onDestroyView detaches the adapter, clears Glide's
 * memory cache, empties the ad container and drops the binding, so nothing may touch binding after
 * that.
 */
package app.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.Glide;
import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.UpcomingViewModel;

import app.databinding.HomeBaseBinding;
import app.ui.GenresListObserver;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import helpers.StringHelper;
import settings.PlayerSettings;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import me.relex.circleindicator.CircleIndicator2;

public class UpcomingFragment extends Fragment implements Injectable {

    public static final int DEFAULT_PAGE = 0;
    public ViewModelProvider.Factory viewModelFactory;
    public UpcomingViewModel viewModel;
    public HomeBaseBinding binding;
    public PlayerSettings pagerHelper;

    public boolean pending;


    public UpcomingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        AppUtils.setupAppBar(getActivity(), binding.getRoot().findViewById(R.id.appbar));
        // With the options menu enabled, onPrepareOptionsMenu below clears every item, so no menu
        // entries show while this fragment is visible.
        setHasOptionsMenu(true);
        binding.contentLayout.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter lets the RecyclerView release its row views before the binding
        // reference is dropped.
        binding.recyclerView.setAdapter(null);
        Glide.get(requireActivity()).clearMemory();
        ((ViewGroup) binding.getRoot().findViewById(R.id.ad_view_container)).removeAllViews();
        binding = null;
    }






    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the view model in the fragment's store, creating and storing it when missing
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = UpcomingViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which this lookup rejects.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<UpcomingViewModel> viewModelClass = UpcomingViewModel.class;
        // The key matches ViewModelProvider's default key for this class, so any code calling
        // ViewModelProvider.get on this store gets the same instance for as long as the store
        // keeps it.
        String key = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel storedViewModel = viewModelStore.get(key);
        if (viewModelClass.isInstance(storedViewModel)) {
            // A reused view model is handed to an OnRequeryFactory so the factory can refresh it.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(storedViewModel);
            }
        } else {
            // viewModelFactory must already be set whenever no stored instance exists, or create
            // throws NullPointerException.
            storedViewModel = factory.create(UpcomingViewModel.class);
            viewModelStore.put(key, storedViewModel);
        }
        viewModel = (UpcomingViewModel) storedViewModel;
        binding.contentLayout.setVisibility(View.VISIBLE);
        final UpcomingAdapter adapter = new UpcomingAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // A horizontal layout combined with the PagerSnapHelper below makes each fling settle on a
        // single item, like pages.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0), true));
        // Up to 20 off-screen rows are kept, so swiping back to them does not rebind them.
        binding.recyclerView.setItemViewCacheSize(20);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        // Attaches the page indicator to the list and its snap helper
        HomeBaseBinding currentBinding = this.binding;
        CircleIndicator2 indicator = currentBinding.pageIndicator;
        RecyclerView recyclerView = currentBinding.recyclerView;
        indicator.attachToRecyclerView(recyclerView, snapHelper);
        // The new adapter's list is still null here, so getItemCount is 0 and no dots are drawn;
        // the registered data observer updates the indicator when the adapter later reports
        // changes.
        binding.pageIndicator.createIndicators(adapter.getItemCount(), 0);
        adapter.registerAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());
        RecyclerView upcomingList = binding.recyclerView;
        ViewCompat.setNestedScrollingEnabled(upcomingList, false);
        viewModel.load();
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // binding is null.
        viewModel.dataLiveData.observe(getViewLifecycleOwner(), new GenresListObserver(this, adapter,2));
    }
}
