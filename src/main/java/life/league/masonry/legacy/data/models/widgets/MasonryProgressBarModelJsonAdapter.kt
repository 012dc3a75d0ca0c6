/*
 * Reads and writes MasonryProgressBarModel as a JSON object with seven known keys, handing each
 * value to an adapter fetched once from the Moshi instance. fromJson collects the values into
 * locals and tracks which defaulted keys appeared in an int mask. When all five appeared it calls
 * the normal constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found by
 * reflection and cached. toJson writes every property back, defaults included.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryProgressBarModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryProgressBarModel>() {
  /**
   * Key order here sets the indexes that selectName returns, which the branches in fromJson match
   * on; reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "module",
      "product_identifier", "attributes", "traits", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remoteId")

  private val masonryProgressBarAttributesAdapter:
      JsonAdapter<MasonryProgressBarAttributes> = moshi.adapter(MasonryProgressBarAttributes::class.java,
      emptySet(), "remoteAttributes")

  private val masonryProgressBarTraitsAdapter: JsonAdapter<MasonryProgressBarTraits> =
      moshi.adapter(MasonryProgressBarTraits::class.java, emptySet(), "remoteTraits")

  private val listOfMasonryWidgetActionsModelAdapter:
      JsonAdapter<List<MasonryWidgetActionsModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java),
      emptySet(), "remoteActions")

  /**
   * Cached on first use; two threads that race on the first call may each look it up, and each
   * stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryProgressBarModel>? = null

  /**
   * The capacity of 45 equals the length of the text built here.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MasonryProgressBarModel").append(')')
   }

  override fun fromJson(reader: JsonReader): MasonryProgressBarModel {
    var localModule: String? = null
    var localRemoteProductIdentifier: String? = null
    var localRemoteAttributes: MasonryProgressBarAttributes? = null
    var localRemoteTraits: MasonryProgressBarTraits? = null
    var localRemoteActions:
        List<MasonryWidgetActionsModel>? = null
    var localRemoteId: String? = null
    var localRemoteType: String? = null
    // All 32 bits start set; each defaulted key that is read clears its bit, from 4 for module
    // through 64 for links. A set bit tells the defaults constructor to use that parameter's
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws even for keys that have defaults; only a missing key gets the
          // default. A repeated key keeps its last value.
          localRemoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId",
              "id", reader)
        }
        1 -> {
          localRemoteType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteType",
              "type", reader)
        }
        2 -> {
          localModule = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("module", "module",
              reader)
          mask = mask and 4.inv()
        }
        3 -> {
          localRemoteProductIdentifier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteProductIdentifier",
              "product_identifier", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          localRemoteAttributes = masonryProgressBarAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteAttributes",
              "attributes", reader)
          mask = mask and 16.inv()
        }
        5 -> {
          localRemoteTraits = masonryProgressBarTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteTraits", "traits",
              reader)
          mask = mask and 32.inv()
        }
        6 -> {
          localRemoteActions = listOfMasonryWidgetActionsModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remoteActions", "links", reader)
          mask = mask and 64.inv()
        }
      }
    }
    reader.endObject()
    // Clearing 4, 8, 16, 32 and 64 from -1 leaves -1 - 124 = -125, so this branch runs only when
    // all five defaulted keys were present and every local below was assigned, which the casts
    // rely on.
    if (mask == -125) {
      // id and type have no defaults, so a missing one throws here in either branch.
      return MasonryProgressBarModel(
        remoteId = localRemoteId ?: throw Util.missingProperty("remoteId", "id", reader),
        remoteType = localRemoteType ?: throw Util.missingProperty("remoteType", "type", reader),
        module = localModule as String,
        remoteProductIdentifier = localRemoteProductIdentifier as String,
        remoteAttributes = localRemoteAttributes as MasonryProgressBarAttributes,
        remoteTraits = localRemoteTraits as MasonryProgressBarTraits,
        remoteActions = localRemoteActions as List<MasonryWidgetActionsModel>
      )
    } else {
      // The lookup matches the seven constructor parameters, then the int mask and the marker type
      // that Kotlin adds to its defaults constructor.
      val localConstructorRef =
          this.constructorRef ?:
              MasonryProgressBarModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              MasonryProgressBarAttributes::class.java, MasonryProgressBarTraits::class.java,
              List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: a payload with only id, type and module gives mask -1 with bit 4 cleared, which
      // is -5. The last four locals are then null, and their set bits make the constructor fill in
      // the defaults.
      return localConstructorRef.newInstance(localRemoteId ?: throw Util.missingProperty("remoteId",
          "id", reader),
          localRemoteType ?: throw Util.missingProperty("remoteType", "type", reader), localModule,
          localRemoteProductIdentifier, localRemoteAttributes, localRemoteTraits,
          localRemoteActions, mask, null)
    }
  }

  /**
   * Writes a non-null model. Keys come out in a fixed order and every one is written, so defaulted
   * values appear explicitly in the output.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryProgressBarModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.remoteId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.remoteType)
    writer.name("module")
    stringAdapter.toJson(writer, value_.module)
    writer.name("product_identifier")
    stringAdapter.toJson(writer, value_.remoteProductIdentifier)
    writer.name("attributes")
    masonryProgressBarAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryProgressBarTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.name("links")
    listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.remoteActions)
    writer.endObject()
  }
}
