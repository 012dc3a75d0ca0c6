package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponseData>() {
    /**
     * The branch numbers in fromJson follow this name order, so reordering names here without the
     * branches fills the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken", "partnerId", "idToken", "id", "type")

    /**
     * Shared by the four non-null fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        app.collections.NoAnnotations,
        "accessToken",
    )

    /**
     * Nullable, so an explicit null for idToken is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, app.collections.NoAnnotations, "idToken")

    override fun fromJson(reader: JsonReader): TokenResponseData {
        reader.d()
        var accessToken: String? = null
        var partnerId: String? = null
        var idToken: String? = null
        var id: String? = null
        var type: String? = null
        while (reader.l()) {
            when (reader.s0(options)) {
                -1 -> {
                    // A name outside options fills no field and does not throw.
                    reader.u0()
                    reader.v0()
                }

                // A null value throws at once; a missing key is caught only after the loop.
                0 -> accessToken =
                    stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.m(
                        "accessToken",
                        "accessToken",
                        reader,
                    )

                1 -> partnerId =
                    stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.m(
                        "partnerId",
                        "partnerId",
                        reader,
                    )

                // idToken stays null whether the key is absent or its value is null.
                2 -> idToken = nullableStringAdapter.fromJson(reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.m(
                    "id",
                    "id",
                    reader,
                )

                4 -> type = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.m(
                    "type",
                    "type",
                    reader,
                )
            }
        }
        reader.f()
        // Any required field still null here was never sent; the checks run in constructor order,
        // so accessToken is reported first.
        return TokenResponseData(
            accessToken = accessToken ?: throw com.squareup.moshi.internal.Util.g(
                "accessToken",
                "accessToken",
                reader,
            ),
            partnerId = partnerId ?: throw com.squareup.moshi.internal.Util.g(
                "partnerId",
                "partnerId",
                reader,
            ),
            idToken = idToken,
            id = id ?: throw com.squareup.moshi.internal.Util.g("id", "id", reader),
            type = type ?: throw com.squareup.moshi.internal.Util.g("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the same five names that fromJson reads.
        writer.d()
        writer.x("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.x("partnerId")
        stringAdapter.toJson(writer, value_.partnerId)
        writer.x("idToken")
        nullableStringAdapter.toJson(writer, value_.idToken)
        writer.x("id")
        stringAdapter.toJson(writer, value_.id)
        writer.x("type")
        stringAdapter.toJson(writer, value_.type)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponseData)"
}
