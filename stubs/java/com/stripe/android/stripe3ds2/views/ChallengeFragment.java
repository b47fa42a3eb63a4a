// Stand-in for Stripe 3DS2: the challenge content; it shows no challenge.
package com.stripe.android.stripe3ds2.views;

import androidx.fragment.app.Fragment;

public class ChallengeFragment extends Fragment {
    public static void o(ChallengeFragment fragment, Object outcome) {
    }

    public static void n(ChallengeFragment fragment, String challengeText) {
    }
}
