package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.api.adapter.MasonryNodeType
import life.league.masonry.data.model.node.component.accordion.MasonryAccordionPropertiesResponse
import life.league.masonry.data.model.node.component.accordion.toDomain
import life.league.masonry.data.model.node.component.basictable.MasonryBasicTablePropertiesResponse
import life.league.masonry.data.model.node.component.basictable.toDomain
import life.league.masonry.data.model.node.component.box.MasonryBoxPropertiesResponse
import life.league.masonry.data.model.node.component.box.toDomain
import life.league.masonry.data.model.node.component.button.MasonryButtonPropertiesResponse
import life.league.masonry.data.model.node.component.button.toDomain
import life.league.masonry.data.model.node.component.carousel.MasonryCarouselPropertiesResponse
import life.league.masonry.data.model.node.component.carousel.toDomain
import life.league.masonry.data.model.node.component.checkboxgroup.MasonryCheckboxGroupPropertiesResponse
import life.league.masonry.data.model.node.component.checkboxgroup.toDomain
import life.league.masonry.data.model.node.component.composablecard.MasonryComposableCardPropertiesResponse
import life.league.masonry.data.model.node.component.composablecard.toDomain
import life.league.masonry.data.model.node.component.contentblock.MasonryContentBlockPropertiesResponse
import life.league.masonry.data.model.node.component.ctacard.MasonryCTACardPropertiesResponse
import life.league.masonry.data.model.node.component.ctacard.toDomain
import life.league.masonry.data.model.node.component.custom.MasonryCustomNodePropertiesResponse
import life.league.masonry.data.model.node.component.custom.toDomain
import life.league.masonry.data.model.node.component.divider.MasonryDividerPropertiesResponse
import life.league.masonry.data.model.node.component.divider.toDomain
import life.league.masonry.data.model.node.component.form.MasonryFormPropertiesResponse
import life.league.masonry.data.model.node.component.form.toDomain
import life.league.masonry.data.model.node.component.gdsprogressbar.MasonryGDSProgressBarPropertiesResponse
import life.league.masonry.data.model.node.component.gdsprogressbar.toDomain
import life.league.masonry.data.model.node.component.herobanner.MasonryHeroBannerPropertiesResponse
import life.league.masonry.data.model.node.component.herobanner.toDomain
import life.league.masonry.data.model.node.component.hidden.MasonryHiddenPropertiesResponse
import life.league.masonry.data.model.node.component.hidden.toDomain
import life.league.masonry.data.model.node.component.horizontallayout.MasonryHorizontalLayoutPropertiesResponse
import life.league.masonry.data.model.node.component.horizontallayout.toDomain
import life.league.masonry.data.model.node.component.image.MasonryImagePropertiesResponse
import life.league.masonry.data.model.node.component.imagebanner.MasonryImageBannerPropertiesResponse
import life.league.masonry.data.model.node.component.imagebanner.toDomain
import life.league.masonry.data.model.node.component.largecard.MasonryLargeCardPropertiesResponse
import life.league.masonry.data.model.node.component.largecard.toDomain
import life.league.masonry.data.model.node.component.loader.MasonryLoaderPropertiesResponse
import life.league.masonry.data.model.node.component.loader.toDomain
import life.league.masonry.data.model.node.component.metriccard.MasonryMetricCardPropertiesResponse
import life.league.masonry.data.model.node.component.metriccard.toDomain
import life.league.masonry.data.model.node.component.microcard.MasonryMicroCardPropertiesResponse
import life.league.masonry.data.model.node.component.microcard.toDomain
import life.league.masonry.data.model.node.component.notificationbanner.MasonryNotificationBannerPropertiesResponse
import life.league.masonry.data.model.node.component.notificationbanner.toDomain
import life.league.masonry.data.model.node.component.notificationcard.MasonryNotificationCardPropertiesResponse
import life.league.masonry.data.model.node.component.notificationcard.toDomain
import life.league.masonry.data.model.node.component.pageheader.MasonryPageHeaderPropertiesResponse
import life.league.masonry.data.model.node.component.pageheader.toDomain
import life.league.masonry.data.model.node.component.productcard.MasonryProductCardPropertiesResponse
import life.league.masonry.data.model.node.component.productcard.toDomain
import life.league.masonry.data.model.node.component.progressbar.MasonryProgressBarPropertiesResponse
import life.league.masonry.data.model.node.component.progressbar.toDomain
import life.league.masonry.data.model.node.component.progressring.MasonryProgressRingPropertiesResponse
import life.league.masonry.data.model.node.component.progressring.toDomain
import life.league.masonry.data.model.node.component.radiogroup.MasonryRadioGroupPropertiesResponse
import life.league.masonry.data.model.node.component.radiogroup.toDomain
import life.league.masonry.data.model.node.component.sectionheader.MasonrySectionHeaderPropertiesResponse
import life.league.masonry.data.model.node.component.sectionheader.toDomain
import life.league.masonry.data.model.node.component.segmentedcontrol.MasonrySegmentedControlPropertiesResponse
import life.league.masonry.data.model.node.component.segmentedcontrol.toDomain
import life.league.masonry.data.model.node.component.selectinput.MasonrySelectInputPropertiesResponse
import life.league.masonry.data.model.node.component.selectinput.toDomain
import life.league.masonry.data.model.node.component.sidebarlayout.MasonrySidebarLayoutPropertiesResponse
import life.league.masonry.data.model.node.component.sidebarlayout.toDomain
import life.league.masonry.data.model.node.component.smallcard.MasonrySmallCardPropertiesResponse
import life.league.masonry.data.model.node.component.smallcard.toDomain
import life.league.masonry.data.model.node.component.statusbanner.MasonryStatusBannerPropertiesResponse
import life.league.masonry.data.model.node.component.statusbanner.toDomain
import life.league.masonry.data.model.node.component.stickylayout.MasonryStickyLayoutPropertiesResponse
import life.league.masonry.data.model.node.component.stickylayout.toDomain
import life.league.masonry.data.model.node.component.switch_.MasonrySwitchPropertiesResponse
import life.league.masonry.data.model.node.component.tabs.MasonryTabsPropertiesResponse
import life.league.masonry.data.model.node.component.tabs.toDomain
import life.league.masonry.data.model.node.component.textaction.MasonryTextActionPropertiesResponse
import life.league.masonry.data.model.node.component.textaction.toDomain
import life.league.masonry.data.model.node.component.textinput.MasonryTextInputPropertiesResponse
import life.league.masonry.data.model.node.component.textinput.toDomain
import life.league.masonry.data.model.node.component.video.MasonryVideoPropertiesResponse
import life.league.masonry.data.model.node.component.video.toDomain
import life.league.masonry.data.model.node.component.xscard.MasonryXSCardPropertiesResponse
import life.league.masonry.data.model.node.component.xscard.toDomain
import life.league.masonry.domain.model.properties.MasonryDomainNodeProperties
import life.league.masonry.domain.model.properties.MasonryDomainProperties
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.contentblock.toRendererProperties
import life.league.masonry.engine.node.image.toRendererProperties
import life.league.masonry.engine.node.switch_.toRendererProperties

/**
 * The class and its vals are open, so subclasses can override fields. Every field has a default,
 * so a node with missing members still yields a complete object.
 */
@JsonClass(generateAdapter = true)
open class MasonryNodeResponse {
    /**
     * Read from the JSON key "namespace". A null here becomes "default" when toMasonryDomainNode
     * builds the domain node.
     */
    @Json(name = "namespace")
    open val nameSpace: String? = null
    /**
     * This is the raw type string. toMasonryDomainNode converts it to a MasonryNodeType, which
     * picks the branch in toMasonryNodeProperties, and also copies it unchanged into the domain
     * node.
     */
    open val type: String = ""
    /**
     * Empty string when the JSON has no locatorId; it is copied as is into the domain node.
     */
    @Json(name = "locatorId")
    open val locatorId: String = ""
    /**
     * Holds the base response type, and toMasonryNodeProperties tests its concrete subclass
     * against the node type. When it is null, the mapping is skipped and the domain node gets
     * MasonryDomainProperties wrapping null.
     */
    open val properties: MasonryNodePropertiesResponse? = null
    /**
     * Maps an action name to an action. During conversion a null map, and any entry whose value is
     * null, are dropped, so the domain node always receives a map, possibly empty.
     */
    @Json(name = "actions")
    open val nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    /**
     * When this is null, the domain node's states stay null instead of defaulting isHidden.
     */
    @Json(name = "states")
    open val nodeStates: MasonryNodeStatesResponse? = null
    /**
     * When present, toMasonryThemeConfiguration converts it into token overrides.
     */
    @Json(name = "themeConfiguration")
    open val themeConfiguration: ThemeConfigurationResponse? = null
}

// Each mapper accepts a nullable response, so a mismatched type is still passed on as null.
internal fun MasonryNodePropertiesResponse.toMasonryNodeProperties(
    masonryNode: MasonryNodeType?
): MasonryDomainNodeProperties? {
    // Each branch uses a safe cast, so properties whose class does not match the type never throw
    // a ClassCastException. When masonryNode is null, or has no branch of its own, the object is
    // tried as custom node properties. For example, if a node is typed BUTTON but its properties
    // object is a MasonryImagePropertiesResponse, MasonryButtonPropertiesResponse's converter is
    // called with null.
    return when (masonryNode) {
        MasonryNodeType.SMALL_CARD -> (this as? MasonrySmallCardPropertiesResponse).toDomain()
        MasonryNodeType.LARGE_CARD -> (this as? MasonryLargeCardPropertiesResponse).toDomain()
        MasonryNodeType.CTA_CARD -> (this as? MasonryCTACardPropertiesResponse).toDomain()
        MasonryNodeType.IMAGE_BANNER -> (this as? MasonryImageBannerPropertiesResponse).toDomain()
        MasonryNodeType.EXTRA_SMALL_CARD -> (this as? MasonryXSCardPropertiesResponse).toDomain()
        MasonryNodeType.NOTIFICATION_BANNER -> (this as? MasonryNotificationBannerPropertiesResponse).toDomain()
        MasonryNodeType.NOTIFICATION_CARD -> (this as? MasonryNotificationCardPropertiesResponse).toDomain()
        MasonryNodeType.SECTION_HEADER -> (this as? MasonrySectionHeaderPropertiesResponse).toDomain()
        MasonryNodeType.PROGRESS_BAR -> (this as? MasonryProgressBarPropertiesResponse).toDomain()
        MasonryNodeType.PROGRESS_RING -> (this as? MasonryProgressRingPropertiesResponse).toDomain()
        MasonryNodeType.HERO_BANNER -> (this as? MasonryHeroBannerPropertiesResponse).toDomain()
        MasonryNodeType.CAROUSEL -> (this as? MasonryCarouselPropertiesResponse).toDomain()
        MasonryNodeType.PRODUCT_CARD -> (this as? MasonryProductCardPropertiesResponse).toDomain()
        MasonryNodeType.METRIC_CARD -> (this as? MasonryMetricCardPropertiesResponse).toDomain()
        MasonryNodeType.MICRO_CARD -> (this as? MasonryMicroCardPropertiesResponse).toDomain()
        MasonryNodeType.LOADER -> (this as? MasonryLoaderPropertiesResponse).toDomain()
        // Here and in the FORM, COMPOSABLE_CARD, BASIC_TABLE, PAGE_HEADER and BOX branches, a
        // failed cast skips the converter and makes this function return null.
        MasonryNodeType.HIDDEN -> (this as? MasonryHiddenPropertiesResponse)?.toDomain()
        MasonryNodeType.STICKY_LAYOUT -> (this as? MasonryStickyLayoutPropertiesResponse).toDomain()
        MasonryNodeType.HORIZONTAL_LAYOUT -> (this as? MasonryHorizontalLayoutPropertiesResponse).toDomain()
        MasonryNodeType.TABS -> (this as? MasonryTabsPropertiesResponse).toDomain()
        MasonryNodeType.TEXT_ACTION -> (this as? MasonryTextActionPropertiesResponse).toDomain()
        MasonryNodeType.SIDEBAR_LAYOUT -> (this as? MasonrySidebarLayoutPropertiesResponse).toDomain()
        MasonryNodeType.STATUS_BANNER -> (this as? MasonryStatusBannerPropertiesResponse).toDomain()
        MasonryNodeType.TEXT_INPUT -> (this as? MasonryTextInputPropertiesResponse).toDomain()
        MasonryNodeType.BUTTON -> (this as? MasonryButtonPropertiesResponse).toDomain()
        MasonryNodeType.VIDEO -> (this as? MasonryVideoPropertiesResponse).toDomain()
        MasonryNodeType.RADIO_GROUP -> (this as? MasonryRadioGroupPropertiesResponse).toDomain()
        MasonryNodeType.SELECT_INPUT -> (this as? MasonrySelectInputPropertiesResponse).toDomain()
        MasonryNodeType.CHECKBOX_GROUP -> (this as? MasonryCheckboxGroupPropertiesResponse).toDomain()
        MasonryNodeType.ACCORDION -> (this as? MasonryAccordionPropertiesResponse).toDomain()
        // A failed cast skips toRendererProperties, but the null still passes through
        // toMasonryProperties. So this branch, like IMAGE and SWITCH, never returns null and
        // instead yields MasonryDomainProperties wrapping null.
        MasonryNodeType.CONTENT_BLOCK -> (this as? MasonryContentBlockPropertiesResponse)?.toRendererProperties().toMasonryProperties()
        MasonryNodeType.IMAGE -> (this as? MasonryImagePropertiesResponse)?.toRendererProperties().toMasonryProperties()
        MasonryNodeType.SEGMENTED_CONTROL -> (this as? MasonrySegmentedControlPropertiesResponse).toDomain()
        MasonryNodeType.DIVIDER -> (this as? MasonryDividerPropertiesResponse).toDomain()
        MasonryNodeType.FORM -> (this as? MasonryFormPropertiesResponse)?.toDomain()
        MasonryNodeType.COMPOSABLE_CARD -> (this as? MasonryComposableCardPropertiesResponse)?.toDomain()
        MasonryNodeType.BASIC_TABLE -> (this as? MasonryBasicTablePropertiesResponse)?.toDomain()
        MasonryNodeType.GDS_PROGRESS_BAR -> (this as? MasonryGDSProgressBarPropertiesResponse).toDomain()
        MasonryNodeType.PAGE_HEADER -> (this as? MasonryPageHeaderPropertiesResponse)?.toDomain()
        MasonryNodeType.BOX -> (this as? MasonryBoxPropertiesResponse)?.toDomain()
        // Unlike the CONTENT_BLOCK and IMAGE branches, this one passes the cast result to
        // toRendererProperties even when it is null, so that function's null handling decides the
        // wrapped value.
        MasonryNodeType.SWITCH -> (this as? MasonrySwitchPropertiesResponse).toRendererProperties().toMasonryProperties()
        else -> {
            (this as? MasonryCustomNodePropertiesResponse).toDomain()
        }
    }
}

/**
 * Wraps renderer properties, including null, in MasonryDomainProperties, so the result is never
 * null.
 */
private fun MasonryNodeProperties?.toMasonryProperties(): MasonryDomainProperties =
    MasonryDomainProperties(this)
