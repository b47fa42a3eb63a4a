/*
 * Routes a request error by kind. Kind 6 goes to AnimeViewModel.handleError, and any other kind is
 * handled as a SearchFragment error that hides its progress bar and logs the message.
 */
package genres;

import android.view.View;

import com.solvevia.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;
import player.dialog.SearchFragment;

/**
 * Error consumer of a request. Kind 5: SearchFragment's search stream (hides the progress bar);
 * kind 6: AnimeViewModel's cast request (AnimeViewModel.handleError).
 */
public final class GenresErrorHandler implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public GenresErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object throwable) {
        if (kind == 6) {
            AnimeViewModel.handleError((AnimeViewModel) target, (Throwable) throwable);
            return;
        }
        SearchFragment fragment = (SearchFragment) target;
        // A null binding skips only the progress bar; the error is still logged.
        if (fragment.binding != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
        Logger.INSTANCE.log("In onError()%s", ((Throwable) throwable).getMessage());
    }
}
