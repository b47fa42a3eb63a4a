package validation;

import android.view.View;

import com.solvevia.ui.splash.ValidarCodigoActivity;

/** The validate button of the access-code screen: checks the typed code. */
public final class ValidateListener implements View.OnClickListener {
    public final ValidarCodigoActivity activity;

    public ValidateListener(ValidarCodigoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openvalidacion(view);
    }
}
