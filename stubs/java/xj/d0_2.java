// Stand-in for Stripe 3DS2: the challenge screen's progress dialog (an obfuscated class of its build).
package xj;

public class d0_2 {
}
