// Stand-in for Appnext: the kind of a loaded ad.
package com.appnext.core;

public enum AppnextAdCreativeType { STATIC, VIDEO }
