package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
    /**
     * Only data is mapped; every other top-level name fills nothing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The nested object is read and written by the adapter moshi supplies for TokenResponseData.
     */
    private val tokenResponseDataAdapter: JsonAdapter<TokenResponseData> = moshi.adapter<TokenResponseData>(
        TokenResponseData::class.java,
        app.collections.NoAnnotations,
        "data",
    )

    override fun fromJson(reader: JsonReader): TokenResponse {
        reader.d()
        var data: TokenResponseData? = null
        while (reader.l()) {
            when (reader.s0(options)) {
                -1 -> {
                    reader.u0()
                    reader.v0()
                }

                // An explicit null for data throws here, before any other key is read.
                0 -> data =
                    tokenResponseDataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.m(
                        "data_",
                        "data",
                        reader,
                    )
            }
        }
        reader.f()
        // A missing data key throws only after the whole object has been read.
        return TokenResponse(
            data = data ?: throw com.squareup.moshi.internal.Util.g("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.x("data")
        tokenResponseDataAdapter.toJson(writer, value_.data)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponse)"
}
