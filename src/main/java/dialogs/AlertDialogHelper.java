/*
 * Builds an alert dialog fragment that keeps its title, message, optional custom layout and up to
 * three button texts in its arguments, so the fragment can rebuild the same dialog after
 * recreation. Each show and each button click is published on one static subject together with the
 * fragment's tag. Screens subscribe through observeEvents and match on that tag to tell dialogs
 * apart.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * An alert dialog that survives configuration changes. What happens to it (shown, a button
 * clicked) is published with its fragment tag to {@link #observeEvents()}, where screens react.
 */
public class AlertDialogHelper extends DialogFragment {
    public enum DialogButton { DIALOG_SHOWN, POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, NEUTRAL_BUTTON_CLICKED }

    /** One event of one dialog; tag/dialogTag and event/button/eventType are the same values. */
    public static class DialogResult {
        public final String tag;
        public final String dialogTag;
        public final DialogButton event;
        public final DialogButton button;
        public final DialogButton eventType;

        public DialogResult(String tag, DialogButton event) {
            this.tag = tag;
            this.dialogTag = tag;
            this.event = event;
            this.button = event;
            this.eventType = event;
        }
    }

    /**
     * Shared by every instance. A PublishSubject hands events only to current subscribers, so a
     * click while no screen is subscribed is lost.
     */
    static final PublishSubject<DialogResult> EVENTS = PublishSubject.create();

    public static Observable<DialogResult> observeEvents() {
        return EVENTS;
    }

    /** layoutRes 0 shows the message alone; null texts leave their button out. */
    public static AlertDialogHelper newInstance(String title, String message, int layoutRes, String positiveText,
                                                String negativeText, String neutralText, boolean cancelable) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout", layoutRes);
        args.putString("positive", positiveText);
        args.putString("negative", negativeText);
        args.putString("neutral", neutralText);
        AlertDialogHelper dialog = new AlertDialogHelper();
        dialog.setArguments(args);
        // Set on the fragment, so back or an outside tap can dismiss the dialog, and no event is
        // published for that.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * Same as newInstance, under another name.
     */
    public static AlertDialogHelper create(String title, String message, int layoutRes, String positiveText,
                                           String negativeText, String neutralText, boolean cancelable) {
        return newInstance(title, message, layoutRes, positiveText, negativeText, neutralText, cancelable);
    }

    void publish(DialogButton event) {
        // getTag() is the tag given to show(), so a dialog shown without one publishes a null tag.
        EVENTS.onNext(new DialogResult(getTag(), event));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Title and message are left out when null or empty. A button is left out only when its
        // text is null, so an empty string still adds a button.
        if (!TextUtils.isEmpty(args.getString("title"))) {
            builder.setTitle(args.getString("title"));
        }
        if (!TextUtils.isEmpty(args.getString("message"))) {
            builder.setMessage(args.getString("message"));
        }
        if (args.getInt("layout") != 0) {
            builder.setView(LayoutInflater.from(requireActivity()).inflate(args.getInt("layout"), null));
        }
        if (args.getString("positive") != null) {
            // Builder buttons also dismiss the dialog after their listener runs.
            builder.setPositiveButton(args.getString("positive"), (d, which) -> publish(DialogButton.POSITIVE_BUTTON_CLICKED));
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), (d, which) -> publish(DialogButton.NEGATIVE_BUTTON_CLICKED));
        }
        if (args.getString("neutral") != null) {
            builder.setNeutralButton(args.getString("neutral"), (d, which) -> publish(DialogButton.NEUTRAL_BUTTON_CLICKED));
        }
        AlertDialog dialog = builder.create();
        // Fires on every show, including when the fragment rebuilds the dialog after recreation.
        dialog.setOnShowListener(d -> publish(DialogButton.DIALOG_SHOWN));
        return dialog;
    }
}
