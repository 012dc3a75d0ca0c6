/*
 * Tags app-updates bindings; kept in class files, hidden from reflection.
 */
package life.league.appsandsolutions.appupdates.internal.di.qualifiers

@Retention(AnnotationRetention.BINARY)
internal annotation class ForAppUpdates
