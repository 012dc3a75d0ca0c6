/*
 * Shows live chat errors as snackbars that use the critical color scheme, with an error icon
 * beside the message and an optional indented second line beneath it. SetSnackBar composes the
 * host on every pass. When the state carries a snackBarError, it queues that error's message on
 * the host state, or a generic fallback string if the message is null. Once the snackbar is gone
 * it calls snackbarShown, so the caller can clear the error. LiveChatSnackbarError and SetSnackBar
 * must share the same SnackbarHostState, otherwise queued messages never appear.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun LiveChatSnackErrorContent(
    text: String,
    secondText: String? = null,
) {
    Column(
        modifier = Modifier.padding(vertical = GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null contentDescription, so it adds nothing for accessibility
            // services and only the text carries meaning.
            GenesisIcon(
                resId = GenesisTheme.icons.status.errorStatusFilled,
                contentDescription = null,
                color = GenesisTheme.colors.critical.icon,
            )

            HalfHorizontalSpacer()

            // The main line and the optional second line both stay readable to accessibility services.
            GenesisText(
                text = text,
                modifier = Modifier,
                style = GenesisTextStyle.BASE_EMPHASIZED,
            )
        }

        // The spacer and second line render only when secondText is non-null, and an empty string
        // still adds both.
        if (secondText != null) {
            QuarterVerticalSpacer()
            // The start padding indents the second line relative to the icon row above it.
            GenesisText(
                text = secondText,
                modifier = Modifier.padding(start = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTextStyle.BASE,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatSnackErrorContentPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The preview uses a main text with an embedded newline plus a second line, so both the
        // wrapped main text and the indented line appear.
        LiveChatSnackErrorContent(text = "Some Snack Bar Message\nSome text here", secondText = "Some Snack Bar Message HAHAHA")
    }
}

/**
 * The host fills the width, and each snackbar it shows is drawn by the Snackbar below from the
 * host's current SnackbarData.
 */
@Composable
fun LiveChatSnackbarError(snackBarHostState: SnackbarHostState) =
    SnackbarHost(
        hostState = snackBarHostState,
        modifier =
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(
                    vertical = GenesisTheme.spacing.one,
                    horizontal = GenesisTheme.spacing.half,
                ),
    ) {
        // Here `it` is the SnackbarData being shown. secondText is fixed to null, so only the
        // message passed to showSnackbar appears, including any newlines it contains.
        Snackbar(
            containerColor = GenesisTheme.colors.critical.backgroundSubdued,
            contentColor = GenesisTheme.colors.onSurface.textCritical,
            actionContentColor = GenesisTheme.colors.interactive.actionPrimary,
            content = {
                LiveChatSnackErrorContent(
                    text = it.visuals.message,
                    secondText = null,
                )
            },
        )
    }

@Composable
fun SetSnackBar(
    snackbarHostState: SnackbarHostState,
    state: LiveChatState,
    coroutineScope: CoroutineScope,
    snackbarShown: () -> Unit,
) {
    LiveChatSnackbarError(snackbarHostState)
    if (state.snackBarError != null) {
        // stringResource is composable, so the fallback text is resolved here during composition
        // rather than inside the coroutine.
        val message = state.snackBarError.message ?: stringResource(R.string.core_something_went_wrong)
        // LaunchedEffect runs once for each distinct snackBarError value, so recomposition does
        // not launch another showSnackbar for the same error. Extra calls queue on the host state
        // rather than overlap.
        LaunchedEffect(state.snackBarError) {
            coroutineScope.launch {
                // showSnackbar suspends until the snackbar is dismissed or its Short duration
                // ends. For that reason snackbarShown runs after the snackbar leaves the screen,
                // not when it appears.
                snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
                snackbarShown()
            }
        }
    }
}
