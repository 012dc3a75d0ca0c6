/*
 * Maps the version string in the parameters to a concrete driver: "2.0" builds a REST driver that
 * gets the extra headers, "1.5" builds a WebSocket driver that needs analytics, and any other
 * value throws.
 */
package life.league.masonry.engine.driver

import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.driver.legacy.MasonryWebSocketDriver

class MasonryDriverFactory {
    fun create(params: MasonryDriverFactoryParams): MasonryDriver<String> {
        val version: String = params.masonryVersion
        return when (version) {
            MASONRY_2_0 -> MasonryRESTDriver(
                configKey = params.configKey,
                embedded = params.embedded,
                apiParams = params.apiParams,
                additionalHeaders = params.additionalHeaders,
            )

            MASONRY_1_5 -> {
                // Analytics default to null in the params, so a 1.5 request without them fails
                // here with IllegalArgumentException from requireNotNull.
                MasonryWebSocketDriver(
                    configKey = params.configKey,
                    embedded = params.embedded,
                    analytics = requireNotNull(params.analytics) { "Analytics are required for Masonry 1.5 Web Socket driver" },
                    apiParams = params.apiParams,
                )
            }

            else -> {
                throw IllegalArgumentException("Unsupported masonry version.")
            }
        }
    }
}
