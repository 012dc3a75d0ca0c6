package life.league.observability.mapping.transaction

/**
 * A known action that should be taken on a fragment transaction.
 */
sealed class TransactionMapAction(val type: ActionType) {

  /**
   * Every TransactionMapAction subclass supplies one of these; containsType matches on it.
   */
  enum class ActionType {
    IGNORE
  }
}
