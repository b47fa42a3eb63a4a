// Stand-in for Stripe: an action taken on a 3-D Secure challenge.
package com.stripe.android.stripe3ds2.transaction;

public class ChallengeAction {}
