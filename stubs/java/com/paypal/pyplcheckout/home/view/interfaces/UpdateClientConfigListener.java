// Stand-in for PayPal native checkout: told when the client configuration changes.
package com.paypal.pyplcheckout.home.view.interfaces;

public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
