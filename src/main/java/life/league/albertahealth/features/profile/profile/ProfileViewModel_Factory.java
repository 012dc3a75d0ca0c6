/*
 * Builds ProfileViewModel instances from four providers. create stores them, and each get pulls
 * one value from every provider in the order saved state handle, update-user use case, get-profile
 * use case, retry delegate, then passes them to newInstance, which calls the constructor.
 * newInstance also serves callers that already hold all four dependencies.
 */
package life.league.albertahealth.features.profile.profile;

import androidx.lifecycle.SavedStateHandle;

import life.league.albertahealth.domain.usecases.GetProfileUseCase;
import life.league.albertahealth.domain.usecases.UpdateUserUseCase;
import life.league.albertahealth.features.util.RetryEventsDelegate;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Provider {
   private final Provider getProfileUseCaseProvider;
   private final Provider retryEventsDelegateProvider;
   private final Provider savedStateHandleProvider;
   private final Provider updateUserUseCaseProvider;

   /**
    * Parameter order matches the constructor, not the field declaration order, so create must
    * receive providers in this order.
    */
   private ProfileViewModel_Factory(Provider savedStateHandleProvider, Provider updateUserUseCaseProvider, Provider getProfileUseCaseProvider, Provider retryEventsDelegateProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.updateUserUseCaseProvider = updateUserUseCaseProvider;
      this.getProfileUseCaseProvider = getProfileUseCaseProvider;
      this.retryEventsDelegateProvider = retryEventsDelegateProvider;
   }

   public static ProfileViewModel_Factory create(Provider savedStateHandleProvider, Provider updateUserUseCaseProvider, Provider getProfileUseCaseProvider, Provider retryEventsDelegateProvider) {
      return new ProfileViewModel_Factory(savedStateHandleProvider, updateUserUseCaseProvider, getProfileUseCaseProvider, retryEventsDelegateProvider);
   }

   public static ProfileViewModel newInstance(SavedStateHandle savedStateHandle, UpdateUserUseCase updateUserUseCase, GetProfileUseCase getProfileUseCase, RetryEventsDelegate retryEventsDelegate) {
      return new ProfileViewModel(savedStateHandle, updateUserUseCase, getProfileUseCase, retryEventsDelegate);
   }

   @Override
   public ProfileViewModel get() {
      // Each cast throws ClassCastException if a provider yields the wrong type; nothing is
      // cached, so every get builds a new view model from whatever the providers return at that
      // moment.
      SavedStateHandle savedStateHandle = (SavedStateHandle)savedStateHandleProvider.get();
      UpdateUserUseCase updateUserUseCase = (UpdateUserUseCase)updateUserUseCaseProvider.get();
      GetProfileUseCase getProfileUseCase = (GetProfileUseCase)getProfileUseCaseProvider.get();
      RetryEventsDelegate retryEventsDelegate = (RetryEventsDelegate)retryEventsDelegateProvider.get();
      return newInstance(savedStateHandle, updateUserUseCase, getProfileUseCase, retryEventsDelegate);
   }
}
