/*
 * Converts between JSON objects and HealthProfile values with Moshi, mapping snake_case keys to
 * the twelve constructor arguments. fromJson reads keys in any order through one options table and
 * hands each value to a delegate adapter fetched once from the Moshi instance. It also records in
 * a bitmask which keys were seen. When every key arrived it calls the normal constructor;
 * otherwise it passes the mask to the defaults constructor, which is looked up by reflection on
 * first need and cached in constructorRef. toJson writes all twelve keys in a fixed order using
 * the same delegates.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class HealthProfileJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProfile>() {
    /**
     * selectName returns the position of the matched key in this list, and the when branches in
     * fromJson are numbered by that position. Reordering or inserting keys here must be mirrored
     * there and in the bit values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "disclaimer",
        "title",
        "content",
        "health_need_summary",
        "health_concierge_nudge",
        "feedback",
        "empty_state",
        "dimensions_of_health",
        "content_provider",
        "disclaimer_modal",
        "module_id",
        "last_updated_date"
    )

    /**
     * One String adapter serves disclaimer, title, content and moduleId, and the last argument is
     * a name used in error messages. It yields null for a JSON null, which fromJson turns into an
     * error for these four properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "disclaimer"
    )

    private val nullableHealthNeedSummaryAdapter: JsonAdapter<HealthNeedSummary?> =
        moshi.adapter(
            HealthNeedSummary::class.java,
            emptySet(),
            "healthNeedSummary"
        )

    private val nullableSpeechBubbleBannerAdapter: JsonAdapter<SpeechBubbleBanner?> =
        moshi.adapter(
            SpeechBubbleBanner::class.java,
            emptySet(),
            "healthConciergeNudge"
        )

    private val nullableFeedbackAdapter: JsonAdapter<Feedback?> = moshi.adapter(
        Feedback::class.java,
        emptySet(), "feedback"
    )

    private val nullableEmptyStateAdapter: JsonAdapter<EmptyState?> =
        moshi.adapter(
            EmptyState::class.java,
            emptySet(),
            "emptyState"
        )

    private val nullableDimensionsOfHealthAdapter: JsonAdapter<DimensionsOfHealth?> =
        moshi.adapter(
            DimensionsOfHealth::class.java,
            emptySet(),
            "dimensionsOfHealth"
        )

    /**
     * Shared by contentProvider and disclaimerModal, since both are of type Modal.
     */
    private val nullableModalAdapter: JsonAdapter<Modal?> =
        moshi.adapter(
            Modal::class.java,
            emptySet(), "contentProvider"
        )

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi instance passed in must
     * supply one or constructing this adapter fails.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(), "LastUpdatedDate"
    )

    @Volatile
    private var constructorRef: Constructor<HealthProfile>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HealthProfile)"

    override fun fromJson(reader: JsonReader): HealthProfile {
        reader.beginObject()

        // Bitmask of missing properties. It starts as all ones, and each recognised key clears its
        // bit, from disclaimer at bit 0 through last_updated_date at bit 11. A bit still set at
        // the end means that key was absent. A repeated key overwrites the earlier value and
        // clears the same bit again.
        var i = -1
        var disclaimer: String? = null
        var title: String? = null
        var content: String? = null
        var healthNeedSummary: HealthNeedSummary? = null
        var healthConciergeNudge: SpeechBubbleBanner? = null
        var feedback: Feedback? = null
        var emptyState: EmptyState? = null
        var dimensionsOfHealth: DimensionsOfHealth? = null
        var contentProvider: Modal? = null
        var disclaimerModal: Modal? = null
        var moduleId: String? = null
        var LastUpdatedDate: Date? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name is skipped
                    // before its value. Unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string throws, naming both the property
                    // and the JSON key, whereas an absent key just leaves bit 0 set.
                    disclaimer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "disclaimer", "disclaimer", reader
                        )
                    i = i and (1.inv())
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    i = i and (2.inv())
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                    i = i and (4.inv())
                }
                3 -> {
                    // Nullable objects accept a JSON null and the bit is still cleared, so an
                    // explicit null is passed through as null. An absent key instead lets the
                    // constructor apply its own default.
                    healthNeedSummary = nullableHealthNeedSummaryAdapter.fromJson(reader)
                    i = i and (8.inv())
                }
                4 -> {
                    healthConciergeNudge = nullableSpeechBubbleBannerAdapter.fromJson(reader)
                    i = i and (16.inv())
                }
                5 -> {
                    feedback = nullableFeedbackAdapter.fromJson(reader)
                    i = i and (32.inv())
                }
                6 -> {
                    emptyState = nullableEmptyStateAdapter.fromJson(reader)
                    i = i and (64.inv())
                }
                7 -> {
                    dimensionsOfHealth = nullableDimensionsOfHealthAdapter.fromJson(reader)
                    i = i and (128.inv())
                }
                8 -> {
                    contentProvider = nullableModalAdapter.fromJson(reader)
                    i = i and (256.inv())
                }
                9 -> {
                    disclaimerModal = nullableModalAdapter.fromJson(reader)
                    i = i and (512.inv())
                }
                10 -> {
                    moduleId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "moduleId", "module_id", reader
                        )
                    i = i and (1024.inv())
                }
                11 -> {
                    LastUpdatedDate = nullableDateAdapter.fromJson(reader)
                    i = i and (2048.inv())
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with the low twelve bits cleared, meaning every key was present, so the
        // non-null assertions cannot fail and the plain constructor is used. If only
        // last_updated_date is missing, i is -2048 with bit 11 still set, and the defaults path is
        // taken.
        if (i == -4096) {
            return HealthProfile(
                disclaimer!!,
                title!!,
                content!!,
                healthNeedSummary,
                healthConciergeNudge,
                feedback,
                emptyState,
                dimensionsOfHealth,
                contentProvider,
                disclaimerModal,
                moduleId!!,
                LastUpdatedDate
            )
        }

        // Some properties were absent: use the synthetic defaults constructor, looked up once and cached
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = HealthProfile::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                HealthNeedSummary::class.java,
                SpeechBubbleBanner::class.java,
                Feedback::class.java,
                EmptyState::class.java,
                DimensionsOfHealth::class.java,
                Modal::class.java,
                Modal::class.java,
                String::class.java,
                Date::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Parameters whose bit is still set in i receive their Kotlin default instead of the null
        // passed here. The trailing null fills the marker parameter that the defaults constructor
        // requires.
        return constructorRef.newInstance(
            disclaimer,
            title,
            content,
            healthNeedSummary,
            healthConciergeNudge,
            feedback,
            emptyState,
            dimensionsOfHealth,
            contentProvider,
            disclaimerModal,
            moduleId,
            LastUpdatedDate,
            i,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null value is rejected rather than written; callers wanting null support wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HealthProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, nullable ones included. Whether a null value actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value_.disclaimer)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("health_need_summary")
        nullableHealthNeedSummaryAdapter.toJson(writer, value_.healthNeedSummary)
        writer.name("health_concierge_nudge")
        nullableSpeechBubbleBannerAdapter.toJson(writer, value_.healthConciergeNudge)
        writer.name("feedback")
        nullableFeedbackAdapter.toJson(writer, value_.feedback)
        writer.name("empty_state")
        nullableEmptyStateAdapter.toJson(writer, value_.emptyState)
        writer.name("dimensions_of_health")
        nullableDimensionsOfHealthAdapter.toJson(writer, value_.dimensionsOfHealth)
        writer.name("content_provider")
        nullableModalAdapter.toJson(writer, value_.contentProvider)
        writer.name("disclaimer_modal")
        nullableModalAdapter.toJson(writer, value_.disclaimerModal)
        writer.name("module_id")
        stringAdapter.toJson(writer, value_.moduleId)
        writer.name("last_updated_date")
        nullableDateAdapter.toJson(writer, value_.LastUpdatedDate)
        writer.endObject()
    }
}
