/*
 * An empty members injector for SettingsViewModel with no fields or methods of its own.
 */
package com.solvevia.ui.viewmodels;

import injector.MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  public SettingsViewModel_MembersInjector() {
  }
}
