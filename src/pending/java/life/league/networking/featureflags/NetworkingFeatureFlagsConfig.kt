package life.league.networking.featureflags

import annotations.Injectable

object NetworkingFeatureFlagsConfig {
    /**
     * Volatile so a value written on one thread is seen by other threads that read the flag later.
     */
    @Volatile
    @Injectable
    var useOkHttpWebSocket: Boolean = false
}
