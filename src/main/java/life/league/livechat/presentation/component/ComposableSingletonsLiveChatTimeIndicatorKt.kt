/*
 * Holds a stored composable lambda that contrasts two time indicators. One keeps the default
 * alignment and the other is set to IndicatorAlignment.RIGHT. Each sits under a label, and
 * dividers separate them.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText

/**
 * Only the second call passes horizontalAlignment, so the first shows LiveChatTimeIndicator's
 * default, which its label calls the left side. This column has no padding.
 */
internal val timeIndicatorLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            GenesisText(text = "Default behavior left side:")
            OneVerticalSpacer()
            LiveChatTimeIndicator(text = "12:04 PM")
            OneVerticalSpacer()
            GenesisDivider()
            OneVerticalSpacer()
            GenesisText(text = "Behavior right side:")
            OneVerticalSpacer()
            LiveChatTimeIndicator(
                text = "12:05 PM",
                horizontalAlignment = IndicatorAlignment.RIGHT,
            )
            OneVerticalSpacer()
            GenesisDivider()
        },
    )
}
