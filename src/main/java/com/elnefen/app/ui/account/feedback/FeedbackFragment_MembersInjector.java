/*
 * Places a FeedbackPresenter into a FeedbackFragment that already exists. injectMembers resolves
 * the provider and passes the result to injectFeedbackPresenter, a static helper that also works
 * with a presenter obtained any other way.
 */
package com.elnefen.app.ui.account.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackPresenter> feedbackPresenterProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    return new FeedbackFragment_MembersInjector(feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
  }

  public static void injectFeedbackPresenter(
          FeedbackFragment instance, FeedbackPresenter feedbackPresenter) {
    // This is a plain field assignment, so feedbackPresenter must remain visible within this
    // package.
    instance.feedbackPresenter = feedbackPresenter;
  }
}
