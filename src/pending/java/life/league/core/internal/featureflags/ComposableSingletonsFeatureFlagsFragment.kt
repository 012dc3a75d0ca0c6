/*
 * Holds composable lambdas for the flag list. Two call FeatureFlagsContent with no-op callbacks,
 * one with sampleFeatureFlags and one with an empty list. Two receiver-scoped pieces draw a server
 * icon and a subtitle. Private setters keep each lambda fixed for callers.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.Composable
import i0.b0_2
import i0.v_2
import life.league.core.internal.R
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

// Shared composable content for the feature flag list and its action row.
internal object `ComposableSingletons$FeatureFlagsFragmentKt` {
    internal var `lambda$_1569436689`: @Composable () -> Unit = {
        FeatureFlagsContent(sampleFeatureFlags, {}, {}, {})
    }
        private set

    internal var `lambda$_917055458`: @Composable () -> Unit = {
        FeatureFlagsContent(emptyList(), {}, {}, {})
    }
        private set

    internal var `lambda$_693551565`: @Composable v_2.() -> Unit = {
        GenesisIcon(R.drawable.league_core_internal_ic_server, "")
    }
        private set

    /**
     * The subtitle text is a literal string, while the icon above comes from a drawable resource.
     */
    internal var `lambda$1908202800`: @Composable b0_2.() -> Unit = {
        GenesisText("Backend user feature flags", style = GenesisTheme.typography.subtitleOne)
    }
        private set
}
