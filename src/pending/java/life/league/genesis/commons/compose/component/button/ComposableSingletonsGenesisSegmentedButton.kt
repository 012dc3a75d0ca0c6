/*
 * Holds one composable that stacks three GenesisSegmentedButton samples with two, three and four
 * items. They sit in a full-width column padded by oneAndHalf spacing, with OneVerticalSpacer
 * between them.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$GenesisSegmentedButtonKt` {
    internal val `lambda$1665316401`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.oneAndHalf)) {
            // Each selection callback ignores its argument, so nothing outside the button records
            // which item was chosen.
            GenesisSegmentedButton(items = listOf("Km", "miles"),
                onSelectedStateChange = {})
            OneVerticalSpacer()
            GenesisSegmentedButton(items = listOf("Apple", "Orange", "Banana"),
                onSelectedStateChange = {})
            OneVerticalSpacer()
            // The four one-letter items show how the control looks with short labels and more
            // segments.
            GenesisSegmentedButton(items = listOf("A", "B", "C", "D"), onSelectedStateChange = {})
        }
    }
}
