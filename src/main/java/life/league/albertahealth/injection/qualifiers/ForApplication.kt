/*
 * Declares an internal qualifier annotation kept in bytecode but hidden from reflection.
 */
package life.league.albertahealth.injection.qualifiers

@Retention(AnnotationRetention.BINARY)
internal annotation class ForApplication
