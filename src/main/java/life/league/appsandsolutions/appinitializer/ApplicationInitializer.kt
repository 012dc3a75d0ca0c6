/*
 * A single start-up step that a caller runs through init.
 */
package life.league.appsandsolutions.appinitializer

interface ApplicationInitializer {

    fun init()
}
