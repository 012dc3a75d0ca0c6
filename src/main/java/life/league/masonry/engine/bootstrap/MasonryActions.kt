/*
 * Registers the engine's built-in actions under the "default" namespace, one instance per action
 * type string. Each action is built from the use cases, repository, dispatcher, string provider
 * and context given to the constructor. Nothing is registered until register() runs, so that call
 * must come before the engine resolves any of these types. Actions needing no dependencies are
 * created with no arguments. The rest share the single injected dispatcher, except the deeplink
 * action, which is pinned to the main dispatcher.
 */
package life.league.masonry.engine.bootstrap

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.StringProvider
import life.league.masonry.data.repository.MasonryRepository
import life.league.masonry.domain.usecase.DismissMasonryNodeUsecase
import life.league.masonry.domain.usecase.MasonryInvokeDataProcessorUseCase
import life.league.masonry.domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.masonry.domain.usecase.MasonrySubmitFormUsecase
import life.league.masonry.domain.usecase.UndismissMasonryNodeUsecase
import life.league.masonry.engine.MasonryEngine
import life.league.masonry.engine.action.MasonryAnalyticsAction
import life.league.masonry.engine.action.MasonryDefaultDeeplinkAction
import life.league.masonry.engine.action.MasonryDialPhoneAction
import life.league.masonry.engine.action.MasonryDismissAction
import life.league.masonry.engine.action.MasonryDismissModalAction
import life.league.masonry.engine.action.MasonryDownloadAction
import life.league.masonry.engine.action.MasonryHideAction
import life.league.masonry.engine.action.MasonryInvokeDataProcessorAction
import life.league.masonry.engine.action.MasonryOnLoadAction
import life.league.masonry.engine.action.MasonryReloadAction
import life.league.masonry.engine.action.MasonrySendAnalyticsAction
import life.league.masonry.engine.action.MasonryShowAction
import life.league.masonry.engine.action.MasonryShowModalAction
import life.league.masonry.engine.action.MasonryShowModalWithPropertiesAction
import life.league.masonry.engine.action.MasonrySubmitFlowStepAction
import life.league.masonry.engine.action.MasonrySubmitFormAction
import life.league.masonry.engine.action.MasonrySubmitFormAndReloadAction
import life.league.masonry.engine.action.MasonryToggleFormFieldVisibilityAction
import life.league.masonry.engine.action.MasonryToggleVisibilityAction
import life.league.masonry.engine.action.MasonryUndismissAction
import life.league.masonry.engine.action.MasonryUnhandledExceptionAction
import life.league.masonry.engine.action.MasonryValidateFlowStepAction

/**
 * Holds the dependencies handed to the actions. coroutineDispatcher defaults to Dispatchers.IO but
 * is followed by parameters without defaults, so a caller that omits it must pass stringProvider
 * and applicationContext by name.
 */
class MasonryActions(
    private val analyticsTracker: AnalyticsTracker,
    private val dismissMasonryNodeUsecase: DismissMasonryNodeUsecase,
    private val undismissMasonryNodeUsecase: UndismissMasonryNodeUsecase,
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUseCase: MasonrySubmitFormPartialUseCase,
    private val masonryRepository: MasonryRepository,
    private val invokeDataProcessorUsecase: MasonryInvokeDataProcessorUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val stringProvider: StringProvider,
    private val applicationContext: Context
) {

    /**
     * Each call creates fresh action instances and hands them to registerDisposable as namespace,
     * type string and action. Keys are stored exactly as written, and the casing differs between
     * entries ("DEEPLINK" and "ANALYTICS" against camelCase names such as "dismiss"), so editing a
     * string changes the key it is stored under.
     */
    fun register() {
        // Registrations go into the map returned by MasonryEngine.actionMap(), not into a field of
        // this class, so this object keeps no reference to the registered actions.
        val actionMap = MasonryEngine.actionMap()
        // Built with Dispatchers.Main directly instead of the injected dispatcher, so a dispatcher
        // passed to the constructor never reaches this action.
        actionMap.registerDisposable(
            "default",
            "DEEPLINK",
            MasonryDefaultDeeplinkAction(Dispatchers.Main)
        )

        // Dismiss and undismiss take their use case and the injected dispatcher by name; with the
        // constructor default, that dispatcher is Dispatchers.IO.
        actionMap.registerDisposable(
            "default",
            "dismiss",
            MasonryDismissAction(
                dismissMasonryNodeUsecase = dismissMasonryNodeUsecase,
                coroutineDispatcher = coroutineDispatcher
            )
        )
        actionMap.registerDisposable("default", "onLoad", MasonryOnLoadAction())
        actionMap.registerDisposable("default", "sendAnalytics", MasonrySendAnalyticsAction())
        actionMap.registerDisposable(
            "default",
            "undismiss",
            MasonryUndismissAction(
                undismissMasonryNodeUsecase = undismissMasonryNodeUsecase,
                coroutineDispatcher = coroutineDispatcher
            )
        )
        // The analytics tracker goes only to this action among those registered here.
        actionMap.registerDisposable("default", "ANALYTICS", MasonryAnalyticsAction(analyticsTracker))
        actionMap.registerDisposable("default", "reload", MasonryReloadAction())
        actionMap.registerDisposable("default", "toggleVisibility", MasonryToggleVisibilityAction())
        actionMap.registerDisposable("default", "show", MasonryShowAction())
        actionMap.registerDisposable("default", "hide", MasonryHideAction())
        // The three dependencies are passed positionally, so their order must follow the action's
        // constructor: full-submit use case, then partial-submit use case, then dispatcher.
        actionMap.registerDisposable(
            "default",
            "submitForm",
            MasonrySubmitFormAction(
                masonrySubmitFormUsecase,
                masonrySubmitFormPartialUseCase,
                coroutineDispatcher
            )
        )
        // Takes the same three dependencies, in the same positional order, as submitForm.
        actionMap.registerDisposable(
            "default",
            "submitFormAndReload",
            MasonrySubmitFormAndReloadAction(
                masonrySubmitFormUsecase,
                masonrySubmitFormPartialUseCase,
                coroutineDispatcher
            )
        )

        actionMap.registerDisposable(
            "default",
            "showModalWithProperties",
            MasonryShowModalWithPropertiesAction()
        )
        actionMap.registerDisposable(
            "default",
            "showModal",
            MasonryShowModalAction()
        )
        actionMap.registerDisposable(
            "default",
            "dismissModal",
            MasonryDismissModalAction()
        )
        actionMap.registerDisposable(
            "default",
            "toggleFormFieldVisibility",
            MasonryToggleFormFieldVisibilityAction()
        )
        // Download is the only entry given the application context and the repository; it shares
        // stringProvider with invokeDataProcessor.
        actionMap.registerDisposable(
            "default",
            "download",
            MasonryDownloadAction(
                coroutineDispatcher = coroutineDispatcher,
                applicationContext = applicationContext,
                stringProvider = stringProvider,
                masonryRepository = masonryRepository
            )
        )
        // Uses the same use cases as the form actions, but passes them by name, so argument order
        // does not matter here.
        actionMap.registerDisposable(
            "default",
            "submitFlowStep",
            MasonrySubmitFlowStepAction(
                masonrySubmitFormUsecase = masonrySubmitFormUsecase,
                masonrySubmitFormPartialUsecase = masonrySubmitFormPartialUseCase,
                coroutineDispatcher = coroutineDispatcher
            )
        )
        actionMap.registerDisposable(
            "default",
            "validateFlowStep",
            MasonryValidateFlowStepAction()
        )
        actionMap.registerDisposable(
            "default",
            "dialPhone",
            MasonryDialPhoneAction()
        )
        // Besides its use case and the shared dispatcher, this action receives the string
        // provider, the same instance given to download.
        actionMap.registerDisposable(
            "default",
            "invokeDataProcessor",
            MasonryInvokeDataProcessorAction(
                invokeDataProcessorUsecase = invokeDataProcessorUsecase,
                coroutineDispatcher = coroutineDispatcher,
                stringProvider = stringProvider
            )
        )
        // The last registration, built with no dependencies like show, hide and the modal actions.
        actionMap.registerDisposable(
            "default",
            "unhandledException",
            MasonryUnhandledExceptionAction()
        )
    }

}
