/*
 * Hands each Throwable it receives to MovieDetailViewModel.handleError for the captured view
 * model; kind does not affect the call.
 */
package app.bind;

import com.solvevia.ui.viewmodels.MovieDetailViewModel;

import ri.c_2;

public final class MovieDetailErrorConsumer implements c_2 {
    public final int kind;
    public final MovieDetailViewModel viewModel;

    public MovieDetailErrorConsumer(MovieDetailViewModel movieDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = movieDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MovieDetailViewModel.handleError(this.viewModel, (Throwable) obj);
    }
}
