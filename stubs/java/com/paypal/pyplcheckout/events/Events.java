// Stand-in for PayPal native checkout: its event bus (no one listens here).
package com.paypal.pyplcheckout.events;

public class Events {
}
