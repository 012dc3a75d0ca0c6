/*
 * A qualifier annotation, kept at runtime, that marks ViewModelModule's coroutine scope provider.
 */
package life.league.albertahealth.injection.qualifiers

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
annotation class ForViewModel
