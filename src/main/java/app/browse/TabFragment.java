/*
 * Sets up a browse tab. onCreateView inflates the layout into Binding, builds the grid adapter,
 * obtains GenresViewModel through viewModelFactory, observes its genre list on the view lifecycle
 * and then asks for the genres. The fields are public so listeners and observers given this
 * fragment can reach the view model, adapter and views. binding exists only between onCreateView
 * and onDestroyView.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.GenresViewModel;

/**
 * Browse page: titles of the genre picked in the spinner, in a grid. The genres come from
 * GenresViewModel (ui.observers.ScreenObserver kind 2 fills the spinner), a pick loads the genre's
 * paged list (TabSelectListener).
 */
public class TabFragment extends Fragment implements Injectable {
    /**
     * Read in onCreateView, so it has to be set before the view is created.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public GenreAdapter adapter;
    public Binding binding;

    /** The views of fragment_browse_tab. */
    public static final class Binding {
        public final View root;
        public final SmartMaterialSpinner genresSpinner;
        public final SmartMaterialSpinner genreSpinner;
        public final TextView noResults;
        public final View emptyLayout;
        public final View noResultsLayout;
        public final TextView noResultsText;
        public final RecyclerView recyclerView;

        public Binding(View root) {
            this.root = root;
            genresSpinner = root.findViewById(R.id.tab_genres_spinner);
            // Same view as genresSpinner; both names refer to one spinner.
            genreSpinner = genresSpinner;
            noResults = root.findViewById(R.id.tab_no_results);
            // Same TextView as noResults, not a separate layout.
            emptyLayout = noResults;
            noResultsLayout = root.findViewById(R.id.tab_no_results_layout);
            noResultsText = root.findViewById(R.id.tab_no_results_text);
            recyclerView = root.findViewById(R.id.tab_recycler_view);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_browse_tab, container, false));
        adapter = new GenreAdapter(requireContext(), 2);
        // Scoped to this fragment, so the same view model instance comes back when only the view
        // is recreated.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        viewModel.genres.observe(getViewLifecycleOwner(), new ui.observers.ScreenObserver(this, 2));
        viewModel.loadGenres();
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before binding is dropped; after this, any code reading binding
        // gets null.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
