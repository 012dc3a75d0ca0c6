package life.league.masonry.extension

import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryFormFieldNodeProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties

/**
 * Extension used to access [MasonryFormFieldProperties] which is initially nullable.
 *
 * This extension ensures that all form fields derived from Masonry have the required properties available.
 * If the properties are missing, it also logs any error message using [MasonryLogger].
 *
 */
internal fun MasonryFormFieldNodeProperties.getFormFieldProperties(loggingTag: String) =
    formFieldProperties.also { formFieldProperties ->
        if (formFieldProperties == null) {
            // The null value is still returned after logging, so callers must handle null
            // themselves. This only reports the gap and never supplies defaults.
            MasonryLogger.e(
                loggingTag,
                "Missing required form properties. Please ensure the backend response includes all required data."
            )
        }
    }
