/*
 * Epoxy builder helpers: each one creates a fresh generated model, runs the caller's initializer
 * on it, and only then adds it to the collector.
 */
package life.league.genesis.commons.widget.error

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.assetErrorBanner(crossinline modelInitializer: AssetErrorBannerModel_.() ->
    Unit) {
    val model = AssetErrorBannerModel_()
    modelInitializer(model)
    add(model)
}

public inline fun ModelCollector.errorBanner(crossinline modelInitializer: ErrorBannerModel_.() -> Unit) {
    val model = ErrorBannerModel_()
    modelInitializer(model)
    add(model)
}
