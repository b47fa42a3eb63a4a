package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.streaming2.GenreSelectionListener;
import app.streaming2.StreamingFragment;

import com.solvevia.data.model.genres.GenresByID;

/**
 * Genres of the live-TV screen: fills the genre spinner and selects the first genre, which loads
 * its channels through GenreSelectionListener. No genres shows the empty view.
 */
public final class ResultObserver implements Observer<Object> {
    public final StreamingFragment fragment;
    public final int kind;

    public ResultObserver(StreamingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        GenresByID genres = (GenresByID) value;
        if (genres == null || genres.getGenres() == null || genres.getGenres().isEmpty()) {
            fragment.binding.emptyImage.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.emptyImage.setVisibility(View.GONE);
        fragment.binding.genresSpinner.setItem(genres.getGenres());
        fragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
        fragment.binding.genresSpinner.setSelection(0);
    }
}
