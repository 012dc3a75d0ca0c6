/*
 * Builder-style helpers that add Epoxy models to a ModelCollector inside a model-building block.
 */
package life.league.genesis.commons.widget.button

import com.airbnb.epoxy.ModelCollector

/**
 * Each helper creates a fresh model, runs the caller's lambda with that model as receiver, then
 * adds it, so configuration always happens before add.
 */
fun ModelCollector.actionButton(modelInitializer: ActionButtonModel_.() -> Unit) {
    val model = ActionButtonModel_()
    model.modelInitializer()
    add(model)
}
fun ModelCollector.button(modelInitializer: ButtonModel_.() -> Unit) {
    val model = ButtonModel_()
    model.modelInitializer()
    add(model)
}
fun ModelCollector.pillButton(modelInitializer: PillButtonModel_.() -> Unit) {
    val model = PillButtonModel_()
    model.modelInitializer()
    add(model)
}
fun ModelCollector.stickyButtonFooter(modelInitializer: StickyButtonFooterModel_.() -> Unit) {
    val model = StickyButtonFooterModel_()
    model.modelInitializer()
    add(model)
}
