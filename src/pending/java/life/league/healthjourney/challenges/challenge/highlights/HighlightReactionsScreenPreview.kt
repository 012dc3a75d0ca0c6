/*
 * Previews HighlightReactionsScreen with loaded mock reaction groups and no-op dismiss and profile
 * callbacks. totalCount is set from the mock list's size, and getMockReactionsList is called
 * separately for each field.
 */
package life.league.healthjourney.challenges.challenge.highlights

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.core.observable.Loaded

@Preview(
    name = "Default State with Multiple Reactions",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun DefaultStateWithMultipleReactions() {
    AreaPreviewSurface {
        val uiState = HighlightReactionsUiState(
            reactionGroups = Loaded(getMockReactionsList()),
            totalCount = getMockReactionsList().size
        )

        HighlightReactionsScreen(
            uiState = uiState,
            onDismiss = {},
            navigateToProfile = {}
        )
    }
}
