/*
 * Renders one questionnaire page from a QuestionnaireState: an optional title above a scrollable
 * list of its items. Each item goes to MatchQuestionnaireComponents together with onLinkClicked,
 * and that call chooses what is drawn for it. Nothing here keeps state of its own, so the caller
 * changes the screen by passing a new QuestionnaireState.
 */
package life.league.fhirquestionnairegenesis.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.fhirquestionnairegenesis.ui.compose.MatchQuestionnaireComponents
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun QuestionnaireItems(
    state: QuestionnaireState,
    modifier: Modifier = Modifier,
    onLinkClicked: (String) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OneVerticalSpacer()
        // When pageTitle is null, no title is drawn and the list starts right below the spacer.
        state.pageTitle?.let { pageTitle ->
            GenesisText(
                text = pageTitle,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .semantics {
                        // Marks the title as a heading for accessibility services.
                        heading()
                    },
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
        }
        // fillMaxSize lets the list take the rest of the Column's height. The bottom content
        // padding matches the navigation bar inset, so the last item can scroll clear of the bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = GenesisTheme.spacing.half),
            contentPadding = PaddingValues(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Keying by linkID keeps each item's composition state with its question when items
            // are added, removed or reordered. A duplicate linkID makes LazyColumn throw.
            items(state.items, key = { item -> item.questionnaireItem.linkID }) { item ->
                MatchQuestionnaireComponents(item, onLinkClicked)
            }
        }
    }
}
