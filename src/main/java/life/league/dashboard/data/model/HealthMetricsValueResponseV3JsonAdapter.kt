/*
 * Reads and writes the JSON form of HealthMetricsValueResponseV3 with Moshi. Object keys are
 * matched against a fixed name table, and each value is handed to a child adapter that is built
 * once from the Moshi instance. fromJson gathers fields into nullable locals, then requires id and
 * metricComponent to be present and non-null before it calls the constructor. A flag records
 * whether metricGroupingKey appeared at all, so an explicit null and a missing key reach the
 * constructor differently. toJson writes all twelve keys in one fixed order and refuses a null
 * root value.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class HealthMetricsValueResponseV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthMetricsValueResponseV3>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "value",
            "timestamp",
            "sourceDisplayName",
            "description",
            "label",
            "editDataCta",
            "metricComponent",
            "editInputConfig",
            "effectiveTime",
            "riskIndicator",
            "metricGroupingKey",
        )

    /**
     * Used only for id; fromJson, not this adapter, turns a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Asks for the boxed java.lang.Float type rather than the primitive float, matching the
     * nullable Float? field.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "value",
        )

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "timestamp",
        )

    /**
     * Shared by sourceDisplayName, description, label, editDataCta and metricGroupingKey, both
     * when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sourceDisplayName",
        )

    /**
     * Although this adapter's type is non-nullable, fromJson still catches a JSON null for
     * metricComponent with the elvis throw.
     */
    private val configResponseV3Adapter: JsonAdapter<ConfigResponseV3> =
        moshi.adapter(
            ConfigResponseV3::class.java,
            emptySet(),
            "metricComponent",
        )

    private val nullableMetricInputConfigResponseAdapter: JsonAdapter<MetricInputConfigResponse?> =
        moshi.adapter(
            MetricInputConfigResponse::class.java,
            emptySet(),
            "editInputConfig",
        )

    private val nullableEffectiveTimeResponseAdapter: JsonAdapter<EffectiveTimeResponse?> =
        moshi.adapter(
            EffectiveTimeResponse::class.java,
            emptySet(),
            "effectiveTime",
        )

    private val nullableRiskIndicatorResponseAdapter: JsonAdapter<RiskIndicatorResponse?> =
        moshi.adapter(
            RiskIndicatorResponse::class.java,
            emptySet(),
            "riskIndicator",
        )

    override fun toString(): String = "GeneratedJsonAdapter(HealthMetricsValueResponseV3)"

    override fun fromJson(reader: JsonReader): HealthMetricsValueResponseV3 {
        // Every field starts as null, so after the loop null means either the key never appeared
        // or its value was JSON null; only the required fields and metricGroupingKey need to tell
        // these apart.
        var id: String? = null
        var value: Float? = null
        var timestamp: Date? = null
        var sourceDisplayName: String? = null
        var description: String? = null
        var label: String? = null
        var editDataCta: String? = null
        var metricComponent: ConfigResponseV3? = null
        var editInputConfig: MetricInputConfigResponse? = null
        var effectiveTime: EffectiveTimeResponse? = null
        var riskIndicator: RiskIndicatorResponse? = null
        var metricGroupingKey: String? = null
        // Set by any occurrence of the key, even with a null value. For example,
        // {"metricGroupingKey":null} sets it to true and passes null, while leaving the key out
        // keeps it false.
        var metricGroupingKeySet = false

        reader.beginObject()
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id fails here with unexpectedNull; a missing id fails later
                // with missingProperty.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                1 -> value = nullableFloatAdapter.fromJson(reader)
                2 -> timestamp = nullableDateAdapter.fromJson(reader)
                3 -> sourceDisplayName = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> label = nullableStringAdapter.fromJson(reader)
                6 -> editDataCta = nullableStringAdapter.fromJson(reader)
                7 ->
                    metricComponent =
                        configResponseV3Adapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "metricComponent",
                                "metricComponent",
                                reader,
                            )
                8 -> editInputConfig = nullableMetricInputConfigResponseAdapter.fromJson(reader)
                9 -> effectiveTime = nullableEffectiveTimeResponseAdapter.fromJson(reader)
                10 -> riskIndicator = nullableRiskIndicatorResponseAdapter.fromJson(reader)
                11 -> {
                    metricGroupingKey = nullableStringAdapter.fromJson(reader)
                    metricGroupingKeySet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays,
                    // which keeps the reader aligned for the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before construction, so the caller's reader sits after this
        // object even if a required field then turns out to be missing.
        reader.endObject()
        // Two constructor calls are needed because Kotlin applies a parameter default only when
        // the argument is left out, not when a value is passed.
        if (metricGroupingKeySet) {
            return HealthMetricsValueResponseV3(
                id =
                    id
                        ?: throw Util.missingProperty(
                            "id",
                            "id",
                            reader,
                        ),
                value = value,
                timestamp = timestamp,
                sourceDisplayName = sourceDisplayName,
                description = description,
                label = label,
                editDataCta = editDataCta,
                metricComponent =
                    metricComponent
                        ?: throw Util.missingProperty(
                            "metricComponent",
                            "metricComponent",
                            reader,
                        ),
                editInputConfig = editInputConfig,
                effectiveTime = effectiveTime,
                riskIndicator = riskIndicator,
                metricGroupingKey = metricGroupingKey,
            )
        }
        // metricGroupingKey was absent, so the constructor default applies.
        return HealthMetricsValueResponseV3(
            id =
                id
                    ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
            value = value,
            timestamp = timestamp,
            sourceDisplayName = sourceDisplayName,
            description = description,
            label = label,
            editDataCta = editDataCta,
            metricComponent =
                metricComponent
                    ?: throw Util.missingProperty(
                        "metricComponent",
                        "metricComponent",
                        reader,
                    ),
            editInputConfig = editInputConfig,
            effectiveTime = effectiveTime,
            riskIndicator = riskIndicator,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HealthMetricsValueResponseV3?,
    ) {
        // Null roots are refused here; callers writing nullable values need the nullSafe wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys go out in the same order as the options table, including null-valued ones; whether
        // those nulls appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.id,
        )
        writer.name("value")
        nullableFloatAdapter.toJson(
            writer,
            value.value,
        )
        writer.name("timestamp")
        nullableDateAdapter.toJson(
            writer,
            value.timestamp,
        )
        writer.name("sourceDisplayName")
        nullableStringAdapter.toJson(
            writer,
            value.sourceDisplayName,
        )
        writer.name("description")
        nullableStringAdapter.toJson(
            writer,
            value.description,
        )
        writer.name("label")
        nullableStringAdapter.toJson(
            writer,
            value.label,
        )
        writer.name("editDataCta")
        nullableStringAdapter.toJson(
            writer,
            value.editDataCta,
        )
        writer.name("metricComponent")
        configResponseV3Adapter.toJson(
            writer,
            value.metricComponent,
        )
        writer.name("editInputConfig")
        nullableMetricInputConfigResponseAdapter.toJson(
            writer,
            value.editInputConfig,
        )
        writer.name("effectiveTime")
        nullableEffectiveTimeResponseAdapter.toJson(
            writer,
            value.effectiveTime,
        )
        writer.name("riskIndicator")
        nullableRiskIndicatorResponseAdapter.toJson(
            writer,
            value.riskIndicator,
        )
        // When the key is emitted, reading this output back takes the branch where
        // metricGroupingKeySet is true.
        writer.name("metricGroupingKey")
        nullableStringAdapter.toJson(
            writer,
            value.metricGroupingKey,
        )
        writer.endObject()
    }
}
