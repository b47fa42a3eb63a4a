/*
 * Reacts to a genre picked in the movies page spinner by pointing the fragment's grid at its
 * adapter, publishing the genre name to the view model and rebinding the option list, so each
 * emitted list replaces the grid's contents and toggles the empty view.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solvevia.data.model.genres.Genre;

/** A genre picked on the movies page: its titles fill the grid. */
public final class MoviesSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MoviesFragment fragment;

    public MoviesSpinnerListener(MoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        fragment.viewModel.optionLiveData.setValue(genre.getName());
        // Drops the observer left by an earlier pick first; otherwise each pick would add one more
        // observer on the same view lifecycle.
        fragment.viewModel.optionItems.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.optionItems.observe(fragment.getViewLifecycleOwner(), list -> {
            fragment.adapter.submitList(list);
            fragment.binding.emptyLayout.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
