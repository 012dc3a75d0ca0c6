/*
 * Holds the token fields read from the response body; idToken alone may be missing or null, and
 * every other field is required.
 */
package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponseData(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "partnerId") val partnerId: String,
    @Json(name = "idToken") val idToken: String?,
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
)
