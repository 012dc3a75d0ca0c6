/*
 * Drives the home screen's live chat first-time bottom sheet and its one-shot navigation. On
 * creation it asks a use case whether the sheet should show and stores the answer in
 * SavedStateHandle, which backs the exposed StateFlow, so the flag survives process recreation.
 * The screen passes HomeEvent values to handleEvents. Close and start-chat clicks both log
 * analytics, hide the sheet and mark it seen. Start-chat and deeplink clicks also queue UIEvent
 * navigation through a channel collected as uiEvents.
 */
package life.league.albertahealth.features.menuitems.home.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import life.league.albertahealth.features.livechat.analytics.LiveChatAnalyticsTracker
import life.league.albertahealth.features.menuitems.home.home.usecase.SetLiveChatFtuxSeenUseCase
import life.league.albertahealth.features.menuitems.home.home.usecase.ShouldShowLiveChatFtuxUseCase

class HomeViewModel(
    private val shouldShowLiveChatFtuxUseCase: ShouldShowLiveChatFtuxUseCase,
    private val setLiveChatFtuxSeenUseCase: SetLiveChatFtuxSeenUseCase,
    private val liveChatAnalyticsTracker: LiveChatAnalyticsTracker,
    private val savedStateHandle: SavedStateHandle,
): ViewModel() {

    val shouldShowLivechatBottomSheet: StateFlow<Boolean> = savedStateHandle.getStateFlow(
        SHOULD_SHOW_LIVECHAT_BOTTOM_SHEET, false
    )

    /**
     * With unlimited capacity, send never suspends. receiveAsFlow hands each event to one
     * collector only once, and events sent while nothing collects wait in the buffer.
     */
    private val uiEventChannel = Channel<UIEvent>(Channel.UNLIMITED)
    val uiEvents = uiEventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // This only ever writes true; when the use case returns false, the false default from
            // getStateFlow stays.
            if (shouldShowLiveChatFtuxUseCase()) savedStateHandle[SHOULD_SHOW_LIVECHAT_BOTTOM_SHEET] = true
        }
    }


    private fun onCloseClick() {
        liveChatAnalyticsTracker.trackCloseButtonLiveChatModal()
        onLiveChatModalDismiss()
    }

    private fun onLiveChatModalDismiss() {
        // The flag is cleared synchronously so the sheet hides at once, while saving the seen
        // state runs afterwards in viewModelScope.
        savedStateHandle[SHOULD_SHOW_LIVECHAT_BOTTOM_SHEET] = false
        viewModelScope.launch {
            setLiveChatFtuxSeenUseCase()
        }
    }

    private fun onStartChatClick() {
        liveChatAnalyticsTracker.trackStartButtonLiveChatModal()
        onLiveChatModalDismiss()
        viewModelScope.launch {
            uiEventChannel.send(UIEvent.NavigateToLiveChat)
        }
    }

    /**
     * The return type is Any because the branches yield Unit or a launched Job; callers can ignore
     * the result.
     */
    fun handleEvents(event: HomeEvent): Any =
        when (event) {
            is HomeEvent.CloseClick -> {
                onCloseClick()
            }

            is HomeEvent.StartChatClick -> {
                onStartChatClick()
            }

            is HomeEvent.ModalLoaded -> {
                viewModelScope.launch {
                    liveChatAnalyticsTracker.trackFtuxLiveChatModalLoaded()
                }
            }

            is HomeEvent.DeeplinkClick -> {
                viewModelScope.launch {
                    uiEventChannel.send(UIEvent.NavigateToDeeplink(event.deeplink))
                }
            }
        }

    sealed interface HomeEvent {
        object CloseClick : HomeEvent
        object StartChatClick : HomeEvent
        object ModalLoaded : HomeEvent
        data class DeeplinkClick(val deeplink: String) : HomeEvent
    }

    sealed interface UIEvent {
        data class NavigateToDeeplink(val deeplink: String) : UIEvent
        object NavigateToLiveChat : UIEvent
    }


    companion object {
        /**
         * getStateFlow and both writes use this key; changing it in only one place would split the
         * flow from the flag.
         */
        const val SHOULD_SHOW_LIVECHAT_BOTTOM_SHEET = "should_show_livechat_bottom_sheet_key"
    }
}
