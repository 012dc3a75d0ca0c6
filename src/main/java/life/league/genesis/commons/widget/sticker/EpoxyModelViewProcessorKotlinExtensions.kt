/*
 * Epoxy DSL helpers. Each one creates a new model, runs the caller's initializer block on it, and
 * adds it to the collector.
 */
package life.league.genesis.commons.widget.sticker

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.benefitSticker(modelInitializer: BenefitStickerModel_.() -> Unit) {
    add(BenefitStickerModel_().apply(modelInitializer))
}

fun ModelCollector.dependentInviteStatusWidget(modelInitializer: DependentInviteStatusWidgetModel_.() -> Unit) {
    add(DependentInviteStatusWidgetModel_().apply(modelInitializer))
}
