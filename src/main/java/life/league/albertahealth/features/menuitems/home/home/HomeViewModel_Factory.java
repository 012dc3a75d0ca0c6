/*
 * Supplies HomeViewModel instances. create keeps providers for the two live chat Ftux use cases,
 * the analytics tracker and a SavedStateHandle. Each get call fetches one value from each provider
 * and passes them, in that order, to newInstance, which constructs a new view model.
 */
package life.league.albertahealth.features.menuitems.home.home;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import life.league.albertahealth.features.livechat.analytics.LiveChatAnalyticsTracker;
import life.league.albertahealth.features.menuitems.home.home.usecase.SetLiveChatFtuxSeenUseCase;
import life.league.albertahealth.features.menuitems.home.home.usecase.ShouldShowLiveChatFtuxUseCase;

/**
 * get is declared to return HomeViewModel, so typed callers avoid a cast even though Provider is
 * raw.
 */
public final class HomeViewModel_Factory implements Provider {
  private final Provider shouldShowLiveChatFtuxUseCaseProvider;

  private final Provider setLiveChatFtuxSeenUseCaseProvider;

  private final Provider liveChatAnalyticsTrackerProvider;

  private final Provider savedStateHandleProvider;

  /**
   * Private so instances come only from create.
   */
  private HomeViewModel_Factory(
      Provider shouldShowLiveChatFtuxUseCaseProvider,
      Provider setLiveChatFtuxSeenUseCaseProvider,
      Provider liveChatAnalyticsTrackerProvider,
      Provider savedStateHandleProvider) {
    this.shouldShowLiveChatFtuxUseCaseProvider = shouldShowLiveChatFtuxUseCaseProvider;
    this.setLiveChatFtuxSeenUseCaseProvider = setLiveChatFtuxSeenUseCaseProvider;
    this.liveChatAnalyticsTrackerProvider = liveChatAnalyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call asks savedStateHandleProvider again, so each view model receives whatever handle
    // that provider currently supplies. The four casts are unchecked and throw ClassCastException
    // on a mismatched binding.
    return newInstance((ShouldShowLiveChatFtuxUseCase) shouldShowLiveChatFtuxUseCaseProvider.get(), (SetLiveChatFtuxSeenUseCase) setLiveChatFtuxSeenUseCaseProvider.get(), (LiveChatAnalyticsTracker) liveChatAnalyticsTrackerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider shouldShowLiveChatFtuxUseCaseProvider,
      Provider setLiveChatFtuxSeenUseCaseProvider,
      Provider liveChatAnalyticsTrackerProvider,
      Provider savedStateHandleProvider) {
    return new HomeViewModel_Factory(shouldShowLiveChatFtuxUseCaseProvider, setLiveChatFtuxSeenUseCaseProvider, liveChatAnalyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model from ready values without providers, with parameter order matching get.
   */
  public static HomeViewModel newInstance(
      ShouldShowLiveChatFtuxUseCase shouldShowLiveChatFtuxUseCase,
      SetLiveChatFtuxSeenUseCase setLiveChatFtuxSeenUseCase,
      LiveChatAnalyticsTracker liveChatAnalyticsTracker, SavedStateHandle savedStateHandle) {
    return new HomeViewModel(shouldShowLiveChatFtuxUseCase, setLiveChatFtuxSeenUseCase, liveChatAnalyticsTracker, savedStateHandle);
  }
}
