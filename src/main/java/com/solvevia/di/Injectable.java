package com.solvevia.di;

/**
 * Marker interface.
 */
public interface Injectable {
}
