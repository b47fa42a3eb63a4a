// Stand-in for Meta Audience Network: an ad error (the stand-in never fails, so none is made).
package com.facebook.ads;

public class AdError {
}
