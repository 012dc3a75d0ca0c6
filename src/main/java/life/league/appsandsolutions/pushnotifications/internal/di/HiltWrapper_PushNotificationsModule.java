/*
 * An empty final class that declares no fields, methods or constructors.
 */
package life.league.appsandsolutions.pushnotifications.internal.di;

public final class HiltWrapper_PushNotificationsModule {
}
