/*
 * Builds the two Moshi polymorphic adapter factories the Masonry JSON layer needs: one picks a
 * MasonryNodeResponse subclass from each object's "type" field, the other picks a
 * MasonryFormFieldRequest subclass from its "nodeType" field. Node subtypes come only from
 * MasonryNodeType, while form field subtypes come from FormFieldNode followed by whatever
 * MasonryCustomFormFieldRegistry holds when the factory is built, so custom types must be
 * registered before provideMasonryPolymorphicAdapters runs. Both factories end with a fallback
 * adapter for labels matching no subtype, and provideMasonryPolymorphicAdapters returns them as a
 * list for a Moshi builder.
 */
package life.league.masonry.data.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonAdapter.Factory
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import life.league.core.json.MoshiJsonAdapter
import life.league.masonry.data.model.node.MasonryFormFieldRequest
import life.league.masonry.data.model.node.MasonryFormFieldRequest.FormFieldNode
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.component.accordion.MasonryAccordionResponse
import life.league.masonry.data.model.node.component.basictable.MasonryBasicTableResponse
import life.league.masonry.data.model.node.component.box.MasonryBoxResponse
import life.league.masonry.data.model.node.component.button.MasonryButtonResponse
import life.league.masonry.data.model.node.component.carousel.MasonryCarouselResponse
import life.league.masonry.data.model.node.component.checkboxgroup.MasonryCheckboxGroupFormFieldRequest
import life.league.masonry.data.model.node.component.checkboxgroup.MasonryCheckboxGroupResponse
import life.league.masonry.data.model.node.component.composablecard.MasonryComposableCardResponse
import life.league.masonry.data.model.node.component.contentblock.MasonryContentBlockResponse
import life.league.masonry.data.model.node.component.ctacard.MasonryCTACardResponse
import life.league.masonry.data.model.node.component.divider.MasonryDividerResponse
import life.league.masonry.data.model.node.component.flow.MasonryFlowResponse
import life.league.masonry.data.model.node.component.flowstep.MasonryFlowStepResponse
import life.league.masonry.data.model.node.component.form.MasonryFormResponse
import life.league.masonry.data.model.node.component.gdsprogressbar.MasonryGDSProgressBarResponse
import life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutResponse
import life.league.masonry.data.model.node.component.herobanner.MasonryHeroBannerResponse
import life.league.masonry.data.model.node.component.hidden.MasonryHiddenResponse
import life.league.masonry.data.model.node.component.horizontallayout.MasonryHorizontalLayoutResponse
import life.league.masonry.data.model.node.component.image.MasonryImageResponse
import life.league.masonry.data.model.node.component.imagebanner.MasonryImageBannerResponse
import life.league.masonry.data.model.node.component.largecard.MasonryLargeCardResponse
import life.league.masonry.data.model.node.component.loader.MasonryLoaderResponse
import life.league.masonry.data.model.node.component.metriccard.MasonryMetricCardResponse
import life.league.masonry.data.model.node.component.microcard.MasonryMiniCardResponse
import life.league.masonry.data.model.node.component.notificationbanner.MasonryNotificationBannerResponse
import life.league.masonry.data.model.node.component.notificationcard.MasonryNotificationCardResponse
import life.league.masonry.data.model.node.component.pageheader.MasonryPageHeaderResponse
import life.league.masonry.data.model.node.component.productcard.MasonryProductCardResponse
import life.league.masonry.data.model.node.component.progressbar.MasonryProgressBarResponse
import life.league.masonry.data.model.node.component.progressring.MasonryProgressRingResponse
import life.league.masonry.data.model.node.component.radiogroup.MasonryRadioGroupFormFieldRequest
import life.league.masonry.data.model.node.component.radiogroup.MasonryRadioGroupResponse
import life.league.masonry.data.model.node.component.sectionheader.MasonrySectionHeaderResponse
import life.league.masonry.data.model.node.component.segmentedcontrol.MasonrySegmentedControlResponse
import life.league.masonry.data.model.node.component.selectinput.MasonrySelectInputFormFieldRequest
import life.league.masonry.data.model.node.component.selectinput.MasonrySelectInputResponse
import life.league.masonry.data.model.node.component.sidebarlayout.MasonrySidebarLayoutResponse
import life.league.masonry.data.model.node.component.smallcard.MasonrySmallCardResponse
import life.league.masonry.data.model.node.component.statusbanner.MasonryStatusBannerResponse
import life.league.masonry.data.model.node.component.stickylayout.MasonryStickyLayoutResponse
import life.league.masonry.data.model.node.component.switch_.MasonrySwitchFormFieldRequest
import life.league.masonry.data.model.node.component.switch_.MasonrySwitchResponse
import life.league.masonry.data.model.node.component.tabs.MasonryTabsResponse
import life.league.masonry.data.model.node.component.textaction.MasonryTextActionResponse
import life.league.masonry.data.model.node.component.textinput.MasonryTextInputFormFieldRequest
import life.league.masonry.data.model.node.component.textinput.MasonryTextInputResponse
import life.league.masonry.data.model.node.component.verticallayout.MasonryVerticalLayoutResponse
import life.league.masonry.data.model.node.component.video.MasonryVideoResponse
import life.league.masonry.data.model.node.component.xscard.MasonryXSCardResponse
import life.league.masonry.engine.core.logger.MasonryLogger

/**
 * Log tag for the registration errors reported while the form field factory is built.
 */
private const val TAG = "MasonryAdapter"
/**
 * Builds the form field factory in three stages, each feeding its result into the next: built-in
 * subtypes, then registry subtypes, then the fallback. PolymorphicJsonAdapterFactory is immutable
 * and withSubtype returns a new factory, which is why each stage folds over an accumulator instead
 * of changing one instance.
 */
private fun masonryFormFieldResponsePolymorphicAdapter(): Factory {
    // Reads the discriminator from "nodeType", not "type" as the node factory does, so a form
    // field JSON object must carry its subtype label under that key.
    val base = PolymorphicJsonAdapterFactory.of(
        MasonryFormFieldRequest::class.java,
        "nodeType",
    )

    // Adds one subtype per FormFieldNode entry. The when has no else branch, so a new
    // FormFieldNode entry does not compile until it is mapped to a request class here.
    val builtInAdapters =
        FormFieldNode.entries.fold<FormFieldNode, PolymorphicJsonAdapterFactory<MasonryFormFieldRequest>>(base) { factory, node ->
            val responseClass: Class<out MasonryFormFieldRequest> =
                when (node) {
                    FormFieldNode.TEXT_INPUT -> MasonryTextInputFormFieldRequest::class.java
                    FormFieldNode.RADIO_GROUP -> MasonryRadioGroupFormFieldRequest::class.java
                    FormFieldNode.SELECT_INPUT -> MasonrySelectInputFormFieldRequest::class.java
                    FormFieldNode.CHECKBOX_GROUP -> MasonryCheckboxGroupFormFieldRequest::class.java
                    FormFieldNode.SWITCH -> MasonrySwitchFormFieldRequest::class.java
                }

            // The entry's type string is the label matched against the "nodeType" value; an object
            // whose "nodeType" equals FormFieldNode.SWITCH.type decodes as
            // MasonrySwitchFormFieldRequest.
            factory.withSubtype(responseClass, node.type)
        }

    // The registry is read once here, so descriptors added to it after this function runs never
    // reach the returned factory. Registry keys become labels and each descriptor's requestClass
    // is the class decoded for that label; the descriptor's factory lambda is not used in this
    // file.
    val withExternalAdapters = MasonryCustomFormFieldRegistry
        .getAllDescriptors()
        .entries
        .fold<Map.Entry<String, CustomFormFieldDescriptor>, PolymorphicJsonAdapterFactory<MasonryFormFieldRequest>>(builtInAdapters) {
                // Destructures each map entry into the label string and its descriptor.
                factory, (type, descriptor) ->
            // Check for duplicate: if a built-in type has the same string value, skip it
            val isDuplicate = FormFieldNode.entries.any { it.type == type }
            if (isDuplicate) {
                MasonryLogger.e(
                    TAG,
                    "Skipping duplicate form field type registration: '$type'. " +
                            "This type is already registered as a built-in form field type.",
                )
                // Leaves only this fold step, returning the accumulator unchanged; the fold goes
                // on with the next registry entry.
                return@fold factory
            }

            // Moshi's withSubtype throws IllegalArgumentException when a label is already taken;
            // catching here keeps the factory built so far, so one rejected registration leaves
            // the rest registered.
            try {
                factory.withSubtype(descriptor.requestClass, type)
            } catch (e: Exception) {
                MasonryLogger.e(TAG, "Failed to register external form field type: '$type'", e)
                // The unchanged factory is the value of the catch branch and becomes the next
                // accumulator.
                factory
            }
        }

    // Any "nodeType" value with no registered subtype is handed to the fallback adapter instead of
    // failing the whole parse.
    // Moshi types the fallback as JsonAdapter<Object>; every value it reads or writes is a form
    // field request.
    @Suppress("UNCHECKED_CAST")
    return withExternalAdapters
        .withFallbackJsonAdapter(MasonryFormFieldFallbackJsonAdapter() as JsonAdapter<Any>)
}

/**
 * Builds the node factory the same way as the form field one, but from MasonryNodeType alone, with
 * no external registrations and no duplicate checks.
 */
private fun masonryNodeResponsePolymorphicAdapter(jsonAdapter: MoshiJsonAdapter): Factory {
    // Node objects are told apart by their "type" field.
    val base = PolymorphicJsonAdapterFactory.of(
        MasonryNodeResponse::class.java,
        "type",
    )

    // The when has no else branch and ties every MasonryNodeType entry to one response class, so a
    // new entry must be mapped here before the code compiles.
    return MasonryNodeType.entries.fold<MasonryNodeType, PolymorphicJsonAdapterFactory<MasonryNodeResponse>>(base) { factory, type ->
        val responseClass: Class<out MasonryNodeResponse> =
            when (type) {
                MasonryNodeType.SMALL_CARD -> MasonrySmallCardResponse::class.java
                MasonryNodeType.LARGE_CARD -> MasonryLargeCardResponse::class.java
                MasonryNodeType.CTA_CARD -> MasonryCTACardResponse::class.java
                MasonryNodeType.IMAGE_BANNER -> MasonryImageBannerResponse::class.java
                MasonryNodeType.EXTRA_SMALL_CARD -> MasonryXSCardResponse::class.java
                MasonryNodeType.NOTIFICATION_BANNER -> MasonryNotificationBannerResponse::class.java
                MasonryNodeType.NOTIFICATION_CARD -> MasonryNotificationCardResponse::class.java
                MasonryNodeType.SECTION_HEADER -> MasonrySectionHeaderResponse::class.java
                MasonryNodeType.PROGRESS_BAR -> MasonryProgressBarResponse::class.java
                MasonryNodeType.PROGRESS_RING -> MasonryProgressRingResponse::class.java
                MasonryNodeType.HERO_BANNER -> MasonryHeroBannerResponse::class.java
                MasonryNodeType.CAROUSEL -> MasonryCarouselResponse::class.java
                MasonryNodeType.PRODUCT_CARD -> MasonryProductCardResponse::class.java
                MasonryNodeType.METRIC_CARD -> MasonryMetricCardResponse::class.java
                MasonryNodeType.MICRO_CARD -> MasonryMiniCardResponse::class.java
                MasonryNodeType.LOADER -> MasonryLoaderResponse::class.java
                MasonryNodeType.HIDDEN -> MasonryHiddenResponse::class.java
                MasonryNodeType.VERTICAL_LAYOUT -> MasonryVerticalLayoutResponse::class.java
                MasonryNodeType.STICKY_LAYOUT -> MasonryStickyLayoutResponse::class.java
                MasonryNodeType.HORIZONTAL_LAYOUT -> MasonryHorizontalLayoutResponse::class.java
                MasonryNodeType.GRID_LAYOUT -> MasonryGridLayoutResponse::class.java
                MasonryNodeType.TABS -> MasonryTabsResponse::class.java
                MasonryNodeType.TEXT_ACTION -> MasonryTextActionResponse::class.java
                MasonryNodeType.SIDEBAR_LAYOUT -> MasonrySidebarLayoutResponse::class.java
                MasonryNodeType.TEXT_INPUT -> MasonryTextInputResponse::class.java
                MasonryNodeType.BUTTON -> MasonryButtonResponse::class.java
                MasonryNodeType.STATUS_BANNER -> MasonryStatusBannerResponse::class.java
                MasonryNodeType.VIDEO -> MasonryVideoResponse::class.java
                MasonryNodeType.RADIO_GROUP -> MasonryRadioGroupResponse::class.java
                MasonryNodeType.SWITCH -> MasonrySwitchResponse::class.java
                MasonryNodeType.SELECT_INPUT -> MasonrySelectInputResponse::class.java
                MasonryNodeType.CHECKBOX_GROUP -> MasonryCheckboxGroupResponse::class.java
                MasonryNodeType.ACCORDION -> MasonryAccordionResponse::class.java
                MasonryNodeType.CONTENT_BLOCK -> MasonryContentBlockResponse::class.java
                MasonryNodeType.IMAGE -> MasonryImageResponse::class.java
                MasonryNodeType.SEGMENTED_CONTROL -> MasonrySegmentedControlResponse::class.java
                MasonryNodeType.DIVIDER -> MasonryDividerResponse::class.java
                MasonryNodeType.FORM -> MasonryFormResponse::class.java
                MasonryNodeType.COMPOSABLE_CARD -> MasonryComposableCardResponse::class.java
                MasonryNodeType.BASIC_TABLE -> MasonryBasicTableResponse::class.java
                MasonryNodeType.GDS_PROGRESS_BAR -> MasonryGDSProgressBarResponse::class.java
                MasonryNodeType.LINEAR_FLOW -> MasonryFlowResponse::class.java
                MasonryNodeType.LINEAR_FLOW_STEP -> MasonryFlowStepResponse::class.java
                MasonryNodeType.PAGE_HEADER -> MasonryPageHeaderResponse::class.java
                MasonryNodeType.BOX -> MasonryBoxResponse::class.java
            }
        // type.value is the label, so a node whose "type" equals MasonryNodeType.BOX.value decodes
        // as MasonryBoxResponse. Any label not listed goes to MasonryFallbackJsonAdapter, which is
        // built with the jsonAdapter passed in.
        factory.withSubtype(responseClass, type.value)
    }.withFallbackJsonAdapter(MasonryFallbackJsonAdapter(jsonAdapter))
}

/**
 * Each call builds fresh factories and reads the custom form field registry again. Each factory
 * only answers for its own base type, so their order in the list does not change which one handles
 * a given type.
 */
internal fun provideMasonryPolymorphicAdapters(
    jsonAdapter: MoshiJsonAdapter,
): List<Factory> =
    listOf(
        masonryNodeResponsePolymorphicAdapter(jsonAdapter),
        masonryFormFieldResponsePolymorphicAdapter(),
    )
