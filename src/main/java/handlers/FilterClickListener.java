package handlers;

import android.view.View;

import app.browse.GenresFragment;
import app.browse.NetworksGridFragment;

/**
 * Filter button of the browse grids: opens the fragment's spinner (the sort choice of the genres
 * grid, the network choice of the networks grid).
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FilterClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof GenresFragment) {
            ((GenresFragment) target).binding.spinnerGenres.performClick();
        } else {
            ((NetworksGridFragment) target).binding.planetsSpinner.performClick();
        }
    }
}
