/*
 * Exposes start-up steps as a Set, so equal initializers collapse into one.
 */
package life.league.appsandsolutions.appinitializer.di

import life.league.appsandsolutions.appinitializer.ApplicationInitializer

interface AppInitializerModule {
    fun appInitializers(): Set<ApplicationInitializer>
}
