// Stand-in for Stripe: the outcome of a 3-D Secure challenge.
package com.stripe.android.stripe3ds2.transaction;

public class ChallengeResult {}
