/*
 * Hosts the live chat screen in Compose: it builds or restores an MVI store whose state is a
 * LiveChatState, whose reducer is LiveChatReducer and whose side effects are wired from the shared
 * LiveChat component, then renders LiveChatScreen from it. Questionnaire answers reach the store
 * through an OnInit action once the container enters composition. The screen reads state from the
 * store's flow and is handed the store itself, so the reducer and side effects are where state
 * changes. Every store, new or restored, gets a fresh side effect list bound to the current
 * NavController and coroutine scope.
 */
package life.league.livechat.presentation.livechat

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.SideEffect
import life.league.core.state.Store
import life.league.livechat.configuration.LiveChat
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.reducer.LiveChatReducer
import life.league.livechat.presentation.livechat.store.sideeffect.ChatVisibilitySideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.FetchMessagesSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.LeaveChatSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.LiveChatAnalyticsTrackerSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.ResendMessageSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.SendMessageSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.SendSuggestionEventSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.SyncMessagesSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.UserNavigationSideEffect
import life.league.livechat.presentation.livechat.store.sideeffect.UserTypingSideEffect

/**
 * The default scope is tied to this composition, and the store and its side effects run in it; if
 * a caller passes its own store, the default expression is not evaluated, so the saver and init
 * below are skipped.
 */
@Composable
internal fun LiveChatContainer(
    navController: NavController,
    answers: LiveChatContainerQuestionnaireAnswers,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    // The store's state is saved as a Parcelable and the store is rebuilt from it on restore
    store: Store<LiveChatState, LiveChatAction> = rememberSaveable(
        saver = Saver<Store<LiveChatState, LiveChatAction>, Parcelable>(
            save = { savedStore ->
                savedStore.state.value as Parcelable
            },
            restore = { parcelable ->
                MVIStore(
                    coroutineScope,
                    parcelable as LiveChatState,
                    reducer = LiveChatReducer(LiveChat.liveChatComponent.isNavigateAwayEnabled),
                    sideEffects = createLiveChatSideEffects(navController, coroutineScope)
                )
            }
        ), init = {
            MVIStore(
                coroutineScope,
                LiveChatState(),
                reducer = LiveChatReducer(LiveChat.liveChatComponent.isNavigateAwayEnabled),
                sideEffects = createLiveChatSideEffects(navController, coroutineScope)
            )
        })
) {

    // Keyed on both store and answers, so it runs each time the container enters composition,
    // including after state is restored, and again if either key changes; answers is a data class,
    // so a new wrapper holding an equal list does not restart it.
    LaunchedEffect(store, answers) {
        store.dispatch(LiveChatAction.OnInit(answers.data))
    }

    // Keyed on the flow instance, so the same flow is collected across recompositions and is
    // swapped only if the store itself is replaced.
    val state by remember(store.state) { store.state }.collectAsState()

    // Drawables come from the global component rather than from the store state, so they are
    // neither saved nor restored with it.
    val drawables: LiveChatDrawables = LiveChat.liveChatComponent.liveChatDrawables

    LiveChatScreen(state, store, drawables)
}

/**
 * Called from both init and the saver's restore, so a restored store never reuses side effect
 * instances created before; every dependency comes from LiveChat.liveChatComponent except
 * liveChatRepository, which resolves on LiveChat itself through the with block.
 */
private fun createLiveChatSideEffects(
    navController: NavController,
    coroutineScope: CoroutineScope
): List<SideEffect<LiveChatState, LiveChatAction>> = with(LiveChat) {
    // The isNavigateAwayEnabled flag given to the reducer is also passed to the navigation and
    // leave side effects, so all three read the same setting.
    listOf(
        SendMessageSideEffect(
            sendUserEventUseCase = liveChatComponent.sendUserEventUseCase,
            getUserChatParticipantUseCase = liveChatComponent.getUserChatParticipantUseCase,
            timeFormatter = liveChatComponent.timeFormatter,
            liveChatMessagesProvider = liveChatComponent.liveChatMessagesProvider
        ),
        UserNavigationSideEffect(
            navController = navController,
            navigationRouter = liveChatComponent.navRouter,
            isNavigateAwayEnabled = liveChatComponent.isNavigateAwayEnabled
        ),
        LeaveChatSideEffect(
            sendUserEventUseCase = liveChatComponent.sendUserEventUseCase,
            liveChatMessagesProvider = liveChatComponent.liveChatMessagesProvider,
            isNavigateAwayEnabled = liveChatComponent.isNavigateAwayEnabled
        ),
        UserTypingSideEffect(
            sendUserEventUseCase = liveChatComponent.sendUserEventUseCase,
            getUserChatParticipantUseCase = liveChatComponent.getUserChatParticipantUseCase
        ),
        FetchMessagesSideEffect(
            liveChatClient = liveChatComponent.activeLiveChatClient,
            coroutineScope = coroutineScope,
            timeFormatter = liveChatComponent.timeFormatter,
            getStartChatConfigUseCase = liveChatComponent.getStartChatConfigUseCase,
            getConfigsUseCase = liveChatComponent.getConfigsUseCase,
            liveChatMessagesProvider = liveChatComponent.liveChatMessagesProvider,
            sendUserEventUseCase = liveChatComponent.sendUserEventUseCase,
            liveChatRepository = liveChatRepository,
            getUserChatParticipantUseCase = liveChatComponent.getUserChatParticipantUseCase
        ),
        SyncMessagesSideEffect(
            getUserChatParticipantUseCase = liveChatComponent.getUserChatParticipantUseCase,
            timeFormatter = liveChatComponent.timeFormatter,
            liveChatMessagesProvider = liveChatComponent.liveChatMessagesProvider,
            liveChatRepository = liveChatRepository
        ),
        SendSuggestionEventSideEffect(
            sendUserEventUseCase = liveChatComponent.sendUserEventUseCase,
            getUserChatParticipantUseCase = liveChatComponent.getUserChatParticipantUseCase,
            timeFormatter = liveChatComponent.timeFormatter,
            liveChatMessagesProvider = liveChatComponent.liveChatMessagesProvider
        ),
        ResendMessageSideEffect(
            sendUserEventUseCase = liveChatComponent.sendUserEventUseCase,
            getUserChatParticipantUseCase = liveChatComponent.getUserChatParticipantUseCase,
            liveChatMessagesProvider = liveChatComponent.liveChatMessagesProvider
        ),
        LiveChatAnalyticsTrackerSideEffect(
            tracker = liveChatComponent.liveChatAnalyticsTracker,
            liveChatRepository = liveChatRepository
        ),
        ChatVisibilitySideEffect(
            setChatVisibility = liveChatComponent.setChatVisibilityUseCase
        )
    )

}
