package life.league.networking.rest.jsonapi.model

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Use to mark a data model representing a JSON:API object.
 */
@Target(CLASS)
@Retention(RUNTIME)
annotation class JsonApiObject(val type: String)
