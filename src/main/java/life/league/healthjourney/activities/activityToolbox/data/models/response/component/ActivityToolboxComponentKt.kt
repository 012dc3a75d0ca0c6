/*
 * Builds the Moshi polymorphic factory that chooses the concrete ActivityToolboxComponent class
 * from a JSON object's componentType field. It walks every ComponentType constant and registers
 * each label against its response class. UNKNOWN is the one exception: it installs a fallback
 * adapter in place of a subtype. The resulting factory has to be added to a Moshi builder before
 * component JSON can be parsed into the interface type.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType.*

fun getPolymorphicActivityToolboxComponentJsonAdapter(): PolymorphicJsonAdapterFactory<ActivityToolboxComponent> {
    // withSubtype and withFallbackJsonAdapter each return a new factory rather than changing the
    // receiver, so the result is reassigned on every step.
    var factory = PolymorphicJsonAdapterFactory
        .of(ActivityToolboxComponent::class.java, "componentType")

    // The when is an expression over the enum, so it must be exhaustive, and a new ComponentType
    // constant will not compile until it is mapped here.
    ActivityToolboxComponent.ComponentType.values().forEach { type ->
        factory = when (type) {
            // "unknown" is never registered as a subtype label, so both that value and any
            // unregistered componentType string fall through to UnknownComponentAdapter. An object
            // that lacks the componentType key altogether is still rejected by Moshi.
            UNKNOWN -> factory.withFallbackJsonAdapter(UnknownComponentAdapter())
            // Registering the same label twice makes Moshi throw IllegalArgumentException, so
            // labels must stay unique across the enum.
            BADGE -> factory.withSubtype(BadgeComponent::class.java, type.label)
            BANNER -> factory.withSubtype(BannerComponent::class.java, type.label)
            BIOMETRIC -> factory.withSubtype(BiometricComponent::class.java, type.label)
            BLOCKQUOTE -> factory.withSubtype(BlockquoteComponent::class.java, type.label)
            FULL_PAGE_HIGHLIGHT -> factory.withSubtype(
                FullPageHighlightComponent::class.java,
                type.label
            )
            HEADER -> factory.withSubtype(HeaderComponent::class.java, type.label)
            IMAGE -> factory.withSubtype(ImageComponent::class.java, type.label)
            INPUT_DATE -> factory.withSubtype(InputDateComponent::class.java, type.label)
            INPUT_DECIMAL -> factory.withSubtype(
                InputDecimalComponent::class.java,
                type.label
            )
            INPUT_HEIGHT -> factory.withSubtype(
                InputHeightComponent::class.java,
                type.label
            )
            INPUT_INTEGER -> factory.withSubtype(
                InputIntegerComponent::class.java,
                type.label
            )
            INPUT_MULTIPLE_SELECT -> factory.withSubtype(
                InputMultiSelectComponent::class.java,
                type.label
            )
            INPUT_STRING -> factory.withSubtype(InputStringComponent::class.java, type.label)
            INPUT_TIME -> factory.withSubtype(InputTimeComponent::class.java, type.label)
            INPUT_WEIGHT -> factory.withSubtype(InputWeightComponent::class.java, type.label)
            LINK -> factory.withSubtype(LinkComponent::class.java, type.label)
            LIST -> factory.withSubtype(ListComponent::class.java, type.label)
            // The "challenge-progress" label maps to ProgramProgressComponentResponse, not to a
            // class named after the label.
            PROGRAM_PROGRESS -> factory.withSubtype(
                ProgramProgressComponentResponse::class.java,
                type.label
            )
            PROGRESS_TRACKING -> factory.withSubtype(
                ProgressTrackingComponent::class.java,
                type.label
            )
            RICH_TEXT -> factory.withSubtype(RichTextComponent::class.java, type.label)
            VIDEO -> factory.withSubtype(VideoComponent::class.java, type.label)
        }
    }

    // The returned factory knows only the labels registered at the time of the call; a later
    // change to the enum needs a fresh call.
    return factory
}
