/*
 * Renders one StackSelectionOption preview with a boolean held in remembered state, which the
 * option's click handler flips.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * The lambda is kept as a property so one instance is reused.
 */
internal object ComposableSingletonsStackSelectionOptionKt {

    /**
     * Because of remember, the flag survives recomposition and each click turns false into true
     * and back. The same string is passed as both text arguments, and the option is enabled with
     * its icon shown.
     */
    internal val stackSelectionOptionPreview: @Composable () -> Unit = {
        val checked = remember { mutableStateOf(false) }
        StackSelectionOption(
            kotlin.jvm.internal.j_2.w(GenesisTheme, currentComposer, 0, Modifier),
            "High Blood Pressure",
            "High Blood Pressure",
            enabled = true,
            showIcon = true,
            onClick = { checked.value = !checked.value }
        )
    }
}
