/*
 * Rewrites a branching rule so that literal arrays of objects given as the first argument of
 * collection operators move into a data map and are replaced by var references, and merges that
 * data with existing input. extractEmbeddedDataFromRule converts the rule to org.json, walks it
 * with processNode, processObject and processArray, and lets handleArrayOperation lift the arrays;
 * one Counter is shared through the walk so the generated names stay distinct.
 */
package life.league.healthjourney.activities.activityToolbox.domain.usecase

import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.domain.models.BranchingLogic
import org.json.JSONArray
import org.json.JSONObject

object BranchingLogicHelper {
    
    private const val TAG = "BranchingLogicHelper"
    private const val BRANCHING_LOGIC_DATA_KEY = "branchingLogicData"

    /**
     * next returns the current value, then increments, so successive calls give 0, 1, 2.
     */
    class Counter {
        private var value = 0
        fun next(): Int = value++
    }

    /**
     * On any exception the original rule is returned with empty data, so evaluation still runs on
     * the raw rule.
     */
    fun extractEmbeddedDataFromRule(
        rule: Map<String, Any?>
    ): BranchingLogic = try {
        val extractedData = mutableMapOf<String, Any?>()
        // No counter is passed, so each extraction starts a fresh Counter and names restart at
        // _embedded_0.
        val sanitizedNode = processNode(toJsonStructure(rule), extractedData)
        BranchingLogic(
            rule = sanitizedNode as? Map<String, Any?> ?: rule,
            data = extractedData
        )
    } catch (e: Exception) {
        ActivityLogger.e(TAG, "Error extracting embedded data from branching logic rule", e)
        BranchingLogic(
            rule = rule,
            data = emptyMap()
        )
    }

    /**
     * Later puts win: entries of a map under branchingLogicData are lifted to the top level, and
     * extractedData overrides both. Example: {branchingLogicData: {x: 1}, components: {...}} with
     * {_embedded_0: [...]} gives keys branchingLogicData, x, components, _embedded_0.
     */
    fun mergeData(
        existingData: Map<String, Any?>,
        extractedData: Map<String, Any?>
    ): Map<String, Any?> = buildMap {
        existingData.forEach { (key, value) ->
            put(key, value)
            if (key == BRANCHING_LOGIC_DATA_KEY) {
                (value as? Map<String, Any?>)?.let { putAll(it) }
            }
        }

        putAll(extractedData)
    }

    /**
     * Example: {"some": [[{"a":1},{"a":2}], rule]} stores [{a:1},{a:2}] as _embedded_0 and becomes
     * [{"var":"_embedded_0"}, rule], the remaining arguments being processed recursively; null
     * means nothing was lifted.
     */
    private fun handleArrayOperation(
        value: Any?,
        extractedData: MutableMap<String, Any?>,
        embeddedCounter: Counter
    ): JSONArray? {
        val arrayAst = toJsonStructure(value) as? JSONArray ?: return null
        if (arrayAst.length() == 0) return null

        val header = toJsonStructure(arrayAst.get(0))
        val firstElement = header as? JSONArray

        // Only the inner array's first item is checked, so an inner array such as [1, 2] stays in
        // place and is walked as an ordinary node.
        if (firstElement == null || firstElement.opt(0) !is JSONObject) {
            return null
        }

        val varName = "_embedded_${embeddedCounter.next()}"
        extractedData[varName] = firstElement.toList()

        return JSONArray().apply {
            put(JSONObject().put("var", varName))
            for (i in 1 until arrayAst.length()) {
                put(
                    processNode(
                        node = toJsonStructure(arrayAst.get(i)),
                        extractedData = extractedData,
                        embeddedCounter = embeddedCounter
                    )
                )
            }
        }
    }

    private fun processNode(
        node: Any?,
        extractedData: MutableMap<String, Any?>,
        embeddedCounter: Counter = Counter()
    ): Any? = when (node) {
        is JSONObject -> processObject(node, extractedData, embeddedCounter)
        is JSONArray -> processArray(node, extractedData, embeddedCounter)
        else -> node
    }

    private fun processObject(
        value: JSONObject,
        extractedData: MutableMap<String, Any?>,
        embeddedCounter: Counter
    ): Map<String, Any?> {
        val result = JSONObject()

        // Operators whose first argument may be an embedded data array.
        val structuredOperators = setOf(
            "map", "filter", "reduce", "all", "some", "none", "merge"
        )

        for (key in value.keys()) {
            val rawVal = value.get(key)
            
            if (key in structuredOperators) {
                // If it looks like an operator call structure, use the specialized extractor.
                val processedOp = handleArrayOperation(rawVal, extractedData, embeddedCounter)
                if (processedOp != null) {
                    result.put(key, processedOp)
                } else {
                    // Otherwise process it like any other value.
                    result.put(key, processNode(toJsonStructure(rawVal), extractedData, embeddedCounter))
                }
                continue
            }

            result.put(key, processNode(toJsonStructure(rawVal), extractedData, embeddedCounter))
        }
        
        return result.toMap()
    }


    /**
     * Elements are walked in order; arrays reached here are never lifted themselves.
     */
    private fun processArray(
        array: JSONArray,
        extractedData: MutableMap<String, Any?>,
        embeddedCounter: Counter
    ): MutableList<Any?> = MutableList(array.length()) { i ->
        processNode(toJsonStructure(array.get(i)), extractedData, embeddedCounter)
    }

    /**
     * Lets the walkers check only JSONObject and JSONArray; the Map cast assumes string keys.
     */
    private fun toJsonStructure(value: Any?): Any? = when(value) {
        is JSONObject, is JSONArray -> value
        is Map<*, *> -> JSONObject(value as Map<String, Any?>)
        is List<*> -> JSONArray(value)
        else -> value
    }

    /**
     * The elvis turns a JSON null back into JSONObject.NULL, so the list holds JSONObject.NULL
     * there, not Kotlin null; toMap does the same for objects.
     */
    private fun JSONArray.toList(): MutableList<Any?> = MutableList(length()) { i ->
        when (val element = get(i)) {
            is JSONObject -> element.toMap()
            is JSONArray -> element.toList()
            JSONObject.NULL -> null
            else -> element
        } ?: JSONObject.NULL
    }

    private fun JSONObject.toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        for (key in keys()) {
            map[key] = when (val value = get(key)) {
                is JSONObject -> value.toMap()
                is JSONArray -> value.toList()
                JSONObject.NULL -> null
                else -> value
            } ?: JSONObject.NULL
        }
        return map
    }

}
