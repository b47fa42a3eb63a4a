/*
 * Reacts to a genre picked in the fragment's spinner. It hides the spinner, shows the filter
 * button and the genre's name, and writes the genre id into the view model's live data. It then
 * subscribes a config observer derived from that live data. The observer is tied to the fragment's
 * view lifecycle, and the previous one is removed first, so repeated selections do not stack
 * observers.
 */
package app.streaming2;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.viewmodels.StreamingGenresViewModel;

import ad.listeners.SwitchChangeObserver;
import app.tasks.ConfigMapperFunction;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StreamingFragment fragment;
    private LiveData<?> genreConfigLiveData;

    public GenreSelectionListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int genreIndex, long id) {
        fragment.binding.genresSpinner.setVisibility(View.GONE);
        fragment.binding.filterButton.setVisibility(View.VISIBLE);

        Genre selectedGenre = (Genre) parent.getItemAtPosition(genreIndex);
        int genreId = selectedGenre.getId();
        String genreName = selectedGenre.getName();
        fragment.binding.selectedGenre.setText(genreName);

        // The id is stored as text: genre id 28 becomes "28". This value feeds the switchMap
        // below, so each new id triggers a fresh config lookup.
        fragment.viewModel.genreNameLiveData.setValue(String.valueOf(genreId));

        StreamingGenresViewModel viewModel = fragment.viewModel;
        // Each selection replaces the previous observer with one bound to the view lifecycle, with
        // genreName captured as it was at selection time.
        if (genreConfigLiveData != null) {
            genreConfigLiveData.removeObservers(fragment.getViewLifecycleOwner());
        }
        genreConfigLiveData = observeConfig(
                Transformations.switchMap(viewModel.genreNameLiveData, new ConfigMapperFunction(viewModel, 2)),
                new SwitchChangeObserver(this, genreName, 2));
    }

    /**
     * Subscribes with the view lifecycle owner and hands back the same LiveData, so the next
     * selection can remove exactly these observers.
     */
    private <T> LiveData<T> observeConfig(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.observe(fragment.getViewLifecycleOwner(), observer);
        return liveData;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
