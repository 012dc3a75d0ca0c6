/*
 * Empty final class that declares no fields, methods or constructors.
 */
package life.league.appsandsolutions.appinitializer.di;

public final class HiltWrapper_AppInitializerModule {
}
