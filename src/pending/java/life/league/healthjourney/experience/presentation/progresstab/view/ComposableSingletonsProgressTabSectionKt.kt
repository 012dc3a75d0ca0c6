/*
 * Keeps an empty composable and a preview lambda that renders a progress tab section with long
 * sample title and footer text and no body content.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProgressTabSectionKt {
    internal val emptyContent: @Composable () -> Unit = {
    }

    internal val sectionPreview: @Composable () -> Unit = {
        ProgressTabSection(
            title = "A very very very very long header title",
            actionText = "View all",
            onActionClicked = { },
            dateText = true,
            footer = "An even bigger description. An even bigger description. An even bigger description.",
            content = emptyContent
        )
    }
}
