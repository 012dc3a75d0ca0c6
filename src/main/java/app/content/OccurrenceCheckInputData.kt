/*
 * Bundles the items to test, the condition applied to each and the fallback result for one
 * occurrence check.
 */
package app.content

data class OccurrenceCheckInputData(
    val operationData: List<Any?>,
    val mappingOperation: Map<*, *>,
    val operationDefault: Any?
)
