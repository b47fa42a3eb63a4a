/*
 * An empty members injector for UpcomingViewModel with no fields or methods of its own.
 */
package com.solvevia.ui.viewmodels;

import injector.MembersInjector;

public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {
  public UpcomingViewModel_MembersInjector() {
  }
}
