/*
 * Reads and writes TokenResponse by handing the "data" object to the TokenResponseData adapter
 * obtained from the same Moshi instance. Any other top-level key is skipped, and parsing fails
 * unless "data" appears with a non-null value.
 */
package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Looked up from moshi, so it resolves to whatever adapter that Moshi instance provides for
     * TokenResponseData.
     */
    private val tokenResponseDataAdapter: JsonAdapter<TokenResponseData> = moshi.adapter<TokenResponseData>(
        TokenResponseData::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): TokenResponse {
        reader.beginObject()
        var data: TokenResponseData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null "data" value throws immediately; a missing "data" key throws at the
                // return below.
                0 -> data =
                    tokenResponseDataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
            }
        }
        reader.endObject()
        return TokenResponse(
            data = data ?: throw com.squareup.moshi.internal.Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Only the data key is written, and the inner adapter nests its own object under it.
        tokenResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponse)"
}
