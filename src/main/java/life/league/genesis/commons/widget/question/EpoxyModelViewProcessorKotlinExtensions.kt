/*
 * Each helper builds the generated model, applies the caller's initializer, then adds the model to
 * the collector.
 */
package life.league.genesis.commons.widget.question

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.multipleSelectionQuestion(modelInitializer: MultipleSelectionQuestionModel_.() -> Unit) {
    MultipleSelectionQuestionModel_().apply(modelInitializer).also { add(it) }
}

inline fun ModelCollector.valueQuestion(modelInitializer: ValueQuestionModel_.() -> Unit) {
    ValueQuestionModel_().apply(modelInitializer).also { add(it) }
}
