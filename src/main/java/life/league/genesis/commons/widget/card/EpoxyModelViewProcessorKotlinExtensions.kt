/*
 * Kotlin DSL builders for Epoxy: each one creates its generated model, applies the caller's
 * initializer to it, then adds it to the collector. Models are therefore added in the order the
 * builder calls run.
 */
package life.league.genesis.commons.widget.card

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.card(crossinline modelInitializer: CardModel_.() -> Unit) {
    val model = CardModel_()
    // The initializer runs before add, so the model is fully configured when the collector
    // receives it.
    modelInitializer(model)
    add(model)
}

inline fun ModelCollector.conversationCard(crossinline modelInitializer: ConversationCardModel_.() -> Unit) {
    val model = ConversationCardModel_()
    modelInitializer(model)
    add(model)
}

inline fun ModelCollector.insightsBanner(crossinline modelInitializer: InsightsBannerModel_.() -> Unit) {
    val model = InsightsBannerModel_()
    modelInitializer(model)
    add(model)
}

inline fun ModelCollector.leagueCreditCard(crossinline modelInitializer: LeagueCreditCardModel_.() -> Unit) {
    val model = LeagueCreditCardModel_()
    modelInitializer(model)
    add(model)
}
