/*
 * Holds four stored composable lambdas, each rendering PreviewChoiceGroup with one pairing of
 * group layout, vertical or wrap, and selection mode, single or multi select. Because they are
 * vals of an object, they are built once, when the object is first used, and every caller shares
 * the same instances.
 */
package life.league.genesis.core.component.input.choice.group

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.commons.GenesisGroupLayout
import life.league.genesis.core.component.commons.GenesisSelectionMode

// Shared preview content for each layout and selection mode combination.
internal object `ComposableSingletons$GenesisChoiceGroupKt` {

    internal val `lambda$1057263948`: @Composable () -> Unit = {
        PreviewChoiceGroup(GenesisGroupLayout.VERTICAL, GenesisSelectionMode.SINGLE_SELECT)
    }

    internal val `lambda$-568369309`: @Composable () -> Unit = {
        PreviewChoiceGroup(GenesisGroupLayout.VERTICAL, GenesisSelectionMode.MULTI_SELECT)
    }

    internal val `lambda$-819946504`: @Composable () -> Unit = {
        PreviewChoiceGroup(GenesisGroupLayout.WRAP, GenesisSelectionMode.SINGLE_SELECT)
    }

    internal val `lambda$453774735`: @Composable () -> Unit = {
        PreviewChoiceGroup(GenesisGroupLayout.WRAP, GenesisSelectionMode.MULTI_SELECT)
    }
}
