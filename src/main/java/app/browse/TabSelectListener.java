/*
 * Turns a genre pick on a browse tab into a query. The genre name is set on the view model, and
 * the query results are then observed through a SwitchObserver built with that name.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import com.solvevia.data.model.genres.Genre;

import app.ui.adapters.SwitchObserver;
import browse.SearchHandler;

/** A genre picked on a browse page: its titles load and fill the grid (SwitchObserver kind 1). */
public final class TabSelectListener implements AdapterView.OnItemSelectedListener {
    public final TabFragment fragment;

    public TabSelectListener(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        fragment.viewModel.queryLiveData.setValue(genre.getName());
        // Removes the previous pick's observer so only the newest genre's observer stays attached.
        fragment.viewModel.queryItems.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.queryItems
                .observe(fragment.getViewLifecycleOwner(), new SwitchObserver(new SearchHandler(fragment), genre.getName(), 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
