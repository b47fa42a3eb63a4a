// Stand-in for ironSource: an ad error (the stand-in never fails, so none is made).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
