/*
 * Declares an empty final class with no fields or methods.
 */
package life.league.appsandsolutions.appupdates.internal.di;

public final class HiltWrapper_AppUpdatesModule {}
