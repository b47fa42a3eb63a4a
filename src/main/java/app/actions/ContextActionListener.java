package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvevia.ui.settings.SettingsActivity;

/**
 * "Go pro" button of a watch-to-unlock dialog: opens the settings screen (where the subscription
 * is offered) and dismisses the dialog.
 */
public final class ContextActionListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final int kind;

    public ContextActionListener(Context context, Dialog dialog, int kind) {
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
