/*
 * Converts Page to and from JSON, sending each field through an adapter for its type that is
 * obtained from Moshi at construction. While reading, fromJson tracks in a bitmask which fields
 * with Kotlin defaults were present. When both were present it calls the plain constructor.
 * Otherwise it calls the constructor Kotlin provides for default arguments, which it finds by
 * reflection and caches. toJson writes all three names in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalStdlibApi::class)
public class PageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Page>() {
  /**
   * The order of these names sets the selectName indexes 0, 1 and 2. Each index matches a bit
   * position in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("callToAction", "components",
      "branchingLogic")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter<CallToAction?>(CallToAction::class.java, emptySet(), "callToAction")

  /**
   * Moshi is asked for an adapter for List<ActivityToolboxComponent>, so each element is read and
   * written by whatever adapter Moshi has for ActivityToolboxComponent.
   */
  private val listOfActivityToolboxComponentAdapter: JsonAdapter<List<ActivityToolboxComponent>> =
      moshi.adapter<List<ActivityToolboxComponent>>(Types.newParameterizedType(List::class.java,
      ActivityToolboxComponent::class.java), emptySet(), "components")

  private val nullableBranchingLogicAdapter: JsonAdapter<BranchingLogic?> =
      moshi.adapter<BranchingLogic?>(BranchingLogic::class.java, emptySet(), "branchingLogic")

  /**
   * Holds the reflectively found default-argument constructor, so the lookup is done only on the
   * first call that needs it. It is volatile so that a reference stored by one thread is visible
   * to the others.
   */
  @Volatile
  private var constructorRef: Constructor<Page>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Page").append(')') }

  public override fun fromJson(reader: JsonReader): Page {
    var callToAction: CallToAction? = null
    var components: List<ActivityToolboxComponent>? = null
    var branchingLogic: BranchingLogic? = null
    // All bits start set, meaning every parameter uses its default. A bit is cleared when its
    // field is read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // life.league.healthjourney.activities.activityToolbox.data.models.response.CallToAction? -> life.league.healthjourney.activities.activityToolbox.data.models.response.CallToAction?
          callToAction = nullableCallToActionAdapter.fromJson(reader)
          // This clears bit 0 for callToAction. An explicit JSON null also clears it, so it counts
          // as supplied rather than defaulted.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // components has no default, so its bit 1 is never cleared. A missing list is caught only
        // when the page is built.
        1 -> {
          // java.util.List<life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent> -> java.util.List<life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent>
          components = listOfActivityToolboxComponentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("components", "components", reader)
        }
        2 -> {
          // life.league.healthjourney.activities.activityToolbox.data.models.response.BranchingLogic? -> life.league.healthjourney.activities.activityToolbox.data.models.response.BranchingLogic?
          branchingLogic = nullableBranchingLogicAdapter.fromJson(reader)
          // This clears bit 2, the branchingLogic bit.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa has bits 0 and 2 cleared, which means both optional fields appeared. For example,
    // JSON with only components leaves mask0 at -1, and JSON without branchingLogic leaves it at
    // 0xfffffffe. Both take the reflective path.
    return if (mask0 == 0xfffffffa.toInt()) {
      Page(
        callToAction = callToAction,
        components = components ?: throw Util.missingProperty("components", "components", reader),
        branchingLogic = branchingLogic
      )
    } else {
      // The parameter types must match the default-argument constructor exactly: the three fields,
      // an int mask and a marker. If Page's parameters change, this lookup has to change with
      // them.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Page> =
          this.constructorRef ?: Page::class.java.getDeclaredConstructor(CallToAction::class.java,
          List::class.java, BranchingLogic::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 tell the constructor which parameters to replace with their
      // defaults. The final null fills the marker slot.
      localConstructor.newInstance(
          callToAction,
          components ?: throw Util.missingProperty("components", "components", reader),
          branchingLogic,
          mask0,
          null
      )
    }
  }

  /**
   * A null page is rejected; as the message says, wrap the adapter with nullSafe to write null
   * values.
   */
  public override fun toJson(writer: JsonWriter, value_: Page?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("callToAction")
    // life.league.healthjourney.activities.activityToolbox.data.models.response.CallToAction? ->
    // life.league.healthjourney.activities.activityToolbox.data.models.response.CallToAction?
    nullableCallToActionAdapter.toJson(writer, value_.callToAction)
    writer.name("components")
    // java.util.List<life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent>
    // ->
    // java.util.List<life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent>
    listOfActivityToolboxComponentAdapter.toJson(writer, value_.components)
    // The name is always written. Whether a null branchingLogic or callToAction shows up depends
    // on the writer's serializeNulls setting.
    writer.name("branchingLogic")
    // life.league.healthjourney.activities.activityToolbox.data.models.response.BranchingLogic? ->
    // life.league.healthjourney.activities.activityToolbox.data.models.response.BranchingLogic?
    nullableBranchingLogicAdapter.toJson(writer, value_.branchingLogic)
    writer.endObject()
  }
}
