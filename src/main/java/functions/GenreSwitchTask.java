package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModel;

import app.bind.GenresSearchFunction;

/**
 * Maps the genre id picked in the genres screen's spinner to that genre's paged media list. Kind
 * 2 (the only one used) builds it from GenresViewModel's genre source, as GenresSearchFunction
 * kind 0 does.
 */
public final class GenreSwitchTask implements p.a_2 {
    public final int kind;
    public final ViewModel viewModel;

    public GenreSwitchTask(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object genreId) {
        return new GenresSearchFunction(viewModel, 0).apply(genreId);
    }
}
