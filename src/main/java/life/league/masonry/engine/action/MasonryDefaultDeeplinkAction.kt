/*
 * Handles deeplink payloads in one of two ways. If a view-scoped override callback is set, it
 * receives the url. Otherwise the shared navigation router opens the url on the main dispatcher,
 * using the view's nav controller and the application context.
 */
package life.league.masonry.engine.action

import android.net.Uri
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.masonry.configuration.masonryComponent
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

public class MasonryDefaultDeeplinkAction(
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : MasonryAction<MasonryDeeplinkAction.Payload>() {
    override val payloadType: KClass<MasonryDeeplinkAction.Payload> =
        MasonryDeeplinkAction.Payload::class

    override suspend fun onInvoke(
        payload: MasonryDeeplinkAction.Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // When the override callback is null, the run block below navigates through the router
        // instead.
        stateController.viewScopedActionParams.onOverrideDefaultDeeplinkAction
            ?.invoke(payload.url)
            ?: run {
                val applicationContext = masonryComponent.applicationContext
                val navController = stateController.viewScopedActionParams.navController
                // Without an application context or a nav controller nothing is opened, and the
                // action still reports success.
                if (applicationContext != null && navController != null) {
                    // The router call runs on mainDispatcher, which is Dispatchers.Main unless
                    // another dispatcher is passed to the constructor.
                    withContext(mainDispatcher) {
                        masonryComponent.navigationRouter?.navigateWithBrowserSupport(
                            uri = Uri.parse(payload.url),
                            navController = navController,
                            context = applicationContext
                        )
                    }
                }
            }

        return MasonryActionResult.Success()
    }
}
