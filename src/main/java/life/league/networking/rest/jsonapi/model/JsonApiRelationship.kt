package life.league.networking.rest.jsonapi.model

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD

/**
 * Use to mark a field holding a JSON:API relationship.
 */
@Target(FIELD)
@Retention(RUNTIME)
annotation class JsonApiRelationship(val type: String = "")
