/*
 * Defines five composable lambdas that each render ActivityStack with the same stackCardItems list
 * but a different mix of the title, action title and subtitle header fields. Any field left out
 * takes whatever default ActivityStackData declares. Each lambda is held in a val of an object, so
 * it is built once and reused on every call. The object is internal, so these samples can be
 * reached only from inside this module.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample activity stacks, each padded by 16dp and with a card click that does nothing
internal object ComposableSingletonsActivityStackKt {

    /**
     * Subtitle only, so the title and action title fall back to their defaults.
     */
    internal val subtitleOnlyStack: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ActivityStack(
                data =
                ActivityStackData(
                    subtitle = "18 Activities",
                    cards = stackCardItems,
                ),
                onCardClick = {},
            )
        }
    }

    /**
     * Title and action title without a subtitle.
     */
    internal val noSubtitleStack: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ActivityStack(
                data =
                ActivityStackData(
                    title = "Challenges",
                    actionTitle = "View All",
                    cards = stackCardItems,
                ),
                onCardClick = {},
            )
        }
    }

    /**
     * Action title and subtitle with no title, so the header has no heading beside its action.
     */
    internal val noTitleStack: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ActivityStack(
                data =
                    ActivityStackData(
                        actionTitle = "View All",
                        subtitle = "18 Activities",
                        cards = stackCardItems,
                    ),
                onCardClick = {},
            )
        }
    }

    /**
     * All three header fields set at once, the fullest header of the five.
     */
    internal val fullHeaderStack: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ActivityStack(
                data =
                ActivityStackData(
                    title = "Challenges",
                    actionTitle = "View All",
                    subtitle = "18 Activities",
                    cards = stackCardItems,
                ),
                onCardClick = {},
            )
        }
    }

    internal val longHeadingStack: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ActivityStack(
                data =
                ActivityStackData(
                    title =
                    "Challenges " +
                        "long heading long heading",
                    actionTitle = "View All",
                    cards = stackCardItems,
                ),
                onCardClick = {},
            )
        }
    }
}
