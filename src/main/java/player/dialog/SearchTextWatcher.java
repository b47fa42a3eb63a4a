/*
 * Bridges edits in the search field to the fragment. It toggles the clear button, resets the
 * result area when the text is emptied, and pushes every non-empty text into the query subject
 * that feeds the debounced search.
 */
package player.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import subjects.QuerySubject;

public class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final QuerySubject queryRelay;

    public SearchTextWatcher(SearchFragment fragment, QuerySubject queryRelay) {
        this.fragment = fragment;
        this.queryRelay = queryRelay;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Uses trimmed text, so whitespace-only input hides the clear button even though
        // afterTextChanged still sends it as a query.
        if (text.toString().trim().length() == 0) {
            fragment.binding.btClear.setVisibility(View.GONE);
        } else {
            fragment.binding.btClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().equals("")) {
            List<Media> movieList = fragment.mediaList;
            if (movieList != null) {
                movieList.clear();
                fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                fragment.binding.linearMovies.setVisibility(View.GONE);
                fragment.binding.btClear.setVisibility(View.GONE);
            }
        }

        // An empty field emits no query; a non-empty one, even "  ", shows the progress bar and is
        // emitted.
        if (editable.toString().isEmpty()) {
            fragment.hideKeyboard();
        } else {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            queryRelay.onNext(editable.toString());
        }
    }
}
