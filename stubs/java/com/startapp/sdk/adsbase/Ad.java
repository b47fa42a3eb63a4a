// Stand-in for Start.io (StartApp): an ad handed to listeners.
package com.startapp.sdk.adsbase;

public class Ad {
}
