/*
 * Exception that keeps the rejected data model and appends its toString to the message.
 */
package life.league.networking.rest.jsonapi.model

class InvalidDataModelException(
    message: String,
    val dataModel: Any
) : Exception("$message : $dataModel")
