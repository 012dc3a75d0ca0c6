package life.league.tooling.annotations

/** Marks code, such as previews, that the coverage report leaves out. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR)
annotation class ExcludeFromGeneratedCoverageReport(val reason: String = "")
