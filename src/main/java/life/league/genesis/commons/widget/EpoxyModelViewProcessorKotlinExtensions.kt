/*
 * Provides Kotlin builder-style helpers for Epoxy: each function creates a generated model,
 * applies the caller's initializer block to it and adds it to the collector.
 */
package life.league.genesis.commons.widget

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs before add, so the model is collected fully configured.
 */
fun ModelCollector.detailView(modelInitializer: DetailViewModelBuilder.() -> Unit) =
    add(DetailViewModel_().apply(modelInitializer))

fun ModelCollector.expandableTextView(modelInitializer: ExpandableTextViewModelBuilder.() -> Unit) =
    add(ExpandableTextViewModel_().apply(modelInitializer))

fun ModelCollector.feedbackView(modelInitializer: FeedbackViewModelBuilder.() -> Unit) =
    add(FeedbackViewModel_().apply(modelInitializer))

fun ModelCollector.genesisDivider(modelInitializer: GenesisDividerModelBuilder.() -> Unit) =
    add(GenesisDividerModel_().apply(modelInitializer))

fun ModelCollector.genesisSwitch(modelInitializer: GenesisSwitchModelBuilder.() -> Unit) =
    add(GenesisSwitchModel_().apply(modelInitializer))
