package unnamed

import operation.CollectionOperation
import operation.Operation as LogicOperation

/**
 * Stand-in (JSON-logic engine library): the extra operations an engine gets besides the standard
 * JsonLogic ones: those of the app's tree ([Operation]: currentTime, drop, reverse); no extra
 * functional operations.
 */
object OperationRegistry {

    val operations: Map<String, LogicOperation> = linkedMapOf(
        "currentTime" to Operation.CURRENT_TIME,
        "drop" to Operation.TAKE,
        "reverse" to Operation.REVERSE,
    )

    val functionalOperations: Map<String, CollectionOperation> = linkedMapOf()
}
