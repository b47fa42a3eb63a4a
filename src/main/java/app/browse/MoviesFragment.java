/*
 * Builds the genre browse tab. onCreateView inflates the tab layout, creates a GenreAdapter and
 * gets the GenresViewModel from viewModelFactory. It then observes the genres with ScreenObserver
 * kind 2 and asks for them. onDestroyView detaches the adapter and drops the binding.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.GenresViewModel;

/**
 * Browse page of movies by genre: the spinner lists the genres (app.ui.ScreenObserver kind 2), a
 * pick shows the genre's titles (MoviesSpinnerListener).
 */
public class MoviesFragment extends Fragment implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public GenreAdapter adapter;
    public TabFragment.Binding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new TabFragment.Binding(inflater.inflate(R.layout.fragment_browse_tab, container, false));
        adapter = new GenreAdapter(requireContext(), 2);
        // viewModelFactory must be set before the view is created, and the view model is scoped to
        // this fragment.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        // The observer is attached before loadGenres, so the loaded result reaches it. It is tied
        // to the view lifecycle and stops with the view.
        viewModel.genres.observe(getViewLifecycleOwner(), new app.ui.ScreenObserver(this, 2));
        viewModel.loadGenres();
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter and the binding lets the destroyed view be released while the
        // fragment itself lives on.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
