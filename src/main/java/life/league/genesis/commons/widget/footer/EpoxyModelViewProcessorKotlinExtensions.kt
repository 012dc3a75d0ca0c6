/*
 * Epoxy helper that creates an AppVersionFooter model, applies the initializer, then adds it.
 */
package life.league.genesis.commons.widget.footer

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.appVersionFooter(crossinline modelInitializer: AppVersionFooterModel_.() ->
    Unit) {
    val model = AppVersionFooterModel_()
    modelInitializer(model)
    add(model)
}
