/*
 * Picks the next page index for an activity by evaluating its branching rule against the user's
 * answers with a JsonLogic engine. invoke turns components into answers, lifts embedded arrays out
 * of the rule with BranchingLogicHelper, merges branching data, answers and lifted arrays into one
 * data map, and passes it with a freshly built engine to evaluateRules. A numeric result becomes
 * the page index; anything else gives null, and invalid rules are also logged with the activity id
 * and rule JSON.
 */
package life.league.healthjourney.activities.activityToolbox.domain.usecase

import app.content.OccurrenceCheckStrategy
import app.filter.ContainsLogic
import app.logic.compare.ComparisonOperator
import arithmetic.ArithmeticOperator
import logic.LogicOperator
import expression.ExpressionEvaluator
import expression.OperationTable
import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.data.mappers.BranchingLogicParser
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.domain.models.BranchingLogic
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import logic.array.FilterOperation
import logic.array.FlattenOperation
import logic.array.MapOperation
import logic.array.ReduceOperation
import logical.BooleanOperator
import operation.CollectionOperation
import operation.Operation
import strict.StrictEqualityOperator
import text.StringOperator
import unnamed.EmptyExpression
import unnamed.JsonLogicEngine
import unnamed.JsonLogicSuccess
import unnamed.MissingOperation
import unnamed.NullResult
import unnamed.OperationRegistry
import variables.DataAccess

class EvaluateBranchingUseCase(
    private val branchingLogicParser: BranchingLogicParser
) {
    operator fun invoke(
        activityId: String,
        branchingLogic: BranchingLogic?,
        components: List<ActivityToolboxInputComponent<*>>
    ): Int? {
        if (branchingLogic == null) return null
        // Components that fromDomain maps to null are dropped, so the rule never sees them.
        val answeredComponents = components.mapNotNull { ActivityToolboxComponentAnswer.fromDomain(it) }

        // Extract embedded data from rule (convert arrays to vars)
        val (ruleMap, extractedData) = BranchingLogicHelper.extractEmbeddedDataFromRule(
            branchingLogic.rule
        )
        
        // Merge data
        val dataMap = BranchingLogicHelper.mergeData(
            existingData = toInputDataMap(answeredComponents, branchingLogic.data),
            extractedData = extractedData
        )

        // Evaluate rule
        return evaluateRules(
            activityId = activityId,
            dataMap = dataMap,
            ruleMap = ruleMap,
            engine = buildJsonLogicEngine()
        )
    }

    /**
     * Success values go through toPageIndex, so a non-numeric result also ends as null;
     * EmptyExpression and MissingOperation are logged with the rule serialised to JSON, or an
     * empty string if serialisation gives null.
     */
    private fun evaluateRules(
        activityId: String,
        dataMap: Map<String, Any?>,
        ruleMap: Map<String, Any?>,
        engine: JsonLogicEngine
    ): Int? = when (val result = engine.apply(ruleMap, dataMap)) {
        is JsonLogicSuccess -> result.value.toPageIndex()

        is NullResult -> null

        is EmptyExpression -> {
            ActivityLogger.e(
                TAG,
                "Invalid JsonLogic rule - Empty Expression",
                null,
                mapOf(
                    "activityId" to activityId,
                    "rule" to (branchingLogicParser.toJsonString(ruleMap) ?: "")
                )
            )
            null
        }

        is MissingOperation -> {
            ActivityLogger.e(
                TAG,
                "Invalid JsonLogic rule - Missing operation",
                null,
                mapOf(
                    "activityId" to activityId,
                    "rule" to (branchingLogicParser.toJsonString(ruleMap) ?: "")
                )
            )
            null
        }
    }

    /**
     * A new engine is built on every invoke from a table of standard operations and a table of
     * collection operations.
     */
    private fun buildJsonLogicEngine(): JsonLogicEngine {
        val standardOperations = LinkedHashMap<String, Operation>().apply {
            putAll(
                listOf(
                    "var" to DataAccess.VAR,
                    "missing_some" to DataAccess.MISSING_SOME,
                    "missing" to DataAccess.MISSING,
                    ">" to ComparisonOperator.EQUALS,
                    ">=" to ComparisonOperator.NOT_EQUALS,
                    "<" to ComparisonOperator.GREATER_THAN,
                    "<=" to ComparisonOperator.LESS_THAN,
                    "min" to ArithmeticOperator.MIN,
                    "max" to ArithmeticOperator.MAX,
                    "+" to ArithmeticOperator.ADD,
                    "-" to ArithmeticOperator.SUBTRACT,
                    "*" to ArithmeticOperator.MULTIPLY,
                    "/" to ArithmeticOperator.DIVIDE,
                    "%" to ArithmeticOperator.MODULO,
                    "==" to LogicOperator.POSITIVE,
                    "!=" to LogicOperator.NEGATIVE,
                    "===" to StrictEqualityOperator.STRICT_EQUALS,
                    "!==" to StrictEqualityOperator.STRICT_NOT_EQUALS,
                    "!" to BooleanOperator.NOT,
                    "!!" to BooleanOperator.DOUBLE_NOT,
                    "and" to BooleanOperator.AND,
                    "or" to BooleanOperator.OR,
                    "if" to BooleanOperator.IF,
                    "cat" to StringOperator.CONCAT,
                    "substr" to StringOperator.SUBSTR,
                    "merge" to FlattenOperation.INSTANCE,
                    "in" to ContainsLogic.CONTAINS
                )
            )
        }
        val functionalOperations = LinkedHashMap<String, CollectionOperation>().apply {
            putAll(
                listOf(
                    "map" to MapOperation.INSTANCE,
                    "filter" to FilterOperation.INSTANCE,
                    "reduce" to ReduceOperation.INSTANCE,
                    "all" to OccurrenceCheckStrategy.ALL_MATCH,
                    "none" to OccurrenceCheckStrategy.NONE_MATCH,
                    "some" to OccurrenceCheckStrategy.ANY_MATCH
                )
            )
        }

        // Registered operations are added only where no built-in one has the same name.
        OperationRegistry.operations.forEach { (name, operation) ->
            if (!functionalOperations.containsKey(name) && !standardOperations.containsKey(name)) {
                standardOperations[name] = operation
            }
        }
        // The name check covers both tables, so a registered operation can't take a name already
        // used in either table.
        OperationRegistry.functionalOperations.forEach { (name, operation) ->
            if (!functionalOperations.containsKey(name) && !standardOperations.containsKey(name)) {
                functionalOperations[name] = operation
            }
        }
        // Set after the registry merge, so this entry replaces any registered log operation.
        standardOperations["log"] = ContainsLogic(1)

        return JsonLogicEngine(ExpressionEvaluator(OperationTable(standardOperations, functionalOperations)))
    }

    /**
     * Answers are keyed by id, so a later answer with a duplicate id replaces an earlier one; the
     * raw data sits under branchingLogicData and mergeData later also lifts its keys to the top
     * level. A null from dataToInputMap becomes an empty components map.
     */
    private fun toInputDataMap(
        components: List<ActivityToolboxComponentAnswer>,
        data: Map<String, Any?>
    ): Map<String, Any?> = buildMap {
        put("branchingLogicData", data)
        put("components", branchingLogicParser.dataToInputMap(components.associateBy { it.id }) ?: emptyMap<String, Any>())
    }

    /**
     * Collects every map key of the rule into a set and every primitive value into source under
     * its key; each key maps to an EmptyOperator sharing that source. Example: {"==": [{"var":
     * "q1"}, 3]} gives keys == and var and source {var: q1}; the 3 sits in a list, not under a
     * key, so it isn't recorded.
     */
    fun collectOperators(ruleMap: Map<String, Any?>): Map<String, Operation> {
        val source = mutableMapOf<String, Any?>()
        return mutableSetOf<String>()
            .also { addKeys(source = source, target = it, rule = ruleMap) }
            .associateWith { EmptyOperator(source) }
    }

    private fun addKeys(
        source: MutableMap<String, Any?>,
        target: MutableSet<String>,
        rule: Any?
    ) {
        when (rule) {
            is List<*> -> rule.forEach { item -> addKeys(source, target, item) }

            is Map<*, *> -> (rule as Map<String, Any?>).forEach { (key, value) ->
                value?.takeIf { it.isJsonPrimitive() }?.let { source[key] = it }
                target += key
                addKeys(source, target, value)
            }
        }
    }

    /**
     * Returns its map for any expression and data, ignoring both; being inner, each instance holds
     * its enclosing use case.
     */
    inner class EmptyOperator(private val map: Map<String, Any?> = emptyMap()) : Operation {
        override fun evaluateLogic(expression: Any?, data: Any?): Any = map
    }

    private fun Any.isJsonPrimitive() = this is String || this is Boolean || this is Number

    /**
     * Parses the string form: 2 or 2.0 gives 2, 2.7 truncates to 2, and null (text "null") or
     * non-numeric text gives null.
     */
    private fun Any?.toPageIndex(): Int? = toString().toDoubleOrNull()?.toInt()

    companion object {
        private const val TAG = "EvaluateBranchingUseCase"
    }
}
