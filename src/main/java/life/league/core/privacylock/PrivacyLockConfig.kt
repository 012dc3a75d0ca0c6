/*
 * Privacy lock settings: on by default, timeout 1000*60*15 = 900000 ms.
 */
package life.league.core.privacylock

class PrivacyLockConfig(
    val enabled: Boolean = true,
    val timeoutMs: Long = 1000L * 60 * 15 // 15 minutes
)
