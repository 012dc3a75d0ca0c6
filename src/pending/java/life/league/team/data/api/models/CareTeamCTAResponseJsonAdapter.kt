package life.league.team.data.api.models

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.ToStringHelper

class CareTeamCTAResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamCTAResponse>() {

    /**
     * The position of each name here is the index its when branch matches: name is 0, deeplink is
     * 1. Keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "deeplink",
    )

    /**
     * One adapter reads and writes both name and deeplink.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, NoAnnotations.d, "name")

    /**
     * 41 is the text length: 21 for the prefix, 19 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = ToStringHelper
        .withCapacity(41, "GeneratedJsonAdapter(CareTeamCTAResponse)")

    override fun fromJson(reader: JsonReader): CareTeamCTAResponse {
        reader.d()

        var name: String? = null
        var deeplink: String? = null

        while (reader.l()) {
            when (reader.s0(options)) {
                -1 -> {
                    reader.u0()
                    reader.v0()
                }
                // A null value throws at once. A repeated key overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.m("name", "name", reader)
                1 -> deeplink = stringAdapter.fromJson(reader)
                    ?: throw Util.m("deeplink", "deeplink", reader)
            }
        }

        reader.f()

        // A key that never appeared leaves its variable null, which throws here.
        return CareTeamCTAResponse(
            name = name ?: throw Util.g("name", "name", reader),
            deeplink = deeplink ?: throw Util.g("deeplink", "deeplink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CareTeamCTAResponse?) {
        // Null is rejected rather than written. Wrap the adapter as the message says to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()

        writer.x("name")
        stringAdapter.toJson(writer, value_.name)

        writer.x("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)

        writer.g()
    }
}
