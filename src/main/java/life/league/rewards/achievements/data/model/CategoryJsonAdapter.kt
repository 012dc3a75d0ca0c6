/*
 * Maps a Category to and from a JSON object in which only category_title and category_group are
 * required strings, while completed, in_progress, empty and tooltip may be absent or null. Both
 * achievement lists share one list adapter built from a parameterized List<AchievementDetail>
 * type. The empty state and the tooltip objects each go to their own nested adapter. Reading fills
 * six locals, skips unknown keys and checks the two required ones only after endObject. Writing
 * emits a name for all six keys, but whether a null optional field appears in the output depends
 * on the writer's serializeNulls setting.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * This order fixes the selectName indexes 0 to 5 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "category_title",
            "category_group",
            "completed",
            "in_progress",
            "empty",
            "tooltip"
    )

    /**
     * One string adapter serves both category_title and category_group.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfAchievementDetailAdapter: JsonAdapter<List<AchievementDetail>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, AchievementDetail::class.java), emptySet(), "completed"
    )

    private val nullableEmptyStateAdapter: JsonAdapter<EmptyState?> =
            moshi.adapter(EmptyState::class.java, emptySet(), "emptyState")

    private val nullableToolTipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java, emptySet(), "toolTip")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }

    override fun fromJson(reader: JsonReader): Category {
        var name: String? = null
        var group: String? = null
        var completed: List<AchievementDetail>? = null
        var inProgress: List<AchievementDetail>? = null
        var emptyState: EmptyState? = null
        var toolTip: ToolTip? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "category_title", reader)
                1 -> group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "category_group", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // completed null, which the Category constructor accepts.
                2 -> completed = nullableListOfAchievementDetailAdapter.fromJson(reader)
                3 -> inProgress = nullableListOfAchievementDetailAdapter.fromJson(reader)
                4 -> emptyState = nullableEmptyStateAdapter.fromJson(reader)
                5 -> toolTip = nullableToolTipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName before skipValue drops an unrecognised key, for example an
                    // extra "icon" field, without failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field check runs here, so {"category_group":"x"} throws missingProperty for
        // name (category_title) only after the object has been consumed.
        return Category(
                name = name ?: throw Util.missingProperty("name", "category_title", reader),
                group = group ?: throw Util.missingProperty("group", "category_group", reader),
                completed = completed,
                inProgress = inProgress,
                emptyState = emptyState,
                toolTip = toolTip
        )
    }

    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_title")
        stringAdapter.toJson(writer, value_.name)
        writer.name("category_group")
        stringAdapter.toJson(writer, value_.group)
        writer.name("completed")
        nullableListOfAchievementDetailAdapter.toJson(writer, value_.completed)
        writer.name("in_progress")
        nullableListOfAchievementDetailAdapter.toJson(writer, value_.inProgress)
        writer.name("empty")
        nullableEmptyStateAdapter.toJson(writer, value_.emptyState)
        writer.name("tooltip")
        nullableToolTipAdapter.toJson(writer, value_.toolTip)
        writer.endObject()
    }
}
