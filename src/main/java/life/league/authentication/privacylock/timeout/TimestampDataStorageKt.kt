/*
 * Holds a private file-level constant that names the background timestamp preference key.
 */
@file:JvmName("TimestampDataStorageKt")

package life.league.authentication.privacylock.timeout

private const val PREFERENCE_KEY_BACKGROUND_TIMESTAMP = "background_timestamp"
