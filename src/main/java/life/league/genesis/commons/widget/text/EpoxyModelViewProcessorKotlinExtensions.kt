/*
 * Builds a RichTextModel_, applies the given initializer, then adds it to the collector.
 */
package life.league.genesis.commons.widget.text

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.richText(modelInitializer: RichTextModel_.() -> Unit) {
    add(RichTextModel_().apply(modelInitializer))
}
