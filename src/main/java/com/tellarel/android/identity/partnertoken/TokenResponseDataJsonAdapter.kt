/*
 * Converts TokenResponseData to and from JSON by hand. fromJson walks the object's keys, matches
 * each against a fixed option list and hands the value to a String adapter. toJson writes the five
 * fields back in a fixed order. The order of names in the options list must match the indices 0–4
 * in the when branches, so reordering one without the other would put values into the wrong
 * fields.
 */
package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponseData>() {
    /**
     * The position of each name here is what selectName returns, so "idToken" yields 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken", "partnerId", "idToken", "id", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "accessToken",
    )

    /**
     * A separate nullable adapter, so that a JSON null for idToken is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "idToken")

    override fun fromJson(reader: JsonReader): TokenResponseData {
        reader.beginObject()
        var accessToken: String? = null
        var partnerId: String? = null
        var idToken: String? = null
        var id: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key, and both its name and value are
                    // skipped, so extra fields in the response don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A required value that is present but null throws at once; a required key that
                // never appears is caught after the loop.
                0 -> accessToken =
                    stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "accessToken",
                        "accessToken",
                        reader,
                    )

                1 -> partnerId =
                    stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "partnerId",
                        "partnerId",
                        reader,
                    )

                // idToken stays null whether its key is missing or its value is null.
                2 -> idToken = nullableStringAdapter.fromJson(reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                4 -> type = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )
            }
        }
        reader.endObject()
        // Any required field never seen in the object throws missingProperty here; a duplicate key
        // simply keeps its last value.
        return TokenResponseData(
            accessToken = accessToken ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "accessToken",
                "accessToken",
                reader,
            ),
            partnerId = partnerId ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "partnerId",
                "partnerId",
                reader,
            ),
            idToken = idToken,
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            type = type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, though reading does not depend
        // on key order.
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("partnerId")
        stringAdapter.toJson(writer, value_.partnerId)
        writer.name("idToken")
        nullableStringAdapter.toJson(writer, value_.idToken)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponseData)"
}
