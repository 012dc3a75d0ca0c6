package expression

import operation.CollectionOperation
import operation.Operation

/**
 * Stand-in (JSON-logic engine library): the operations an engine knows, by name. [operations] get
 * evaluated arguments; [specialOperations] get them unevaluated (see [CollectionOperation]).
 */
class OperationTable(
    val operations: Map<String, Operation>,
    val specialOperations: Map<String, CollectionOperation>,
)
