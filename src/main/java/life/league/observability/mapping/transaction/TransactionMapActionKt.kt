@file:JvmName("TransactionMapActionKt")

package life.league.observability.mapping.transaction

/**
 * Returns true if the list of actions contains an action of the provided type.
 */
fun List<TransactionMapAction>.containsType(type: TransactionMapAction.ActionType) = any { it.type == type }
