// Stand-in for AppLovin MAX: an ad error (the stand-in never fails, so none is made).
package com.applovin.mediation;

public interface MaxError {
}
