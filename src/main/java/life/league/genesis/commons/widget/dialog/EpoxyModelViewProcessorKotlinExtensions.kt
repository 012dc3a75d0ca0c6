/*
 * Kotlin DSL helpers for Epoxy: each builds the generated model, applies the given initializer
 * block to it, and adds it to the collector.
 */
package life.league.genesis.commons.widget.dialog

import com.airbnb.epoxy.ModelCollector

// Kotlin-specific extension functions
inline fun ModelCollector.contentConfirmDialog(crossinline modelInitializer: ContentConfirmDialogModel_.() -> Unit) {
    add(ContentConfirmDialogModel_().apply(modelInitializer))
}

inline fun ModelCollector.contentProviderInfo(crossinline modelInitializer: ContentProviderInfoModel_.() -> Unit) {
    add(ContentProviderInfoModel_().apply(modelInitializer))
}
