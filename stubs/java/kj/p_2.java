// Stand-in for Stripe: a result wrapper of its build (obfuscated class) that its screens receive from their view models.
package kj;

public class p_2 {
}
