/*
 * Converts ObservabilityConfiguration to and from JSON with Moshi, handing each field to a
 * primitive or String adapter fetched once at construction. Reading matches each name against a
 * fixed options table and records in a bit mask which of the six fields appeared. When every field
 * appeared, the value is built through the primary constructor; otherwise Kotlin's defaults
 * constructor fills the missing fields with their declared defaults. Writing always emits all six
 * fields in a fixed order.
 */
package life.league.observability.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObservabilityConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<ObservabilityConfiguration>() {
  /**
   * selectName returns an index into this list, so its order must match the when branches in
   * fromJson (0 is enabled, 5 is customViewTracing).
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "enabled",
    "dsn",
    "maxBreadcrumbs",
    "errorsSampleRate",
    "tracesSampleRate",
    "customViewTracing",
  )

  /**
   * One Boolean adapter serves both enabled and customViewTracing, and one Double adapter below
   * serves both sample rates.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "dsn")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
      "maxBreadcrumbs")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
      emptySet(), "errorsSampleRate")

  /**
   * The reflected defaults constructor is cached after its first lookup; Volatile makes the cached
   * reference visible across threads, and threads that race only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ObservabilityConfiguration>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter").append('(').append("ObservabilityConfiguration").append(')')
    }

  override fun fromJson(reader: JsonReader): ObservabilityConfiguration {
    // Locals start at the declared defaults except dsn; a missing dsn is never used as null
    // because the defaults constructor then supplies its own default.
    var enabled: Boolean? = false
    var dsn: String? = null
    var maxBreadcrumbs: Int? = 0
    var errorsSampleRate: Double? = 0.0
    var tracesSampleRate: Double? = 0.0
    var customViewTracing: Boolean? = false
    // Starts with every bit set; each field read clears its bit (enabled 0x1 through
    // customViewTracing 0x20), so bits still set mark missing fields.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside the options table are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a known field throws instead of falling back to the default.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
              reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          dsn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dsn", "dsn", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          maxBreadcrumbs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxBreadcrumbs",
              "maxBreadcrumbs", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          errorsSampleRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorsSampleRate",
              "errorsSampleRate", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          tracesSampleRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracesSampleRate",
              "tracesSampleRate", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          customViewTracing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customViewTracing",
              "customViewTracing", reader)
          mask = mask and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, meaning all six fields were read. Example: JSON
    // with only enabled and dsn leaves the mask at -4, so the reflective path is taken.
    if (mask == -64) {
      @Suppress("UNCHECKED_CAST")
      return ObservabilityConfiguration(
          enabled = enabled as Boolean,
          dsn = dsn as String,
          maxBreadcrumbs = maxBreadcrumbs as Int,
          errorsSampleRate = errorsSampleRate as Double,
          tracesSampleRate = tracesSampleRate as Double,
          customViewTracing = customViewTracing as Boolean
      )
    }
    @Suppress("DEPRECATION")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The signature is the six properties plus an Int mask and a DefaultConstructorMarker, the
      // shape Kotlin gives a defaults constructor.
      localConstructor = ObservabilityConfiguration::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Parameters whose mask bit is still set receive their declared default; the marker argument
    // is passed as null.
    return localConstructor.newInstance(enabled, dsn, maxBreadcrumbs, errorsSampleRate, tracesSampleRate, customViewTracing,
        mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ObservabilityConfiguration?) {
    // Null values are rejected here; the adapter must be wrapped with nullSafe to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("dsn")
    stringAdapter.toJson(writer, value_.dsn)
    writer.name("maxBreadcrumbs")
    intAdapter.toJson(writer, value_.maxBreadcrumbs)
    writer.name("errorsSampleRate")
    doubleAdapter.toJson(writer, value_.errorsSampleRate)
    writer.name("tracesSampleRate")
    doubleAdapter.toJson(writer, value_.tracesSampleRate)
    writer.name("customViewTracing")
    booleanAdapter.toJson(writer, value_.customViewTracing)
    writer.endObject()
  }
}
