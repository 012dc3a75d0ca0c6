/*
 * Converts between JSON objects and HealthMetricsDataAttributesResponseV3 using Moshi. fromJson
 * matches names through the options table in any order and hands each value to a per-type adapter
 * built once in the constructor. It also records in a bitmask which properties with defaults were
 * read. If every such property was read, it calls the primary constructor. Otherwise it reflects
 * on the Kotlin defaults constructor, caches it and passes the mask, so absent properties get
 * their declared defaults. toJson writes all thirteen properties in declaration order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The cached constructor is its only state that changes after construction.
 */
class HealthMetricsDataAttributesResponseV3JsonAdapter(moshi: Moshi) : JsonAdapter<HealthMetricsDataAttributesResponseV3>() {

    // Cached defaults constructor, used when optional fields were absent from the JSON
    @Volatile
    private var constructorRef: Constructor<HealthMetricsDataAttributesResponseV3>? = null

    /**
     * Each position here is the index that selectName returns, and the when branches in fromJson
     * match on it. Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chartType", "screenReaderTitle",
        "screenReaderDescription", "metricDisplayName", "axisLeftLabel", "addDataCta",
        "showHealthLiteracyOnAllRecordedDataScreen", "addInputConfig", "todaysValues",
        "averages", "metricComponents", "values", "emptyComponent",
    )

    /**
     * Each adapter is resolved from moshi once, and the last argument only names the property in
     * error messages. This one String adapter serves all five required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chartType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addDataCta")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showHealthLiteracyOnAllRecordedDataScreen")
    private val nullableMetricInputConfigResponseAdapter: JsonAdapter<MetricInputConfigResponse?> = moshi.adapter(MetricInputConfigResponse::class.java, emptySet(), "addInputConfig")
    /**
     * todaysValues and values both use this adapter because both hold HealthMetricsValueResponseV3
     * lists. Only the error-message name refers to todaysValues.
     */
    private val nullableListOfHealthMetricsValueResponseV3Adapter: JsonAdapter<List<HealthMetricsValueResponseV3>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HealthMetricsValueResponseV3::class.java), emptySet(), "todaysValues")
    private val nullableListOfAverageResponseV3Adapter: JsonAdapter<List<AverageResponseV3>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AverageResponseV3::class.java), emptySet(), "averages")
    /**
     * The adapter type is non-null, but fromJson still checks its result before using it.
     */
    private val listOfConfigResponseV3Adapter: JsonAdapter<List<ConfigResponseV3>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ConfigResponseV3::class.java), emptySet(), "metricComponents")
    private val nullableListOfEmptyComponentResponseAdapter: JsonAdapter<List<EmptyComponentResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EmptyComponentResponse::class.java), emptySet(), "emptyComponent")

    override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(HealthMetricsDataAttributesResponseV3)") }

    /**
     * Returns a new instance or throws. A null or absent required property is an error, and
     * unknown keys are skipped. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): HealthMetricsDataAttributesResponseV3? {
        var chartType: String? = null
        var screenReaderTitle: String? = null
        var screenReaderDescription: String? = null
        var metricDisplayName: String? = null
        var axisLeftLabel: String? = null
        var addDataCta: String? = null
        // It starts at false so that the defaults path still receives a non-null Boolean for the
        // primitive slot, even when bit 0x40 stays set.
        var showHealthLiteracyOnAllRecordedDataScreen: Boolean? = false
        var addInputConfig: MetricInputConfigResponse? = null
        var todaysValues: List<HealthMetricsValueResponseV3>? = null
        var averages: List<AverageResponseV3>? = null
        var metricComponents: List<ConfigResponseV3>? = null
        var values: List<HealthMetricsValueResponseV3>? = null
        var emptyComponent: List<EmptyComponentResponse>? = null
        // All bits start set, and a set bit means the constructor parameter at that position takes
        // its default. Bits 6, 8, 9, 11 and 12 match the five properties that have defaults. Each
        // branch clears its bit once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown name, both the name and its value are skipped so the reader
                    // stays aligned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chartType = stringAdapter.fromJson(reader)
                    // A JSON null is rejected here with the property name and reader path. An
                    // absent key is caught later by missingProperty.
                    if (chartType == null) {
                        throw Util.unexpectedNull("chartType", "chartType", reader)
                    }
                }
                1 -> {
                    screenReaderTitle = stringAdapter.fromJson(reader)
                    if (screenReaderTitle == null) {
                        throw Util.unexpectedNull("screenReaderTitle", "screenReaderTitle", reader)
                    }
                }
                2 -> {
                    screenReaderDescription = stringAdapter.fromJson(reader)
                    if (screenReaderDescription == null) {
                        throw Util.unexpectedNull("screenReaderDescription", "screenReaderDescription", reader)
                    }
                }
                3 -> {
                    metricDisplayName = stringAdapter.fromJson(reader)
                    if (metricDisplayName == null) {
                        throw Util.unexpectedNull("metricDisplayName", "metricDisplayName", reader)
                    }
                }
                4 -> {
                    axisLeftLabel = stringAdapter.fromJson(reader)
                    if (axisLeftLabel == null) {
                        throw Util.unexpectedNull("axisLeftLabel", "axisLeftLabel", reader)
                    }
                }
                5 -> {
                    // addDataCta has no default, so it has no tracked bit, and an absent key or a
                    // null value both leave it null.
                    addDataCta = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    showHealthLiteracyOnAllRecordedDataScreen = booleanAdapter.fromJson(reader)
                    if (showHealthLiteracyOnAllRecordedDataScreen == null) {
                        throw Util.unexpectedNull(
                            "showHealthLiteracyOnAllRecordedDataScreen",
                            "showHealthLiteracyOnAllRecordedDataScreen",
                            reader,
                        )
                    }
                    // The bit is cleared only after the null check, so a present key always
                    // overrides the default.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    addInputConfig = nullableMetricInputConfigResponseAdapter.fromJson(reader)
                }
                8 -> {
                    // An explicit null clears the bit as well, so the result holds null rather
                    // than the declared emptyList.
                    todaysValues = nullableListOfHealthMetricsValueResponseV3Adapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    averages = nullableListOfAverageResponseV3Adapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    metricComponents = listOfConfigResponseV3Adapter.fromJson(reader)
                    if (metricComponents == null) {
                        throw Util.unexpectedNull("metricComponents", "metricComponents", reader)
                    }
                }
                11 -> {
                    values = nullableListOfHealthMetricsValueResponseV3Adapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    emptyComponent = nullableListOfEmptyComponentResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // -6977 is -1 with 0x40, 0x100, 0x200, 0x800 and 0x1000 cleared (-1 - 6976), meaning all
        // five keys with defaults were read. For example, JSON that lacks only averages leaves
        // 0x200 set, so mask0 is -6465 and the defaults path runs.
        if (mask0 == -6977) {
            // Every defaulted field was present, so the primary constructor can be used
            return HealthMetricsDataAttributesResponseV3(
                chartType ?: throw Util.missingProperty("chartType", "chartType", reader),
                screenReaderTitle ?: throw Util.missingProperty("screenReaderTitle", "screenReaderTitle", reader),
                screenReaderDescription ?: throw Util.missingProperty("screenReaderDescription", "screenReaderDescription", reader),
                metricDisplayName ?: throw Util.missingProperty("metricDisplayName", "metricDisplayName", reader),
                axisLeftLabel ?: throw Util.missingProperty("axisLeftLabel", "axisLeftLabel", reader),
                addDataCta,
                showHealthLiteracyOnAllRecordedDataScreen == true,
                addInputConfig,
                todaysValues,
                averages,
                metricComponents ?: throw Util.missingProperty("metricComponents", "metricComponents", reader),
                values,
                emptyComponent,
            )
        }
        // The constructor is looked up on first need and kept in the volatile field. Concurrent
        // first calls may each look it up and store equivalent constructors. Its parameters are
        // the thirteen property types, then the int mask and the marker type.
        val constructorRef: Constructor<HealthMetricsDataAttributesResponseV3> = this.constructorRef
            ?: HealthMetricsDataAttributesResponseV3::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                MetricInputConfigResponse::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask0 makes every parameter whose bit stays set take its declared default, and the value
        // passed in that slot is ignored. The final null fills the marker parameter.
        return constructorRef.newInstance(
            chartType ?: throw Util.missingProperty("chartType", "chartType", reader),
            screenReaderTitle ?: throw Util.missingProperty("screenReaderTitle", "screenReaderTitle", reader),
            screenReaderDescription ?: throw Util.missingProperty("screenReaderDescription", "screenReaderDescription", reader),
            metricDisplayName ?: throw Util.missingProperty("metricDisplayName", "metricDisplayName", reader),
            axisLeftLabel ?: throw Util.missingProperty("axisLeftLabel", "axisLeftLabel", reader),
            addDataCta,
            showHealthLiteracyOnAllRecordedDataScreen,
            addInputConfig,
            todaysValues,
            averages,
            metricComponents ?: throw Util.missingProperty("metricComponents", "metricComponents", reader),
            values,
            emptyComponent,
            mask0,
            null,
        )
    }

    /**
     * Every property is written under its own name, with the same adapters fromJson uses. A null
     * value_ is rejected, so callers who need null output must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: HealthMetricsDataAttributesResponseV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chartType")
        stringAdapter.toJson(writer, value_.chartType)
        writer.name("screenReaderTitle")
        stringAdapter.toJson(writer, value_.screenReaderTitle)
        writer.name("screenReaderDescription")
        stringAdapter.toJson(writer, value_.screenReaderDescription)
        writer.name("metricDisplayName")
        stringAdapter.toJson(writer, value_.metricDisplayName)
        writer.name("axisLeftLabel")
        stringAdapter.toJson(writer, value_.axisLeftLabel)
        writer.name("addDataCta")
        nullableStringAdapter.toJson(writer, value_.addDataCta)
        writer.name("showHealthLiteracyOnAllRecordedDataScreen")
        booleanAdapter.toJson(writer, value_.showHealthLiteracyOnAllRecordedDataScreen)
        writer.name("addInputConfig")
        nullableMetricInputConfigResponseAdapter.toJson(writer, value_.addInputConfig)
        writer.name("todaysValues")
        nullableListOfHealthMetricsValueResponseV3Adapter.toJson(writer, value_.todaysValues)
        writer.name("averages")
        nullableListOfAverageResponseV3Adapter.toJson(writer, value_.averages)
        writer.name("metricComponents")
        listOfConfigResponseV3Adapter.toJson(writer, value_.metricComponents)
        writer.name("values")
        nullableListOfHealthMetricsValueResponseV3Adapter.toJson(writer, value_.values)
        writer.name("emptyComponent")
        nullableListOfEmptyComponentResponseAdapter.toJson(writer, value_.emptyComponent)
        writer.endObject()
    }
}
