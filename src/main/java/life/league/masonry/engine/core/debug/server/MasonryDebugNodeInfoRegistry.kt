package life.league.masonry.engine.core.debug.server

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.node.MasonryNodeSection
import life.league.masonry.engine.core.node.action.MasonryNodeActions
import life.league.masonry.engine.core.node.isNotEmpty
import life.league.masonry.engine.driver.mapper.model.MasonryEmptyNodeAction
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Registry that holds node metadata (type, namespace, properties, actions, slots) for the debug server.
 *
 * Thread-safe.
 */
object MasonryDebugNodeInfoRegistry {

    /**
     * Keyed by node id, one entry per id.
     */
    private val nodeInfoMap = ConcurrentHashMap<String, DebugNodeInfo>()

    /**
     * These are matched against names after propertyNameFromGetter, so "getParentInfo" is matched
     * as "parentInfo".
     */
    private val INTERNAL_PROPERTY_NAMES = setOf(
        "parentInfo", "fireAnalyticsEvents",
        "formFieldValue", "formFieldProperties",
        "itemsAnalyticsNames", "dismissedList",
    )

    /**
     * Registers node info for the given node, extracting properties, slot references and actions
     * via reflection. Nodes without a usable id are ignored; an async flag, once set, is kept.
     */
    fun register(node: MasonryNode) {
        // A throwing or null id skips registration entirely, as does a blank id below, so such
        // nodes never reach the map.
        val nodeId = runCatching { node.id }.getOrNull() ?: return
        if (nodeId.isBlank()) return

        val nodeType = runCatching { node.type }.getOrDefault("unknown")
        val nodeNamespace = runCatching { node.namespace }.getOrDefault("default")
        // The async flag is sticky: if an earlier registration for this id was async, the new
        // entry stays async even when node.async is now null.
        val isAsync = runCatching { node.async != null }.getOrDefault(false) ||
                (nodeInfoMap[nodeId]?.isAsync == true)

        // Generic property extraction via reflection
        val properties = runCatching { node.properties }.getOrNull()
        val propertiesMap: Map<String, Any?> = properties?.let { runCatching { extractPropertiesAsJson(it) }.getOrDefault(emptyMap()) }
            ?: emptyMap()

        // Slot references
        val slotsMap: Map<String, List<String>> = properties?.let { runCatching { extractSlots(it) }.getOrDefault(emptyMap()) }
            ?: emptyMap()

        // Action name → descriptor JSON
        val actionsMap = runCatching { extractActionsAsJson(node.actions) }.getOrDefault(emptyMap())

        // The whole entry for this id is replaced; only the async flag carries over from the
        // previous entry.
        nodeInfoMap[nodeId] = DebugNodeInfo(
            nodeType = nodeType.ifBlank { "unknown" },
            namespace = nodeNamespace.ifBlank { "default" },
            isAsync = isAsync,
            propertiesJson = propertiesMap,
            actionsJson = actionsMap,
            slots = slotsMap,
        )
    }

    /**
     * Returns null for ids never registered, or not registered since the last clear().
     */
    fun get(nodeId: String): DebugNodeInfo? = nodeInfoMap[nodeId]

    fun clear() = nodeInfoMap.clear()

    // ── Reflection-based property extraction ──────────────────────────

    /**
     * Extracts ALL properties from a [MasonryNodeProperties] instance by scanning its getter methods.
     * Automatically skips slot-referencing properties (children, items, section items, scrollItems)
     * and internal plumbing properties.
     */
    private fun extractPropertiesAsJson(properties: MasonryNodeProperties): Map<String, Any?> {
        // Special case: MasonryCustomRendererProperties exposes its payload via `widgetData`.
        // The debugger sees the parsed `attributes` JSON payload.
        if (properties is MasonryCustomRendererProperties) {
            // Custom renderer properties skip the getter scan completely, so their output holds
            // only the parsed attributes.
            return extractCustomAttributes(properties)
        }

        val result = linkedMapOf<String, Any?>()
        val clazz = properties.javaClass

        // Class.methods includes inherited public methods, and covariant overrides add bridge
        // methods with the same name, so names are de-duplicated before sorting.
        val getters = clazz.methods
            .asSequence()
            .filter(::isPropertyGetter)
            .distinctBy(Method::getName)
            // Ensure deterministic ordering for debug output
            .sortedBy { it.name }

        for (method in getters) {
            val propName = propertyNameFromGetter(method) ?: continue
            // Slot references are handled separately by extractSlots()
            if (isSlotReturnType(method)) continue
            // Skip internal plumbing properties
            if (isInternalProperty(method, propName)) continue

            // A throwing getter is recorded as null instead of dropping the key.
            val rawValue = runCatching { method.invoke(properties) }.getOrNull()
            result[propName] = sanitizeValue(rawValue, depth = 0)
        }

        return result
    }

    /**
     * For custom renderer nodes, parses the widget's JSON attributes into a map.
     */

    private fun extractCustomAttributes(properties: MasonryCustomRendererProperties): Map<String, Any?> {
        // Keep this method safe and focused: if we can't parse JSON, return an empty map.
        return runCatching {
            // `widgetData` is a public getter on MasonryCustomRendererProperties.
            val attrs = properties.widgetData.attributes
            // Blank attributes give an empty map, and malformed JSON is caught by runCatching,
            // which also returns an empty map.
            if (attrs.isBlank()) emptyMap<String, Any?>() else jsonObjectToMap(JSONObject(attrs))
        }.getOrDefault(emptyMap())
    }

    private fun jsonObjectToMap(json: JSONObject): Map<String, Any?> {
        val out = linkedMapOf<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val k = keys.next()
            out[k] = jsonValueToKotlin(json.opt(k))
        }
        return out
    }

    private fun jsonValueToKotlin(value: Any?): Any? = when (value) {
        // JSONObject.NULL is mapped to a real null so the sentinel object does not reach the
        // output.
        null, JSONObject.NULL -> null
        is String, is Boolean -> value
        is Number -> value
        is JSONObject -> jsonObjectToMap(value)
        is JSONArray -> buildList {
            for (i in 0 until value.length()) add(jsonValueToKotlin(value.opt(i)))
        }
        else -> value.toString()
    }
    /**
     * Extracts slot-referencing properties (nodes, node lists and sections)
     * as child node ID lists. Returns a map of property/section name → child IDs.
     */
    private fun extractSlots(properties: MasonryNodeProperties): Map<String, List<String>> {
        val slots = linkedMapOf<String, List<String>>()
        val clazz = properties.javaClass

        val getters = clazz.methods
            .asSequence()
            .filter(::isPropertyGetter)
            .distinctBy(Method::getName)
            .sortedBy { it.name }

        for (method in getters) {
            val propName = propertyNameFromGetter(method) ?: continue
            if (!isSlotReturnType(method)) continue

            val rawValue = runCatching { method.invoke(properties) }.getOrNull() ?: continue

            when (rawValue) {
                // MasonryNode (single child)
                is MasonryNode -> {
                    runCatching { rawValue.id }.getOrNull()?.let { id -> slots[propName] = listOf(id) }
                }
                // MasonryNodeSection (single section)
                is MasonryNodeSection -> {
                    // A section without a readable name falls back to the property name; a later
                    // slot with the same key replaces the earlier one.
                    val sectionName = runCatching { rawValue.name }.getOrDefault(propName)
                    val itemIds = runCatching {
                        rawValue.items.mapNotNull { runCatching { it.id }.getOrNull() }
                    }.getOrDefault(emptyList())
                    // Sections with no readable child ids are left out rather than recorded as
                    // empty.
                    if (itemIds.isNotEmpty()) {
                        slots[sectionName] = itemIds
                    }
                }
                // List of nodes or sections
                is List<*> -> {
                    // The list kind is decided by its first element alone, so an empty list
                    // records no slot, and elements of another type are dropped.
                    val firstElement = rawValue.firstOrNull()
                    when (firstElement) {
                        is MasonryNode -> {
                            val ids = rawValue.mapNotNull { runCatching { (it as? MasonryNode)?.id }.getOrNull() }
                            if (ids.isNotEmpty()) slots[propName] = ids
                        }
                        is MasonryNodeSection -> {
                            // Each section gets its own entry keyed by section name
                            rawValue.filterIsInstance<MasonryNodeSection>().forEach { section ->
                                val sectionName = runCatching { section.name }.getOrDefault(propName)
                                val itemIds = runCatching {
                                    section.items.mapNotNull { runCatching { it.id }.getOrNull() }
                                }.getOrDefault(emptyList())
                                if (itemIds.isNotEmpty()) {
                                    slots[sectionName] = itemIds
                                }
                            }
                        }
                        else -> { /* Not a slot list */ }
                    }
                }
            }
        }
        return slots
    }

    /**
     * Extracts actions from MasonryNodeActions via reflection.
     * Returns a map of action name → descriptor JSON (type, namespace, payload, analytics, chained actions).
     */

    private fun extractActionsAsJson(actions: MasonryNodeActions): Map<String, Any?> {
        val result = linkedMapOf<String, Any?>()

        // For CustomNode renderers, MasonryNodeActions is MasonryCustomActions which stores
        // custom action descriptors in `actions`, so the generic action getter scan below
        // would miss them.
        if (actions is MasonryCustomActions) {
            // onLoad comes only from its dedicated property; any "onLoad" key in the map, in any
            // letter case, is filtered below so it is not listed twice.
            if (isInspectableAction(actions.onLoad)) {
                result["onLoad"] = descriptorToJson(actions.onLoad)
            }

            actions.actions
                .filterNot { it.key.equals("onLoad", ignoreCase = true) }
                // Skip empty/no-op custom actions (they add noise to debug output).
                .filter { isInspectableAction(it.value) }
                // Deterministic ordering for stable debug JSON
                .toSortedMap()
                .forEach { (key, descriptor) ->
                    result[key] = descriptorToJson(descriptor)
                }

            return result
        }

        val clazz = actions.javaClass
        clazz.methods
            .asSequence()
            .filter { isActionGetter(it) }
            .distinctBy(Method::getName)
            .sortedBy { it.name }
            .forEach { method ->
                val descriptor = runCatching { method.invoke(actions) as? MasonryActionDescriptor }.getOrNull()
                    ?: return@forEach

                // Skip empty/no-op actions
                if (!isInspectableAction(descriptor)) return@forEach

                val actionName = method.name.removePrefix("get").let {
                    if (it.isNotEmpty()) it[0].lowercase() + it.substring(1) else it
                }

                result[actionName] = descriptorToJson(descriptor)
            }

        return result
    }

    private fun descriptorToJson(descriptor: MasonryActionDescriptor): Map<String, Any?> {
        // Fields that fail to read get defaults ("unknown", "", an empty map), so every descriptor
        // map always has these three keys.
        val m = mutableMapOf<String, Any?>(
            "type" to runCatching { descriptor.type }.getOrDefault("unknown"),
            "namespace" to runCatching { descriptor.namespace }.getOrDefault(""),
            "payload" to runCatching { descriptor.payload.toMap() }.getOrDefault(emptyMap()),
        )

        // Include analytics when available
        runCatching {
            val analytics = descriptor.analytics
            m["analytics"] = mutableMapOf<String, Any?>(
                "eventName" to analytics.eventName,
            ).apply {
                if (analytics.parameters.isNotEmpty()) {
                    // Starts at depth 1 because the parameters already sit one level inside the
                    // descriptor map.
                    this["parameters"] = sanitizeValue(analytics.parameters, depth = 1)
                }
            }
        }

        // onSuccess / onFailure chains (skip no-op noise)
        runCatching { descriptor.onSuccess }
            .getOrNull()
            ?.takeIf { isInspectableAction(it) }
            ?.let { m["onSuccess"] = descriptorToJson(it) }

        runCatching { descriptor.onFailure }
            .getOrNull()
            ?.takeIf { isInspectableAction(it) }
            ?.let { m["onFailure"] = descriptorToJson(it) }
// onException chain
runCatching { descriptor.onException }
    .getOrNull()
    ?.takeIf { isInspectableAction(it) }
    ?.let { m["onException"] = descriptorToJson(it) }
        return m
    }

    /**
     * An empty action is rejected before the generic check, whatever its fields contain.
     */
    private fun isInspectableAction(action: MasonryActionDescriptor): Boolean {
        // An empty action descriptor carries nothing to inspect — skip it.
        if (action is MasonryEmptyNodeAction) return false

        // Generic no-op detection (type/namespace/payload and chained actions)
        return action.isNotEmpty()
    }

    /**
     * Matches getter methods for actions: any no-arg `get*` on `MasonryNodeActions` that returns `MasonryActionDescriptor`.
     */
    private fun isActionGetter(method: Method): Boolean {
        val name = method.name
        if (!name.startsWith("get")) return false
        // Without this, getClass would pass the prefix check; the return type check below still
        // rejects any other non-descriptor getter.
        if (name == "getClass") return false
        if (method.parameterCount != 0) return false
        return MasonryActionDescriptor::class.java.isAssignableFrom(method.returnType)
    }

    /**
     * Checks if a method is a property getter (getXxx() or isXxx() with return type Boolean).
     */
    private fun isPropertyGetter(method: Method): Boolean {
        when {
            method.parameterCount != 0 -> return false
            // Any::class.java is java.lang.Object, so getClass and its other methods never become
            // properties.
            method.declaringClass == Any::class.java -> return false
            else -> {
                val name = method.name
                return when {
                    // A bare "get" or "is" is not a getter, and "is" names count only when they
                    // return a primitive or boxed Boolean.
                    name.startsWith("get") && name.length > 3 -> true
                    name.startsWith("is") && name.length > 2 &&
                        (method.returnType == Boolean::class.javaPrimitiveType || method.returnType == Boolean::class.javaObjectType) -> true
                    else -> false
                }
            }
        }
    }

    /**
     * Extracts the property name from a getter method name.
     * "getFontStyle" → "fontStyle", "getA11yLabel" → "a11yLabel", "isEnabled" → "isEnabled"
     */
    private fun propertyNameFromGetter(method: Method): String? = when {
        // "getOnClick" becomes "onClick", but "isEnabled" keeps its prefix because Kotlin names an
        // is-property's getter after the property itself.
        method.name.startsWith("get") && method.name.length > 3 ->
            method.name.removePrefix("get")
                .let { if (it.isNotEmpty()) it[0].lowercase() + it.substring(1) else it }
        method.name.startsWith("is") && method.name.length > 2 ->
            method.name
        else -> null
    }

    /**
     * Checks if a getter returns a MasonryNode, MasonryNodeSection, or List of either.
     * These are slot references handled by extractSlots().
     */
    private fun isSlotReturnType(method: Method): Boolean {
        val returnType = method.returnType
        return when {
            // Direct MasonryNode or MasonryNodeSection
            MasonryNode::class.java.isAssignableFrom(returnType) -> true
            MasonryNodeSection::class.java.isAssignableFrom(returnType) -> true
            // List type — check if generics suggest MasonryNode or MasonryNodeSection
            List::class.java.isAssignableFrom(returnType) -> {
                // This is a substring test on the generic signature, so any type argument whose
                // name contains "MasonryNode" counts, while a raw List never does.
                val genericType = method.genericReturnType.toString()
                genericType.contains("MasonryNode") ||
                    genericType.contains("MasonryNodeSection")
            }
            else -> false
        }
    }

    /**
     * Checks if a property should be excluded from debug output (internal plumbing).
     */
    private fun isInternalProperty(method: Method, propName: String): Boolean =
        propName in INTERNAL_PROPERTY_NAMES ||
            method.returnType.name.contains("SnapshotState") ||
            method.returnType.name.contains("MasonryParentNodeInfo") ||
            method.returnType.name.contains("MasonryFormField") ||
            method.returnType.name.contains("ContainerItemAnalyticsData")

    /**
     * A top-level property value starts at depth 0; an object reached at depth 4 is rendered with
     * toString, since reflectToMap stops at depth >= 4.
     */
    private const val MAX_DEPTH = 4
    /**
     * Larger maps, lists and arrays are cut to their first 30 items with no marker.
     */
    private const val MAX_COLLECTION_ITEMS = 30

    /**
     * Sanitizes a property value for JSON serialization.
     * - Enums → name
     * - MasonryNode/Section → ID references
     * - Data classes → reflect into Map
     * - Collections → recurse
     */
    private fun sanitizeValue(value: Any?, depth: Int): Any? {
        if (value == null) return null
        if (depth > MAX_DEPTH) return value.toString()

        return when (value) {
            // Primitives pass through
            is String -> value
            is Boolean -> value
            is Number -> value

            // Enums → name string
            is Enum<*> -> value.name

            // Slot references → ID strings
            is MasonryNode -> "<MasonryNode:${runCatching { value.id }.getOrDefault("?")}>"
            is MasonryNodeSection -> "<MasonryNodeSection:${runCatching { value.name }.getOrDefault("?")}>"

            // Maps
            is Map<*, *> -> {
                // Keys are stringified, and a null key becomes "null"; keys that stringify alike
                // collapse, with the last one kept.
                value.entries.take(MAX_COLLECTION_ITEMS).associate { (k, v) ->
                    (k?.toString() ?: "null") to sanitizeValue(v, depth + 1)
                }
            }

            // Collections
            is List<*> -> value.take(MAX_COLLECTION_ITEMS).map { sanitizeValue(it, depth + 1) }
            is Array<*> -> value.take(MAX_COLLECTION_ITEMS).map { sanitizeValue(it, depth + 1) }

            // Data classes / other objects — reflect into Map
            else -> reflectToMap(value, depth)
        }
    }

    /**
     * Converts a data class instance to a Map using its getter methods (not constructor params).
     * Falls back to toString at the depth limit, for objects without properties, or when reflection fails.
     * Skips slot references and internal plumbing.
     */
    private fun reflectToMap(obj: Any, depth: Int): Any {
        if (depth >= MAX_DEPTH) return obj.toString()

        return runCatching {
            val result = linkedMapOf<String, Any?>()
            val clazz = obj.javaClass

            val getters = clazz.methods
                .asSequence()
                .filter(::isPropertyGetter)
                .distinctBy(Method::getName)
                .sortedBy { it.name }

            for (method in getters) {
                val propName = propertyNameFromGetter(method) ?: continue
                // Skip slot references — they're handled by extractSlots at the top level
                if (isSlotReturnType(method)) continue
                // Skip internal plumbing
                if (isInternalProperty(method, propName)) continue

                // A getter that throws still yields its key, with a null value.
                val rawValue = runCatching { method.invoke(obj) }.getOrNull()
                result[propName] = sanitizeValue(rawValue, depth + 1)
            }

            // Objects that expose no readable getters, such as plain value types, show their
            // toString instead of an empty map.
            if (result.isEmpty()) obj.toString() else result
        }.getOrDefault(
            // Reflection failed — fall back to toString
            obj.toString()
        )
    }
}
