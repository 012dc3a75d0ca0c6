/*
 * Converts HealthMetricsDataAttributesResponse to and from JSON with Moshi, handing each value to
 * a child adapter resolved once at construction. fromJson reads keys into locals and records in a
 * bit mask which defaulted parameters were supplied. It then builds the object through the plain
 * constructor or, if any defaulted key was absent, through the reflective default-arguments
 * constructor cached in constructorRef. toJson writes every property back under the same key
 * names.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthMetricsDataAttributesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthMetricsDataAttributesResponse>() {
    /**
     * The order fixes the indexes selectName returns and the when branches in fromJson match;
     * reordering without renumbering sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chartType",
            "screenReaderTitle", "screenReaderDescription", "metricDisplayName", "axisLeftLabel",
            "addDataCta", "showhealthLiteracyOnAllRecordedDataScreen", "todaysValues", "averages",
            "configs", "values")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "chartType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "addDataCta")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "showhealthLiteracyOnAllRecordedDataScreen")

    /**
     * Shared by todaysValues and values, which have the same element type.
     */
    private val nullableListOfHealthMetricsValueResponseAdapter: JsonAdapter<List<HealthMetricsValueResponse>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, HealthMetricsValueResponse::class.java),
            emptySet(), "todaysValues")

    private val nullableListOfAverageResponseAdapter: JsonAdapter<List<AverageResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AverageResponse::class.java), emptySet(), "averages")

    /**
     * Treated as non-null in fromJson, so a JSON null for configs fails parsing.
     */
    private val listOfConfigResponseAdapter: JsonAdapter<List<ConfigResponse>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, ConfigResponse::class.java), emptySet(), "configs")

    /**
     * Filled on first use of the reflective path; concurrent first calls at worst repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HealthMetricsDataAttributesResponse>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("HealthMetricsDataAttributesResponse").append(')')
    }

    /**
     * Reads one object in a single pass; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): HealthMetricsDataAttributesResponse {
        var chartType: String? = null
        var screenReaderTitle: String? = null
        var screenReaderDescription: String? = null
        var metricDisplayName: String? = null
        var axisLeftLabel: String? = null
        var addDataCta: String? = null
        // Starts at the constructor default, false, so it is usable even when the key is absent.
        var showhealthLiteracyOnAllRecordedDataScreen: Boolean? = false
        var todaysValues: List<HealthMetricsValueResponse>? = null
        var averages: List<AverageResponse>? = null
        var configs: List<ConfigResponse>? = null
        var values: List<HealthMetricsValueResponse>? = null
        // Bit i stands for constructor parameter i and starts set; clearing it records that the
        // parameter was supplied. Only bits 6, 7, 8 and 10, the defaulted parameters, are ever
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unlisted name; both the name and the value
                    // must be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required string throws here; an absent key is caught only
                // after the loop.
                0 -> chartType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("chartType", "chartType", reader)
                1 -> screenReaderTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenReaderTitle", "screenReaderTitle", reader)
                2 -> screenReaderDescription = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("screenReaderDescription", "screenReaderDescription", reader)
                3 -> metricDisplayName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("metricDisplayName", "metricDisplayName", reader)
                4 -> axisLeftLabel = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("axisLeftLabel", "axisLeftLabel", reader)
                // There is no default, so absent and null both leave null and no mask bit is
                // needed.
                5 -> addDataCta = nullableStringAdapter.fromJson(reader)
                6 -> {
                    showhealthLiteracyOnAllRecordedDataScreen = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("showhealthLiteracyOnAllRecordedDataScreen",
                                    "showhealthLiteracyOnAllRecordedDataScreen", reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // An explicit null is kept and clears bit 7, so a body with todaysValues set
                    // to null yields null, whereas an absent key leaves the bit set and yields the
                    // default empty list.
                    todaysValues = nullableListOfHealthMetricsValueResponseAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    averages = nullableListOfAverageResponseAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                // There is no default here: an explicit null throws now and absence throws after
                // the loop, so a built object always has a configs list.
                9 -> configs = listOfConfigResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("configs", "configs", reader)
                10 -> {
                    values = nullableListOfHealthMetricsValueResponseAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 10).inv()
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffa3f is -1 with bits 6, 7, 8 and 10 cleared, so equality means all four defaulted
        // keys appeared and the flag was assigned, which the !! below relies on. A body missing
        // only averages leaves mask0 at 0xfffffb3f and takes the reflective path.
        if (mask0 == 0xfffffa3f.toInt()) {
            // All parameters with default values are seen, we can call the constructor directly.
            return HealthMetricsDataAttributesResponse(
                chartType = chartType ?: throw Util.missingProperty("chartType", "chartType", reader),
                screenReaderTitle = screenReaderTitle ?: throw Util.missingProperty("screenReaderTitle",
                        "screenReaderTitle", reader),
                screenReaderDescription = screenReaderDescription ?: throw Util.missingProperty(
                        "screenReaderDescription", "screenReaderDescription", reader),
                metricDisplayName = metricDisplayName ?: throw Util.missingProperty("metricDisplayName",
                        "metricDisplayName", reader),
                axisLeftLabel = axisLeftLabel ?: throw Util.missingProperty("axisLeftLabel", "axisLeftLabel",
                        reader),
                addDataCta = addDataCta,
                showhealthLiteracyOnAllRecordedDataScreen = showhealthLiteracyOnAllRecordedDataScreen!!,
                todaysValues = todaysValues,
                averages = averages,
                configs = configs ?: throw Util.missingProperty("configs", "configs", reader),
                values = values
            )
        }
        // Some defaulted parameters are missing: use the synthetic default-arguments constructor
        // with the mask, looked up once and cached.
        val localConstructor: Constructor<HealthMetricsDataAttributesResponse> = this.constructorRef
                ?: HealthMetricsDataAttributesResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                List::class.java, List::class.java, List::class.java, List::class.java, Int::class
                .javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow parameter order, then mask0, whose set bits make the constructor apply
        // defaults, then null for the marker parameter. An absent flag is passed as false and
        // replaced by the default through bit 6.
        return localConstructor.newInstance(
        chartType ?: throw Util.missingProperty("chartType", "chartType", reader),
        screenReaderTitle ?: throw Util.missingProperty("screenReaderTitle", "screenReaderTitle", reader),
        screenReaderDescription ?: throw Util.missingProperty("screenReaderDescription",
                "screenReaderDescription", reader),
        metricDisplayName ?: throw Util.missingProperty("metricDisplayName", "metricDisplayName", reader),
        axisLeftLabel ?: throw Util.missingProperty("axisLeftLabel", "axisLeftLabel", reader),
        addDataCta,
        showhealthLiteracyOnAllRecordedDataScreen,
        todaysValues,
        averages,
        configs ?: throw Util.missingProperty("configs", "configs", reader),
        values,
        mask0,
        null
      )
   }

   /**
    * Writes all eleven keys in fixed order; whether keys with null values such as addDataCta
    * appear depends on the writer's serializeNulls setting.
    */
   override fun toJson(writer: JsonWriter, value_: HealthMetricsDataAttributesResponse?) {
     // A null top-level value is rejected rather than written as JSON null.
     if (value_ == null) {
       throw NullPointerException(
           "value_ was null! Wrap in .nullSafe() to write nullable values.")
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
     writer.name("showhealthLiteracyOnAllRecordedDataScreen")
     booleanAdapter.toJson(writer, value_.showhealthLiteracyOnAllRecordedDataScreen)
     writer.name("todaysValues")
     // todaysValues and values are written as separate keys even when they hold equal lists.
     nullableListOfHealthMetricsValueResponseAdapter.toJson(writer, value_.todaysValues)
     writer.name("averages")
     nullableListOfAverageResponseAdapter.toJson(writer, value_.averages)
     writer.name("configs")
     // The declared type keeps configs non-null, matching the non-null read in fromJson.
     listOfConfigResponseAdapter.toJson(writer, value_.configs)
     writer.name("values")
     nullableListOfHealthMetricsValueResponseAdapter.toJson(writer, value_.values)
     writer.endObject()
  }
}
