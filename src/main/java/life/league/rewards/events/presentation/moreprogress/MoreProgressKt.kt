/*
 * Shows a scrollable panel of achievement progress cards between a header (close icon and title)
 * and a footer with two buttons. Each of the three controls first reports a DialogActions value
 * through onButtonClicked and then calls onDismiss, so the caller learns which action closed the
 * panel before it is dismissed. The outer Column attaches a nested-scroll interop connection so
 * the lazy list's scrolling is passed on to an enclosing Android View that supports nested
 * scrolling.
 */
package life.league.rewards.events.presentation.moreprogress

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.R
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.progress.ProgressCard
import life.league.rewards.events.presentation.viewmodel.DialogActions

/**
 * drawables defaults to the set supplied by eventsComponent, so callers pass it only to override
 * it; the preview below relies on this default.
 */
@Composable
fun MoreProgress(
    state: MoreProgressState,
    onButtonClicked: (DialogActions) -> Unit,
    drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables(),
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // The list is remembered keyed on the achievements, so a later state with different
        // achievements changes the rows while this stays composed.
        val list = remember(state.achievements) { state.achievements }
        // Padding from the navigation bar insets lets the last row scroll clear of the system
        // navigation bar instead of ending underneath it.
        LazyColumn(
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            // The header is a list item rather than a fixed row, so it scrolls away with the
            // cards.
            item {
                HeaderMorePrograms(drawables, onButtonClicked, onDismiss)
            }
            // With an empty achievements list, only the header and footer items are shown, as in
            // the preview.
            items(list) { item ->
                ProgressCard(
                    progress = item,
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.one,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.one
                    ),
                    drawables = drawables
                )
            }
            // The footer is also a list item, so it appears only after scrolling past every card.
            item {
                FooterMorePrograms(onButtonClicked, onDismiss)
            }
        }
    }
}

@Composable
fun HeaderMorePrograms(
    drawables: InternalRewardsDrawables,
    onButtonClicked: (DialogActions) -> Unit,
    onDismiss: () -> Unit
) {
    Column {
        // The close icon reports CLOSE before dismissing, the same order the footer buttons use.
        CloseButtonMorePrograms(drawables) {
            onButtonClicked.invoke(DialogActions.CLOSE)
            onDismiss()
        }

        GenesisText(
            text = stringResource(R.string.rewards_more_achievements_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.oneAndHalf),
            textStyle = GenesisTheme.typography.headingTwo.copy(
                color = GenesisTheme.colors.onSurface.textPrimary,
                textAlign = TextAlign.Center
            ),
        )
    }
}

@Composable
fun CloseButtonMorePrograms(
    drawables: InternalRewardsDrawables,
    onClick: () -> Unit
) {
    // Both paddings come before clickable, so they sit outside the tappable area: the top gets
    // half plus one spacing and the other sides get one spacing, and only the icon's own bounds
    // respond to taps.
    GenesisIcon(
        drawables.eventsCloseButtonIcon,
        contentDescription = stringResource(R.string.rewards_close),
        modifier = Modifier
            .padding(top = GenesisTheme.spacing.half)
            .padding(GenesisTheme.spacing.one)
            .clickable(role = Role.Button, onClick = onClick),
        color = GenesisTheme.colors.tertiary.borderDefault
    )
}

@Composable
fun FooterMorePrograms(
    onButtonClicked: (DialogActions) -> Unit,
    onDismiss: () -> Unit
) {
    // The Column sets no bottom padding; the second button's bottom padding of three spacing units
    // supplies the space at the end of the list.
    Column(
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.twoAndHalf,
            top = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.twoAndHalf
        )
    ) {
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.rewards_more_achievements_minimal_cta),
            style = ButtonStyle.Minimal
        ) {
            // The minimal button reports VIEW_ALL and then dismisses.
            onButtonClicked.invoke(DialogActions.VIEW_ALL)
            onDismiss()
        }

        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.half, bottom = GenesisTheme.spacing.three),
            text = stringResource(R.string.rewards_more_achievements_primary_cta),
            style = ButtonStyle.Primary
        ) {
            // The primary button reports TAKE_ME_BACK and then dismisses.
            onButtonClicked.invoke(DialogActions.TAKE_ME_BACK)
            onDismiss()
        }
    }
}

/**
 * The preview passes an empty achievements list and no-op callbacks, so it renders only the header
 * and footer.
 */
@SuppressLint("ExcludeComposePreviews")
@Composable
fun MoreProgressDialogPreview() {
    GenesisTheme {
        MoreProgress(
            state = MoreProgressState(achievements = emptyList()),
            onButtonClicked = {},
            onDismiss = {}
        )
    }
}
