/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package com.solvevia.di;

public abstract class ViewModelModule {

}
