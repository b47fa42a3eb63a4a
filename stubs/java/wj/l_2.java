// Stand-in for Stripe: the payment sheet's pay-button view binding (an obfuscated class of its build).
package wj;

public class l_2 {
}
