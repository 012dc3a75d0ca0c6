package life.league.observability.mapping.transaction

/**
 * The data structure used to define the attributes and metadata that should be applied to a tracked transaction.
 */
class TransactionMapValue(var transactionName: String, val operation: String, val attachToGlobalScope: Boolean) {

  /**
   * The key/value string pairs used as tags on the captured transaction timing data.
   */
  val transactionTags: MutableMap<String, String> = mutableMapOf()

  /**
   * The key/value pairs used as tags on any events that are captured while the transaction is in progress.
   */
  val eventExtras: MutableMap<String, String> = mutableMapOf()

  /**
   * The list of known actions that should be taken on the transaction monitoring.
   */
  val actions: MutableList<TransactionMapAction> = mutableListOf()
}
