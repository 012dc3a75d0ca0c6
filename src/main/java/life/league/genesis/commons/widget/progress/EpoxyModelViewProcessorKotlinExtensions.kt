/*
 * Builds a LoadingStateProgressBarModel_, configures it with the caller's initializer, then adds
 * it to this collector.
 */
package life.league.genesis.commons.widget.progress

import com.airbnb.epoxy.ModelCollector

/**
 * Add an [LoadingStateProgressBar] to this controller.
 */
inline fun ModelCollector.loadingStateProgressBar(modelInitializer: LoadingStateProgressBarModel_.() -> Unit) {
    add(
        LoadingStateProgressBarModel_()
            .apply(modelInitializer)
    )
}
