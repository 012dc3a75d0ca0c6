/*
 * Wraps the token payload that arrives under a JSON "data" key.
 */
package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    @Json(name = "data") val data: TokenResponseData,
)
