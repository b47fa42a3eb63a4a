// Stand-in for PayPal native checkout: the pay sheet's model; it has no sheet to update.
package com.paypal.pyplcheckout.home.viewmodel;

import androidx.lifecycle.ViewModel;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.interfaces.Status;

public class MainPaysheetViewModel extends ViewModel {
    public void prepareFinalUi() {
    }

    /** Client configuration changed. */
    public static void H(MainPaysheetViewModel model) {
    }

    /** Intercepted steps ended: nothing follows here. */
    public static void e(Events events, Status status) {
    }

    public static void p(Events events, Status status) {
    }

    public static void y(Events events, Status status) {
    }
}
