/*
 * Passes each Throwable it receives to AnimeViewModel.handleError with the captured view model;
 * the stored kind does not change which handler runs.
 */
package app.bind;

import com.solvevia.ui.viewmodels.AnimeViewModel;

import ri.c_2;

public final class AnimeErrorConsumer implements c_2 {
    public final int kind;
    public final AnimeViewModel viewModel;

    public AnimeErrorConsumer(AnimeViewModel animeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = animeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AnimeViewModel.handleError(this.viewModel, (Throwable) obj);
    }
}
