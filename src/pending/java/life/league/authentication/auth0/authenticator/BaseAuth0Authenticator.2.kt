package life.league.authentication.auth0.authenticator

import android.content.Context
import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials
import life.league.core.localdatasource.SharedPreferencesDataSource
import java.util.Locale

internal const val AUTHORIZATION_HEADER_NAME = "Authorization"

fun createSharedPreferencesDataSource(context: Context): SharedPreferencesDataSource {
    return SharedPreferencesDataSource(context, "life.league.auth0_authentication")
}

/**
 * Keys that additional authorization parameters may not override. They are matched after trimming
 * and lowercasing, so " Prompt " is rejected too.
 */
private val RESERVED_AUTHORIZATION_PARAMETER_KEYS = setOf(
    "prompt",
    "login_hint",
    "package_name",
    "app_version",
    "os_version",
    "device",
    "organization",
)

/**
 * Returns the trimmed, lowercased key, or null when the key or the value is blank or the key is
 * reserved.
 */
internal fun normalizedAdditionalAuthorizationKey(key: String, value: String): String? {
    val normalizedKey = key.trim().lowercase(Locale.ROOT)
    if (normalizedKey.isBlank() || value.isBlank()) return null
    return normalizedKey.takeIf { it !in RESERVED_AUTHORIZATION_PARAMETER_KEYS }
}

private const val TAG = "BaseAuth0Authenticator"

internal fun String.getJwt(): JWT {
    return JWT(this)
}

/**
 * asString() gives null when the claim is absent or not a string.
 */
internal fun JWT.getTenantId(): String? {
    return getClaim("https://el/tenant_id").asString()
}

internal fun JWT.getUserId(): String? {
    return getClaim("https://el/user_id").asString()
}

/**
 * The user id may be null when the token has no user id claim. JWT(...) throws if the token cannot
 * be decoded.
 */
internal fun Credentials.getUserCredentials() = UserCredentials(c().getJwt().getUserId(), a())
