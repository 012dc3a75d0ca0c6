package life.league.appsandsolutions.pushnotifications.internal.di

import javax.inject.Qualifier

/**
 * Qualifier for internal classes and parameters used by Dependency Injection in [PushNotificationsModule].
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class InternalASPushNotifications
