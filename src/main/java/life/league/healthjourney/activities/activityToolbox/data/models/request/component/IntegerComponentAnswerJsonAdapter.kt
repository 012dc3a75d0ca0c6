/*
 * Converts IntegerComponentAnswer to and from a JSON object with the keys id, componentType,
 * componentAttributes and componentStorageSources. The attributes object is handed to its own
 * adapter, and the storage list to a List adapter from Moshi. fromJson collects fields in any
 * order and then chooses a construction path. If componentType was present, it calls the plain
 * constructor. Otherwise it uses a reflective constructor that applies the Kotlin default. That
 * constructor is looked up once and kept in a field shared across calls.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType

class IntegerComponentAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntegerComponentAnswer>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "componentType", "componentAttributes",
      "componentStorageSources")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

  private val integerComponentAnswerAttributesAdapter:
      JsonAdapter<IntegerComponentAnswerAttributes> =
      moshi.adapter(IntegerComponentAnswerAttributes::class.java, emptySet(),
      "componentAttributes")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "componentStorageSources")

  @Volatile
  private var constructorRef: Constructor<IntegerComponentAnswer>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("IntegerComponentAnswer").append(')') }

  public override fun fromJson(reader: JsonReader): IntegerComponentAnswer {
    var id: String? = null
    var componentType: ComponentType? = null
    var componentAttributes: IntegerComponentAnswerAttributes? = null
    var componentStorageSources: List<Any>? = null
    // Bit mask of parameters that still need their default value; it starts with every bit set.
    // Bit 1 stands for componentType, the second parameter, and is cleared when that key is read.
    // So -3 means componentType was supplied, and -1 means it was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType",
              "componentType", reader)
          // $mask is inv('00000010') which is 0xfffffffd
          mask0 = mask0 and -3
        }
        2 -> componentAttributes = integerComponentAnswerAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        // A missing key and a JSON null both leave the list null, and no null check is made.
        3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // componentType is the only parameter with a default, so -3 means every defaultable value was
    // read and the direct constructor is enough. The cast holds because bit 1 is cleared only
    // after componentType is assigned a non-null value.
    if (mask0 == -3) {
      return IntegerComponentAnswer(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          componentType = componentType as ComponentType,
          componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
          componentStorageSources = componentStorageSources
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The trailing Int and marker parameters belong to the defaults constructor Kotlin
        // provides for classes with default parameters. With mask0 still -1, bit 1 is set, so it
        // substitutes INPUT_INTEGER for the null componentType.
        constructorRef = IntegerComponentAnswer::class.java.getDeclaredConstructor(String::class.java,
            ComponentType::class.java, IntegerComponentAnswerAttributes::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          componentType,
          componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
          componentStorageSources,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: IntegerComponentAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("componentType")
    componentTypeAdapter.toJson(writer, value_.componentType)
    writer.name("componentAttributes")
    integerComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
    writer.name("componentStorageSources")
    nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
    writer.endObject()
  }
}
