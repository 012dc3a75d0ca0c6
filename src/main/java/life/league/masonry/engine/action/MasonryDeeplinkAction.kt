package life.league.masonry.engine.action

import kotlin.reflect.KClass
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * Action type handled by [MasonryDeeplinkAction]
 */
public const val ACTION_TYPE_DEEPLINK: String = "DEEPLINK"

/**
 * The [MasonryAction] class that handles deeplink action mapped to a rendered component
 * @property action The action to execute given the payload's deeplink
 */
public class MasonryDeeplinkAction(
    public val action: (Payload) -> Unit
) : MasonryAction<MasonryDeeplinkAction.Payload>() {
    override val payloadType: KClass<MasonryDeeplinkAction.Payload> = MasonryDeeplinkAction.Payload::class

    override suspend fun onInvoke(
        payload: MasonryDeeplinkAction.Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        action.invoke(payload)
        // Always reports success. An exception thrown by the callback is not caught here and
        // propagates to the caller.
        return MasonryActionResult.Success()
    }

    /**
     * MasonryDefaultDeeplinkAction uses this same payload type, so both actions read the same url
     * field.
     */
    public data class Payload(
        val url: String
    ) : MasonryActionPayload
}
