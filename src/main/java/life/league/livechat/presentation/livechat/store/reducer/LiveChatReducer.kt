/*
 * Reduces live chat state by routing each action, by type, to one of several state extension
 * functions that return a new state. Every action is logged after the new state is computed.
 * OnInit resets to a fresh loading state whose minimize button depends on a use case.
 * OnCarouselArrowClicked leaves the state as it is.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.core.util.Log
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

/**
 * Implements the (state, action) function type, so an instance can be called directly as a
 * reducer.
 */
internal class LiveChatReducer(
   private val isNavigateAwayEnabled: IsNavigateAwayEnabled,
) : (LiveChatState, LiveChatAction) -> LiveChatState {
   /**
    * Evaluated on every OnInit and not cached, so the navigate-away check is repeated at each
    * init.
    */
   private fun getInitialState(): LiveChatState = if (isNavigateAwayEnabled()) {
      LiveChatState(
         showLoading = true,
         isMinimizeButtonVisible = true,
      )
   } else {
      LiveChatState(
         showLoading = true,
      )
   }

   override operator fun invoke(state: LiveChatState, action: LiveChatAction): LiveChatState {
      // The when is an expression without an else branch, so it must cover every LiveChatAction
      // subtype; adding a subtype needs a branch here.
      val newState = when (action) {
         is LiveChatAction.OnInit -> getInitialState()

         is LiveChatAction.MessageSentSuccessfully,
         is LiveChatAction.OnNewMessage,
         is LiveChatAction.OnMessageBubbleClicked,
         is LiveChatAction.OnSendMessage,
         is LiveChatAction.OnDefaultErrorReceived,
         is LiveChatAction.OnTextUpdate,
         is LiveChatAction.ShowResendMessageBottomSheet,
         is LiveChatAction.OnResendMessageTryAgainSelected,
         is LiveChatAction.LogErrorReceived,
         is LiveChatAction.UserInteractionsStateChanged,
         -> state.getStateForMessageHandle(action)

         is LiveChatAction.OnSetSuggestion,
         is LiveChatAction.OnParticipantTyping,
         -> state.getStateForParticipantEvent(action)

         is LiveChatAction.LeaveChat,
         is LiveChatAction.SetExitDialog,
         is LiveChatAction.SetNavigation,
         is LiveChatAction.EndChatConfirmed,
         -> state.getStateForNavigationAction(action)

         is LiveChatAction.OnWaitingRoom -> state.getStateForWaitingRoomEvent(action)
         is LiveChatAction.OnAgentProcessing -> state.getStateForLiveChatScreenEvent(action)
         is LiveChatAction.SnackbarShown,
         is LiveChatAction.SetErrorStatus,
         is LiveChatAction.ShowTimeStampStartedChat,
         is LiveChatAction.ShowSendButtonLoading,
         is LiveChatAction.SetConfigs,
         is LiveChatAction.UpdateChatConfig,
         -> state.getStateForLiveChatScreenEvent(action)

         is LiveChatAction.OnCarouselArrowClicked -> state
      }
      // Logging runs after the state is computed and uses the action's string form.
      Log.d(TAG, "action triggered: $action")
      return newState
   }

   private companion object {
      const val TAG = "LiveChatReducer"
   }
}
