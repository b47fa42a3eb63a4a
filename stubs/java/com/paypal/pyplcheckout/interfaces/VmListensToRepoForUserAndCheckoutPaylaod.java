// Stand-in for PayPal native checkout: told when the user and checkout data are loaded.
package com.paypal.pyplcheckout.interfaces;

public interface VmListensToRepoForUserAndCheckoutPaylaod {
    void onTaskCompleted();
}
