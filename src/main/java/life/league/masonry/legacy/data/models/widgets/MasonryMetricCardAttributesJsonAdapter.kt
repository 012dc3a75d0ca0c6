/*
 * Converts MasonryMetricCardAttributes to and from a JSON object with ten known keys. Reading
 * matches each key against a fixed options list and decodes its value with a per-type delegate
 * adapter. It clears one bit of a mask for every key it sees, and the mask then decides between
 * the plain constructor and a reflective one that applies Kotlin defaults for absent keys. Writing
 * emits the ten keys in the same order the reader lists them. The cached constructor is the only
 * mutable state kept between calls.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryMetricCardAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryMetricCardAttributes>() {
    /**
     * Key order sets the index that selectName returns: 0 is "heading" and 9 is "targetbar".
     * Reordering this list means changing the matching branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "heading",
      "measurements",
      "body",
      "timestamp",
      "action",
      "image",
      "imageAltText",
      "thermobar",
      "riskLabel",
      "targetbar",
    )

    /**
     * One non-null String delegate serves heading, image and imageAltText, so a JSON null for any
     * of them makes fromJson throw instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "heading",
    )

    /**
     * Decodes the measurements array element by element through whatever adapter this Moshi
     * instance provides for MasonryMeasurementDataModel.
     */
    private val nullableListOfMasonryMeasurementDataModelAdapter:
        JsonAdapter<List<MasonryMeasurementDataModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
          MasonryMeasurementDataModel::class.java), emptySet(), "measurements")

    /**
     * Same String type as stringAdapter, but used for body, timestamp and action, which accept
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "body",
    )

    private val nullableThermobarDataModelAdapter: JsonAdapter<ThermobarDataModel?> =
        moshi.adapter(ThermobarDataModel::class.java, emptySet(), "thermoBar")

    private val nullableRiskLabelDataModelAdapter: JsonAdapter<RiskLabelDataModel?> =
        moshi.adapter(RiskLabelDataModel::class.java, emptySet(), "riskLabel")

    private val nullableTargetbarDataModelAdapter: JsonAdapter<TargetbarDataModel?> =
        moshi.adapter(TargetbarDataModel::class.java, emptySet(), "targetBar")

    @Volatile
    private var constructorRef: Constructor<MasonryMetricCardAttributes>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(MasonryMetricCardAttributes)"

    /**
     * Keys may come in any order. A repeated key overwrites its earlier value, and an empty object
     * leaves every bit set so all ten properties take their defaults.
     */
    public override fun fromJson(reader: JsonReader): MasonryMetricCardAttributes {
        var heading: String? = null
        var measurements: List<MasonryMeasurementDataModel>? = null
        var body: String? = null
        var timestamp: String? = null
        var action: String? = null
        var image: String? = null
        var imageContentDescription: String? = null
        var thermoBar: ThermobarDataModel? = null
        var riskLabel: RiskLabelDataModel? = null
        var targetBar: TargetbarDataModel? = null
        // Starts as all ones; option index n clears bit n. For example, reading only heading and
        // image clears bits 0 and 5, giving -34.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              -1 -> {
                  // Both the unknown name and its value must be consumed, or the next
                  // hasNext/selectName would land inside the skipped value.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // heading has no nullable form: a JSON null raises an error naming both the
                  // property and the JSON key.
                  heading = this.stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("heading", "heading", reader)
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  measurements = this.nullableListOfMasonryMeasurementDataModelAdapter.fromJson(reader)
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  body = this.nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 4.inv()
              }
              3 -> {
                  timestamp = this.nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 8.inv()
              }
              4 -> {
                  action = this.nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 16.inv()
              }
              5 -> {
                  // The JSON key "image" fills the imageUrl property, so the error reports both
                  // names.
                  image = this.stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                  mask0 = mask0 and 32.inv()
              }
              6 -> {
                  // The key "imageAltText" fills imageContentDescription; null is rejected like
                  // heading.
                  imageContentDescription = this.stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
                  mask0 = mask0 and 64.inv()
              }
              7 -> {
                  thermoBar = this.nullableThermobarDataModelAdapter.fromJson(reader)
                  mask0 = mask0 and 128.inv()
              }
              8 -> {
                  riskLabel = this.nullableRiskLabelDataModelAdapter.fromJson(reader)
                  mask0 = mask0 and 256.inv()
              }
              9 -> {
                  targetBar = this.nullableTargetbarDataModelAdapter.fromJson(reader)
                  mask0 = mask0 and 512.inv()
              }
          }
        }
        reader.endObject()
        // -1024 means bits 0 to 9 are all clear, so every key was read. The casts then hold,
        // because the three non-null fields were set or the read already threw.
        val copy: MasonryMetricCardAttributes = if (mask0 == -1024) {
          MasonryMetricCardAttributes(
              heading = heading as String,
              measurements = measurements,
              body = body,
              timestamp = timestamp,
              deeplinkUrl = action,
              imageUrl = image as String,
              imageContentDescription = imageContentDescription as String,
              thermoBar = thermoBar,
              riskLabel = riskLabel,
              targetBar = targetBar,
          )
        } else {
          // Some fields were absent: let the synthetic defaults constructor fill them in.
          this.constructorRef = this.constructorRef
              ?: MasonryMetricCardAttributes::class.java.getDeclaredConstructor(String::class.java,
                  List::class.java, String::class.java,
                  String::class.java, String::class.java,
                  String::class.java, String::class.java,
                  ThermobarDataModel::class.java, RiskLabelDataModel::class.java,
                  TargetbarDataModel::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructor ->
                  this.constructorRef = constructor
              }
          // mask0 follows the ten values so the constructor can use defaults for parameters whose
          // bit is still set; the trailing null fills the marker slot. Absent fields are still
          // null here and are replaced by their defaults.
          this.constructorRef!!.newInstance(heading, measurements, body, timestamp, action,
              image, imageContentDescription, thermoBar, riskLabel, targetBar, mask0, null)
        }
        return copy
    }

    /**
     * Throws on a null value; callers that need to write null must wrap the adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: MasonryMetricCardAttributes?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        this.stringAdapter.toJson(writer, value_.heading)
        writer.name("measurements")
        this.nullableListOfMasonryMeasurementDataModelAdapter.toJson(writer, value_.measurements)
        writer.name("body")
        this.nullableStringAdapter.toJson(writer, value_.body)
        writer.name("timestamp")
        this.nullableStringAdapter.toJson(writer, value_.timestamp)
        // deeplinkUrl goes out under "action", the same key fromJson reads it from, so a round
        // trip keeps it.
        writer.name("action")
        this.nullableStringAdapter.toJson(writer, value_.deeplinkUrl)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText")
        this.stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("thermobar")
        this.nullableThermobarDataModelAdapter.toJson(writer, value_.thermoBar)
        writer.name("riskLabel")
        this.nullableRiskLabelDataModelAdapter.toJson(writer, value_.riskLabel)
        writer.name("targetbar")
        this.nullableTargetbarDataModelAdapter.toJson(writer, value_.targetBar)
        writer.endObject()
    }
}
