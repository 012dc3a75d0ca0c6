@file:JvmName("LogicValues")

package operation

/*
 * Stand-in (JSON-logic engine library): the value rules shared by the operations, as JsonLogic
 * defines them (loosely typed, like JavaScript).
 */

/** The arguments as a list: a list as is, null as an empty list, any other value as a list of one. */
fun Any?.asLogicList(): List<Any?> = when (this) {
    is List<*> -> this
    null -> emptyList()
    else -> listOf(this)
}

/** JsonLogic truthiness: false, null, 0, "" and [] are false; everything else is true. */
fun Any?.isTruthy(): Boolean = when (this) {
    null -> false
    is Boolean -> this
    is Number -> toDouble() != 0.0 && !toDouble().isNaN()
    is String -> isNotEmpty()
    is Collection<*> -> isNotEmpty()
    is Array<*> -> isNotEmpty()
    else -> true
}

/** The value as a number: numbers as they are, numeric strings parsed, booleans 1/0, null 0; otherwise null. */
fun Any?.toLogicNumber(): Double? = when (this) {
    null -> 0.0
    is Number -> toDouble()
    is Boolean -> if (this) 1.0 else 0.0
    is String -> trim().let { if (it.isEmpty()) 0.0 else it.toDoubleOrNull() }
    is List<*> -> if (isEmpty()) 0.0 else if (size == 1) first().toLogicNumber() else null
    else -> null
}

/** A number result in the narrowest form: whole values as Int or Long, others as Double. */
fun Double.toLogicResult(): Number = when {
    isNaN() || isInfinite() || this != Math.floor(this) -> this
    this >= Int.MIN_VALUE && this <= Int.MAX_VALUE -> toInt()
    else -> toLong()
}

/** The value as text, numbers without a trailing ".0". */
fun Any?.toLogicString(): String = when (this) {
    null -> "null"
    is Double, is Float -> (this as Number).toDouble().let { if (it == Math.floor(it) && !it.isInfinite()) it.toLong().toString() else it.toString() }
    is List<*> -> joinToString(",") { if (it == null) "" else it.toLogicString() }
    else -> toString()
}

/** Loose equality (JavaScript `==`). */
fun looseEquals(a: Any?, b: Any?): Boolean = when {
    a == null || b == null -> a == null && b == null
    a is Number && b is Number -> a.toDouble() == b.toDouble()
    a is String && b is String -> a == b
    a is Boolean && b is Boolean -> a == b
    a is List<*> || b is List<*> -> a.toLogicString() == b.toLogicString()
    else -> {
        val x = a.toLogicNumber()
        val y = b.toLogicNumber()
        x != null && y != null && x == y
    }
}

/** Strict equality (JavaScript `===`): same kind of value and equal; numbers by value. */
fun strictEquals(a: Any?, b: Any?): Boolean = when {
    a is Number && b is Number -> a.toDouble() == b.toDouble()
    else -> a == b
}

/**
 * The order of [a] and [b] (negative, zero, positive), or null when they have none: two strings
 * compare as text, anything else as numbers.
 */
fun compareLogic(a: Any?, b: Any?): Int? {
    if (a is String && b is String) return a.compareTo(b)
    val x = a.toLogicNumber() ?: return null
    val y = b.toLogicNumber() ?: return null
    if (x.isNaN() || y.isNaN()) return null
    return x.compareTo(y)
}

/**
 * [test] over the first two values; with three values (between), over the first and second and
 * over the second and third.
 */
fun compareOrBetween(values: List<Any?>, test: (Int) -> Boolean): Boolean {
    if (values.size < 2) return false
    val first = compareLogic(values[0], values[1]) ?: return false
    if (!test(first)) return false
    if (values.size < 3) return true
    val second = compareLogic(values[1], values[2]) ?: return false
    return test(second)
}

/** The value read from [data] at [path]: keys separated by dots, list items by index; null when absent. */
fun readVariable(data: Any?, path: Any?): Any? {
    if (path == null || (path is String && path.isEmpty())) return data
    var current: Any? = data
    for (key in path.toLogicString().split('.')) {
        current = when (current) {
            is Map<*, *> -> current[key]
            is List<*> -> key.toIntOrNull()?.let { current.getOrNull(it) }
            else -> null
        }
        if (current == null) return null
    }
    return current
}
