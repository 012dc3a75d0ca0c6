/*
 * Holds four composable lambdas, each calling FeatureFlagDetailContent with one sample flag, a
 * boolean and three empty callbacks, so nothing reacts to input. Private setters let outside code
 * invoke the lambdas but not replace them.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.Composable

// Shared composable content showing the detail screen for each kind of feature flag, with no-op callbacks.
internal object `ComposableSingletons$FeatureFlagDetailFragmentKt` {
    internal var `lambda$1185716482`: @Composable () -> Unit = {
        FeatureFlagDetailContent(booleanRemoteOverrideFlag, true, {}, {}, {})
    }
        private set

    internal var `lambda$_1371316714`: @Composable () -> Unit = {
        FeatureFlagDetailContent(booleanRemoteFlag, true, {}, {}, {})
    }
        private set

    /**
     * Only this variant passes false as the second argument; the other three pass true.
     */
    internal var `lambda$_1436134431`: @Composable () -> Unit = {
        FeatureFlagDetailContent(stringFlag, false, {}, {}, {})
    }
        private set

    internal var `lambda$1619282060`: @Composable () -> Unit = {
        FeatureFlagDetailContent(longFlag, true, {}, {}, {})
    }
        private set
}
