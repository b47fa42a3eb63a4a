// Stand-in for Stripe: a 3-D Secure challenge screen sent by the issuer.
package com.stripe.android.stripe3ds2.transactions;

public class ChallengeResponseData {}
