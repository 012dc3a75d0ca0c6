/*
 * Adapts one generic single-argument callback to several input handlers, passing each the shared
 * change callback and both state holders. Each branch casts its argument to the type its handler
 * expects, so a mismatch throws. The fallback branch updates both states itself and calls the
 * change callback directly.
 */
package life.league.aboutme.presentation.home.compose

import app.data.store.d1_2
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.invokeInchAnswer
import life.league.healthjourney.activities.activityToolbox.ui.components.invokeInchFeetAnswer
import life.league.healthjourney.activities.activityToolbox.ui.components.onAnswerChanged
import life.league.masonry.engine.core.controller.MasonryController
import p3.w_2

/**
 * Shared input change callback; [kind] selects which handler receives the new value.
 */
internal class InputChangeLambda(
    private val kind: Int,
    private val `$onChange`: Function1<Any?, Any?>,
    private val `$inputState`: d1_2<Any?>,
    private val `$textState`: d1_2<Any?>,
) : Function1<Any?, Any?> {

    /**
     * Kinds 0 to 3 delegate entirely to outside handlers; any other value, negatives included,
     * takes the inline branch below.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> invokeRegisterMasonryActions(
            `$onChange`,
            `$inputState`,
            `$textState`,
            p as MasonryController,
        )

        1 -> invokeInchAnswer(
            `$onChange`,
            `$inputState`,
            `$textState`,
            p as InputIntegerComponent.InputAnswer,
        )

        2 -> invokeInchFeetAnswer(
            `$onChange`,
            `$inputState`,
            `$textState`,
            p as InputIntegerComponent.InputAnswer,
        )

        3 -> onAnswerChanged(
            `$onChange`,
            `$inputState`,
            `$textState`,
            p as String,
        )

        else -> {
            val fieldValue = p as w_2
            `$inputState`.value = fieldValue
            // The comparison reads the previous text state before the next lines overwrite it; the
            // cast throws if that state holds null or a non-String.
            val unchanged = (`$textState`.value as String) == fieldValue.a.e
            val text = fieldValue.a
            // The text state is set even when unchanged, so it always mirrors the latest value's
            // text.
            `$textState`.value = text.e
            // Only notify when the text itself changed, not just the selection
            if (!unchanged) {
                `$onChange`.invoke(text.e)
            }
            Unit
        }
    }
}
