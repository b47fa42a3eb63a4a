/*
 * Inflates a three-column recycler grid, backs it with a StreamAdapter built from the app's
 * ApiClient and PlayerSettings, and loads the streams stored on the device into it. The query runs
 * on the IO scheduler, and its result replaces the adapter's whole list on the main thread. The
 * subscription is held in adapter.disposables until onDestroyView clears it. binding.emptyView is
 * registered as the recycler's empty view.
 */
package app.ui.browse;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solvevia.EasyPlexApp;
import com.solvevia.corp.R;

import app.databinding.ListBinding;
import app.rx.android.SchedulerProvider;
import ma.AppComponent;
import schedulers.IoScheduler;
import utils.AppUtils;
import utils.SpacingItemDecoration;

/** Favourites tab of the stored live-TV channels (three-column grid). */
public class StreamingFavouritesFragment extends Fragment {
    public ListBinding binding;
    public StreamAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        AppComponent component = ((EasyPlexApp) requireActivity().getApplication()).appDependency;
        adapter = new StreamAdapter(component.apiClientProvider.get(), component.playerSettingsProvider.get());
        adapter.context = requireActivity();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter.disposables.add(adapter.imageLoader.streamDao.getStreams().subscribeOn(IoScheduler.IO)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(streams -> {
                    adapter.streams = streams;
                    adapter.notifyDataSetChanged();
                }, error -> Log.e("StreamingFavourites", "Failed to load stored streams", error)));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing disposes the stored-streams subscription, so no emission arrives after the view
        // is gone. setAdapter(null) lets the recycler release the adapter before the binding
        // reference is dropped.
        adapter.disposables.clear();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
