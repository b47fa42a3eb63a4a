package errors;

import com.solvevia.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards a request's error to its view model's handleError. Kind 13 (the only one used) is the
 * series details' related request, so the owner is a SerieDetailViewModel.
 */
public final class ViewModelErrorHandler implements Consumer<Object> {
    public final Object viewModel;
    public final int kind;

    public ViewModelErrorHandler(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object throwable) {
        SerieDetailViewModel.handleError((SerieDetailViewModel) viewModel, (Throwable) throwable);
    }
}
