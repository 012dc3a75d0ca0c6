package life.league.observability.mapping.transaction

/**
 * The structure used with the configuration to define the metadata that should be applied to a transaction where the parent class
 * is the key of the configuration.
 */
data class TransactionMapEntry(
  val key: String,
  val transactionName: String? = null,
  val metadata: Map<String, Any> = mapOf(),
  val actions: List<TransactionMapAction> = listOf()
)
