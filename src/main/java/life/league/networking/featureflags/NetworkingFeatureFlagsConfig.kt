/*
 * Holds a process-wide networking switch, off by default, kept volatile for cross-thread reads.
 */
package life.league.networking.featureflags

import androidx.annotation.Keep

object NetworkingFeatureFlagsConfig {
    @Volatile
    @Keep
    var useOkHttpWebSocket: Boolean = false
}
