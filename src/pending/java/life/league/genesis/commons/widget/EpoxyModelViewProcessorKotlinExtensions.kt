package life.league.genesis.commons.widget

import com.airbnb.epoxy.n0_2

/**
 * Each helper applies the initializer to a new model before add is called, so every property set
 * in the block is already in place when the model is added.
 */
fun n0_2.detailView(modelInitializer: DetailViewModelBuilder.() -> Unit) =
    add(DetailViewModel_().apply(modelInitializer))

fun n0_2.expandableTextView(modelInitializer: ExpandableTextViewModelBuilder.() -> Unit) =
    add(ExpandableTextViewModel_().apply(modelInitializer))

fun n0_2.feedbackView(modelInitializer: FeedbackViewModelBuilder.() -> Unit) =
    add(FeedbackViewModel_().apply(modelInitializer))

fun n0_2.genesisDivider(modelInitializer: GenesisDividerModelBuilder.() -> Unit) =
    add(GenesisDividerModel_().apply(modelInitializer))

fun n0_2.genesisSwitch(modelInitializer: GenesisSwitchModelBuilder.() -> Unit) =
    add(GenesisSwitchModel_().apply(modelInitializer))
