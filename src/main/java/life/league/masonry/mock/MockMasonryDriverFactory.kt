package life.league.masonry.mock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import life.league.masonry.configuration.masonryComponent
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.driver.MasonryRESTDriver

private const val MOCK_CONFIG_KEY = "mock"

/**
 * Remembers a [MasonryRESTDriver] backed by the mock repository for [mockJsonFile].
 *
 * [configure] receives the driver's controller once, right when the driver is created.
 * The controller is disposed when the driver leaves the composition.
 */
@Composable
fun rememberMockMasonryDriver(
    mockJsonFile: String,
    loggingEnabled: Boolean = false,
    configure: ((MasonryController) -> Unit)? = null,
): MasonryDriver<String> {
    // The driver is rebuilt only when the file or logging flag changes. A new configure lambda
    // neither rebuilds it nor runs again.
    val driver = remember(mockJsonFile, loggingEnabled) {
        MasonryRESTDriver(
            configKey = MOCK_CONFIG_KEY,
            masonryRepository = masonryComponent.dataModule.provideMockMasonryRepository(mockJsonFile)
        ).also { d ->
            configure?.invoke(d.controller())
        }
    }

    // Keyed on driver, so replacing the driver disposes the old controller before the new one
    // takes over.
    DisposableEffect(driver) {
        onDispose {
            driver.controller().dispose()
        }
    }
    return driver
}
