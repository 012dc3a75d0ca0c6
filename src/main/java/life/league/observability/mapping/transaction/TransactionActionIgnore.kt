package life.league.observability.mapping.transaction

/**
 * A map action which indicates that a transaction should be ignored.
 */
class TransactionActionIgnore : TransactionMapAction(TransactionMapAction.ActionType.IGNORE)
