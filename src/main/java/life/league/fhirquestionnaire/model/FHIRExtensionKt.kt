/*
 * Null-safe lookups over an extension list; each returns null for a null list or when nothing
 * matches.
 */
package life.league.fhirquestionnaire.model

val List<FHIRExtension>?.getObject: FHIRExtension?
    get() = this?.find { extension ->
        extension.url.contains("regex")
    }

/**
 * Uses the first extension and first coding that match.
 */
val List<FHIRExtension>?.itemControlCode: String?
    get() = this
        ?.find { it.url.contains("questionnaire-itemControl") }
        ?.valueCodeableConcept
        ?.coding
        ?.find { it.system?.path?.contains("questionnaire-item-control") == true }
        ?.code
