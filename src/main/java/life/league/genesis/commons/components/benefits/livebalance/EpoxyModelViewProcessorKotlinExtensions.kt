/*
 * Adds builder functions to an Epoxy ModelCollector. Each one creates a new model, runs the
 * caller's initializer lambda on that model, and then adds the model to the collector.
 */
package life.league.genesis.commons.components.benefits.livebalance

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.liveBalance(modelInitializer: LiveBalanceModel_.() -> Unit) {
  val model = LiveBalanceModel_()
  model.modelInitializer()
  this.add(model)
}

public inline fun ModelCollector.liveBalanceNetworkWidget(modelInitializer:
    LiveBalanceNetworkWidgetModel_.() -> Unit) {
  val model = LiveBalanceNetworkWidgetModel_()
  model.modelInitializer()
  this.add(model)
}
