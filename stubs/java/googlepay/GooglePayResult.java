// Stand-in for the Stripe SDK's Google Pay readiness result (SDK not served): only passed through to
// DefaultGooglePayRepository.a, so it has no members.
package googlepay;

public class GooglePayResult {
}
