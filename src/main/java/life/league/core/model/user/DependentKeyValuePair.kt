package life.league.core.model.user

/**
 * One field of a dependent: the field's key and its value, which may be missing.
 */
data class DependentKeyValuePair(
    val key: String,
    val value: String?
)
