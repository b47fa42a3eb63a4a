package yl;

import okhttp3.Headers;

import xl.z_2;

/** Shared empty values. */
public final class k_2 {

    public static final z_2 a = new z_2(Headers.of());

    private k_2() {}
}
