/*
 * Declares no methods, so implementing it adds nothing to a class.
 */
package app.ads;

public interface PlayerFragment {
}
