/*
 * Lets an Epoxy model-building block add either empty-state model inline: each builder creates a
 * fresh model, applies the caller's lambda to it, then adds it.
 */
package life.league.genesis.commons.widget.emptystate

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.genericEmptyState(
    modelInitializer: GenericEmptyStateModel_.() -> Unit
) {
    val model = GenericEmptyStateModel_()
    modelInitializer(model)
    add(model)
}

fun ModelCollector.healthProfileEmptyState(
    modelInitializer: HealthProfileEmptyStateModel_.() -> Unit
) {
    val model = HealthProfileEmptyStateModel_()
    modelInitializer(model)
    add(model)
}
