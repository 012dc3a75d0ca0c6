/*
 * Opens the phone dialer from a masonry action. onInvoke reads the number from the payload and the
 * context from the state controller's view-scoped params, then calls openInPhone with them.
 */
package life.league.masonry.engine.action

import kotlin.reflect.KClass
import life.league.core.extension.openInPhone
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

public const val ACTION_TYPE_DIAL_PHONE: String = "dialPhone"

/**
 * The [MasonryAction] class that opens the phone dialer with the payload's phone number
 */
public class MasonryDialPhoneAction : MasonryAction<MasonryDialPhoneAction.Payload>() {

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        val phoneNumber = payload.phoneNumber
        val context = stateController.viewScopedActionParams.context
        // Only an empty number skips the dialer; a number made only of whitespace is not filtered
        // and still reaches openInPhone.
        if (phoneNumber.isNotEmpty()) {
            context.openInPhone(phoneNumber)
        }
        // Success is returned even when nothing was dialed.
        return MasonryActionResult.Success()
    }

    /**
     * The payload carries only the number, and that string is passed on as is, with no formatting
     * or validation.
     */
    public data class Payload(val phoneNumber: String) : MasonryActionPayload
}
