// Stand-in for Stripe: the outcome of a Google Pay sheet.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncherResult {}
