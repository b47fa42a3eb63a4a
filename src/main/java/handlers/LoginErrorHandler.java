package handlers;

import com.solvevia.ui.viewmodels.LoginViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards a request's error to LoginViewModel.handleError. Kind 8 (the only one used) is the
 * movie details' favourite check.
 */
public final class LoginErrorHandler implements Consumer<Object> {
    public final LoginViewModel viewModel;
    public final int kind;

    public LoginErrorHandler(LoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object throwable) {
        LoginViewModel.handleError(viewModel, (Throwable) throwable);
    }
}
