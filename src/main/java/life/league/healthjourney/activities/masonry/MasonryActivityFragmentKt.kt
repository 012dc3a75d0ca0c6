/*
 * Builds a Masonry-driven screen for one activity. It creates a driver with configKey = activityId
 * and masonryVersion "2.0", registers the "activity" and "activityPage" renderers on its
 * controller, then draws it with MasonryScreen in a top-start Column. Registration runs inside the
 * remember block before the driver is returned, so the renderers exist before MasonryScreen first
 * composes.
 */
package life.league.healthjourney.activities.masonry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import life.league.healthjourney.activities.masonry.renderer.ActivityMasonryRenderer
import life.league.healthjourney.activities.masonry.renderer.ActivityPageMasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen

@Composable
fun ActivityScreen(activityId: String) {
    // Create the driver once and register its renderers with it
    val driver = remember {
        val masonryParams = MasonryDriverFactoryParams(
            configKey = activityId,
            masonryVersion = "2.0"
        )
        masonryDriverFactory(masonryParams).also {
            it.controller().rendererController.registerRenderers()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MasonryScreen(driver)
    }
}

/**
 * Both renderers are registered under namespace "default", not activityId. Each is keyed by its
 * type string.
 */
private fun MasonryRendererController.registerRenderers() {
    register(
        namespace = "default",
        type = "activity",
        renderer = ActivityMasonryRenderer()
    )
    register(
        namespace = "default",
        type = "activityPage",
        renderer = ActivityPageMasonryRenderer()
    )
}
