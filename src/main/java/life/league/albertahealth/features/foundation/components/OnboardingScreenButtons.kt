/*
 * Renders the action buttons for an onboarding page: a full-width primary button always, and a
 * quiet secondary button only when it is configured. Each button is followed by a vertical spacer.
 * The buttons are emitted straight into the caller's layout with no container of their own, so the
 * caller's layout decides how they stack.
 */
package life.league.albertahealth.features.foundation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle

@Composable
fun OnboardingScreenButtons(
    @StringRes primaryTextRes: Int,
    @StringRes secondaryTextRes: Int? = null,
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: (() -> Unit)? = null,
    primaryLoading: Boolean = false,
    primaryEnabled: Boolean = true,
    secondaryLoading: Boolean = false,
    secondaryEnabled: Boolean = true,
) {
    OneVerticalSpacer()

    GenesisButton(
        label = stringResource(primaryTextRes),
        style = GenesisButtonStyle.PRIMARY,
        modifier = Modifier.fillMaxWidth(),
        enabled = primaryEnabled,
        loading = primaryLoading,
        onClick = onFirstButtonClick
    )

    OneVerticalSpacer()

    // Both the label and the handler must be non-null. If only one is passed, neither the
    // secondary button nor its trailing spacer is rendered, and the block ends after the spacer
    // under the primary button.
    if (secondaryTextRes != null && onSecondButtonClick != null) {
        GenesisButton(
            label = stringResource(secondaryTextRes),
            style = GenesisButtonStyle.SECONDARY_QUIET,
            modifier = Modifier.fillMaxWidth(),
            enabled = secondaryEnabled,
            loading = secondaryLoading,
            onClick = onSecondButtonClick
        )
        OneVerticalSpacer()
    }
}
