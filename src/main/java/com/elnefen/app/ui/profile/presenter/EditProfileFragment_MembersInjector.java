/*
 * Assigns an EditProfilePresenter to the presenter field of an existing EditProfileFragment,
 * taking a new value from the provider each time injectMembers runs. injectPresenter lets a caller
 * set that field with a presenter it already has.
 */
package com.elnefen.app.ui.profile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EditProfilePresenter> presenterProvider;

  public EditProfileFragment_MembersInjector(Provider<EditProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EditProfilePresenter> presenterProvider) {
    return new EditProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditProfileFragment instance,
      EditProfilePresenter presenter) {
    // This is a plain field write, so the fragment's presenter field must be reachable from this
    // package.
    instance.presenter = presenter;
  }
}
