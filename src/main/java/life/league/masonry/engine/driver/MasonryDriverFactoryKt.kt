@file:JvmName("MasonryDriverFactoryKt")

package life.league.masonry.engine.driver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * These must equal MasonryDriverFactoryParams.masonryVersion exactly, because the factory does not
 * normalise versions. For example, "2" or "2.0.0" is rejected.
 */
const val MASONRY_1_5 = "1.5"
const val MASONRY_2_0 = "2.0"

/**
 * The factory holds no state, so building a new one on every call changes nothing.
 */
fun masonryDriverFactory(params: MasonryDriverFactoryParams): MasonryDriver<String> {
    return MasonryDriverFactory().create(params)
}

/**
 * Creates and remembers a MasonryRESTDriver instance with automatic lifecycle management.
 * 
 * The factory automatically handles:
 * - Creating and configuring the MasonryRESTDriver
 * - Calling controller().dispose() when the composable disposes
 * - Recreating the driver when parameters change
 * 
 * @param rootNodeId Identifier of the root node to render
 * @param embedded Whether to use the embedded endpoint (default: false)
 * @param apiParams API parameters
 * @param additionalHeaders Optional additional headers to include in all requests
 * @param configure Optional configuration block to customize the driver
 * @return MasonryDriver instance
 */
@Composable
fun rememberMasonryDriver(
    rootNodeId: String,
    embedded: Boolean = false,
    apiParams: MasonryRemoteParameters = MasonryRemoteParameters(),
    additionalHeaders: Map<String, String> = emptyMap(),
    configure: (MasonryController.() -> Unit)? = null,
): MasonryDriver<String> {
    // These keys decide when a new driver is built. The configure lambda is not a key, so a
    // changed lambda only runs once one of these values also changes. It runs once, right after
    // the driver is built.
    val driver = remember(rootNodeId, embedded, apiParams, additionalHeaders) {
        MasonryRESTDriver(
            configKey = rootNodeId,
            embedded = embedded,
            apiParams = apiParams,
            additionalHeaders = additionalHeaders,
        ).also { driver ->
            configure?.invoke(driver.controller())
        }
    }

    // Lifecycle management: dispose the controller when the driver leaves composition
    DisposableEffect(driver) {
        // This runs when the driver leaves composition or when a rebuilt driver replaces it. Each
        // controller is therefore disposed once, and the old one is never left running.
        onDispose {
            driver.controller().dispose()
        }
    }

    return driver
}
