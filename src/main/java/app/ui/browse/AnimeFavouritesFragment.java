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

/** Favourites tab of the stored animes (three-column grid; a row's card offers its removal). */
public class AnimeFavouritesFragment extends Fragment {
    public ListBinding binding;
    public AnimeAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        adapter.disposables.clear();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
