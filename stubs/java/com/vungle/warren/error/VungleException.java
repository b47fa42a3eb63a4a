// Stand-in for Vungle: an ad error (the stand-in never fails, so none is made).
package com.vungle.warren.error;

public class VungleException extends Exception {
}
