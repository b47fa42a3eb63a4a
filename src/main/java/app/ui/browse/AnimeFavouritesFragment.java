package app.ui.browse;

import android.os.Bundle;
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
import utils.AppUtils;
import utils.SpacingItemDecoration;

/**
 * Favourites tab of the animes: the stored animes (three-column grid; a row's card offers its removal), or
 * with online favourites and a signed-in user the server's list (MediaListFragment).
 */
public class AnimeFavouritesFragment extends Fragment {
    public ListBinding binding;
    public AnimeAdapter adapter;

    /** Set when the online list (MediaListFragment) is shown instead of the stored animes. */
    public MediaListFragment onlineList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ma.AppComponent component = ((EasyPlexApp) requireActivity().getApplication()).appDependency;
        // Online favourites with a signed-in user: the server's list, as the movies tab does.
        if (component.playerSettingsProvider.get().getSettings().getFavoriteOnline() == 1
                && component.adConfigProviderProvider.get().getAuth().getAccessToken() != null) {
            android.widget.FrameLayout frame = new android.widget.FrameLayout(requireActivity());
            frame.setId(View.generateViewId());
            onlineList = new MediaListFragment();
            getChildFragmentManager().beginTransaction().replace(frame.getId(), onlineList).commit();
            return frame;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        adapter = new AnimeAdapter(((EasyPlexApp) requireActivity().getApplication()).appDependency.adHandlerProvider.get());
        adapter.context = requireActivity();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0), true));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter.navigator.animeDao.getAnimes().observe(getViewLifecycleOwner(), animes -> {
            adapter.animes = animes;
            adapter.notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding == null) {
            return;
        }
        adapter.disposables.clear();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
