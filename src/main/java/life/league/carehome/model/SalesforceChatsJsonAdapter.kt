/*
 * Converts SalesforceChats to and from JSON by hand with Moshi, matching keys by their position in
 * one options table. fromJson reads the fields in any order, tracks which defaulted fields
 * appeared in a bitmask and then builds the object. If every defaulted field was seen, it calls
 * the primary constructor. Otherwise it calls a reflected constructor that fills in the defaults,
 * and caches that constructor for later calls. toJson writes all nine keys back in a fixed order.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.core.model.Pricing

class SalesforceChatsJsonAdapter(moshi: Moshi) : JsonAdapter<SalesforceChats>() {
  /**
   * The index of each name here is the case number used in fromJson's when, so the order must
   * match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent_type", "icon_url",
      "provider_type", "chat_provider_description", "chat_provider_title", "availability", "pricing",
      "url", "has_provincial_coverage")

  /**
   * One string adapter is shared by all seven string fields; only the first field's name is given
   * as the label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "agentType")

  private val pricingAdapter: JsonAdapter<Pricing> = moshi.adapter(Pricing::class.java, emptySet(),
      "pricing")

  /**
   * The primitive boolean type is used because the field is a non-null Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
      "hasProvincialCoverage")

  /**
   * The reflected defaults constructor is looked up at most once per call and then kept here. Two
   * threads may both look it up; either result behaves the same.
   */
  @Volatile
  private var constructorRef: Constructor<SalesforceChats>? = null

  /**
   * 37 is the exact length of the appended text.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(SalesforceChats)")
  }

  override fun fromJson(reader: JsonReader): SalesforceChats {
    // Each field starts as null to mean "not seen", so the defaults constructor can be told to
    // replace it.
    var `agentType`: String? = null
    var `iconUrl`: String? = null
    var `providerType`: String? = null
    var `chatProviderDescription`: String? = null
    var `chatProviderTitle`: String? = null
    var `availability`: String? = null
    var `pricing`: Pricing? = null
    var `url`: String? = null
    // This starts as false rather than null, so the later !! cannot fail.
    var `hasProvincialCoverage`: Boolean? = false
    // All bits start set. Reading a defaulted field clears its bit: bits 0 to 5 for the first six
    // strings, bit 7 for url and bit 8 for the boolean.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not in that table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are both skipped, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected even though the field has a default. Only a missing
          // key uses the default.
          `agentType` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentType", "agent_type",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          `iconUrl` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          `providerType` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerType", "provider_type",
              reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          `chatProviderDescription` = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chatProviderDescription", "chat_provider_description", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          `chatProviderTitle` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatProviderTitle",
              "chat_provider_title", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          `availability` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability", "availability",
              reader)
          mask0 = mask0 and 32.inv()
        }
        // Pricing clears no mask bit because it has no default. A missing value is caught at
        // construction instead.
        6 -> `pricing` = pricingAdapter.fromJson(reader) 
            ?: throw Util.unexpectedNull("pricing", "pricing", reader)
        7 -> {
          `url` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          `hasProvincialCoverage` = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasProvincialCoverage", "has_provincial_coverage", reader)
          mask0 = mask0 and 256.inv()
        }
      }
    }
    reader.endObject()
    // Every property with a default value was present, so the primary constructor can be used directly.
    if (mask0 == -448) {
      // The casts cannot fail here, because the mask proves each string was assigned.
      return SalesforceChats(
          `agentType` = `agentType` as String,
          `iconUrl` = `iconUrl` as String,
          `providerType` = `providerType` as String,
          `chatProviderDescription` = `chatProviderDescription` as String,
          `chatProviderTitle` = `chatProviderTitle` as String,
          `availability` = `availability` as String,
          `pricing` = `pricing` ?: throw Util.missingProperty("pricing", "pricing", reader),
          `url` = `url` as String,
          `hasProvincialCoverage` = `hasProvincialCoverage`!!
      )
    } else {
      // Some defaulted field was missing. For example, without "url" the mask is -448 plus 128,
      // which is -320, and that set bit tells the constructor to use the default for url.
      val localConstructor: Constructor<SalesforceChats>? = this.constructorRef
      val constructorRef: Constructor<SalesforceChats> =
              localConstructor ?: SalesforceChats::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Pricing::class.java, String::class.java,
          Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it   
          }
      // Fields still null are passed through, and the constructor uses the mask to replace them
      // with their defaults. The trailing null fills the marker parameter.
      val result: SalesforceChats = constructorRef.newInstance(`agentType`, `iconUrl`, `providerType`,
          `chatProviderDescription`, `chatProviderTitle`, `availability`,
          `pricing` ?: throw Util.missingProperty("pricing", "pricing", reader), `url`, `hasProvincialCoverage`,
          mask0, null 
          )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: SalesforceChats?) {
    // This adapter never writes JSON null itself. Callers must wrap it to allow null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including empty strings and false, so the output always has all nine
    // keys.
    writer.beginObject()
    writer.name("agent_type")
    stringAdapter.toJson(writer, value_.agentType)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("provider_type")
    stringAdapter.toJson(writer, value_.providerType)
    writer.name("chat_provider_description")
    stringAdapter.toJson(writer, value_.chatProviderDescription)
    writer.name("chat_provider_title")
    stringAdapter.toJson(writer, value_.chatProviderTitle)
    writer.name("availability")
    stringAdapter.toJson(writer, value_.availability)
    writer.name("pricing")
    pricingAdapter.toJson(writer, value_.pricing)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("has_provincial_coverage")
    booleanAdapter.toJson(writer, value_.hasProvincialCoverage)
    writer.endObject()
  }
}
