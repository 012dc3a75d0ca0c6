/*
 * Builder-style helpers for an Epoxy ModelCollector. Each function creates a new model of one row
 * type, runs the caller's block on it to set its properties, and adds the model to the collector.
 * Models are added in the order the functions are called.
 */
package life.league.genesis.commons.widget.row

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.actionRow(modelInitializer: ActionRowModel_.() -> Unit) {
    // apply runs the block before add, so the model is fully set up when the collector receives
    // it.
    add(ActionRowModel_().apply(modelInitializer))
}

fun ModelCollector.detailRow(modelInitializer: DetailRowModel_.() -> Unit) {
    add(DetailRowModel_().apply(modelInitializer))
}

fun ModelCollector.dualColumnRow(modelInitializer: DualColumnRowModel_.() -> Unit) {
    add(DualColumnRowModel_().apply(modelInitializer))
}

fun ModelCollector.dualTableRow(modelInitializer: DualTableRowModel_.() -> Unit) {
    add(DualTableRowModel_().apply(modelInitializer))
}

fun ModelCollector.insightRowView(modelInitializer: InsightRowViewModel_.() -> Unit) {
    add(InsightRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.selectionRow(modelInitializer: SelectionRowModel_.() -> Unit) {
    add(SelectionRowModel_().apply(modelInitializer))
}

fun ModelCollector.statusButtonActionRow(modelInitializer: StatusButtonActionRowModel_.() -> Unit) {
    add(StatusButtonActionRowModel_().apply(modelInitializer))
}
