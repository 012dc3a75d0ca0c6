/*
 * Converts a parsed Masonry view response into the domain node used by the engine. MasonryResponse
 * wraps the node data and optional links. Its toMasonryDomainNode delegates to the
 * MasonryDataResponse version, which fills in namespace and properties defaults and passes
 * sections through. That version also maps actions, states, theme and meta through the helpers
 * below. Actions convert recursively through their success, failure and exception follow-ups.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonClass
import life.league.genesis.core.theme.mapper.GDSThemeTokenOverrides
import life.league.masonry.data.api.adapter.toMasonryNodeType
import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.domain.model.MasonryNodeAction
import life.league.masonry.domain.model.MasonryNodeAnalyticsProperties
import life.league.masonry.domain.model.MasonryNodeMeta
import life.league.masonry.domain.model.MasonryNodeMetaProperties
import life.league.masonry.domain.model.MasonryNodeStates
import life.league.masonry.domain.model.properties.MasonryDomainNodeProperties
import life.league.masonry.domain.model.properties.MasonryDomainProperties
import life.league.masonry.engine.core.node.theme.MasonryNodeThemeConfiguration

/**
 * Top level Root for Masonry View Response
 *
 */
@JsonClass(generateAdapter = true)
data class MasonryResponse(
    val data: MasonryDataResponse,
    val links: MasonryNodeLinksResponse? = null
)

/**
 * The namespace given to both nodes and actions when the response supplies none.
 */
private const val DEFAULT_NAMESPACE = "default"

fun MasonryDataResponse.toMasonryDomainNode(): MasonryDomainNode {
    val namespace = this.node.nameSpace ?: DEFAULT_NAMESPACE
    val properties: MasonryDomainNodeProperties =
        // Missing or mismatched properties become a wrapper around null.
        this.node.properties?.toMasonryNodeProperties(this.node.type.toMasonryNodeType())
            ?: MasonryDomainProperties(null)

    // Example for nodeActions: {"open": A, "close": null} becomes a map holding only "open". When
    // there is no actions map, the result is an empty map rather than null.
    return MasonryDomainNode(
        id = this.id,
        type = this.node.type,
        locatorId = this.node.locatorId,
        namespace = namespace,
        nodeActions = this.node.nodeAction?.mapNotNull { (k, v) -> v?.let { k to it.toMasonryNodeAction() } }?.toMap() ?: emptyMap(),
        nodeThemeConfiguration = this.node.themeConfiguration?.toMasonryThemeConfiguration(),
        nodeProperties = properties,
        nodeStates = this.node.nodeStates?.toMasonryStates(),
        sections = this.sections,
        meta = this.nodeMeta?.toMasonryNodeMeta()
    )
}

/**
 * Each follow-up action converts the same way, so a chain ends at the first null. A missing
 * payload becomes an empty map.
 */
fun MasonryNodeActionResponse.toMasonryNodeAction(): MasonryNodeAction {
    return MasonryNodeAction(
        type = this.type,
        namespace = this.nameSpace ?: DEFAULT_NAMESPACE,
        analyticsProperties = this.analyticsProperties.toMasonryNodeAnalyticsProperties(),
        payload = this.payload ?: emptyMap(),
        onSuccess = this.onSuccess?.toMasonryNodeAction(),
        onFailure = this.onFailure?.toMasonryNodeAction(),
        onException = this.onException?.toMasonryNodeAction()
    )
}

/**
 * Parameters with null values are left out, so the domain map holds no nulls.
 */
private fun MasonryAnalyticsPropertiesResponse.toMasonryNodeAnalyticsProperties():
    MasonryNodeAnalyticsProperties {
    return MasonryNodeAnalyticsProperties(
        eventName = this.eventName,
        parameters = this.parameters.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
    )
}

/**
 * Node meta keeps only the link and method for fetching node properties; a null getNodeProperties
 * stays null.
 */
private fun MasonryNodeMetaResponse.toMasonryNodeMeta(): MasonryNodeMeta {
    return MasonryNodeMeta(
        getNodeProperties = this.getNodeProperties?.toMasonryNodeMetaProperties()
    )
}

private fun MasonryNodeMetaPropertiesResponse.toMasonryNodeMetaProperties(): MasonryNodeMetaProperties {
    return MasonryNodeMetaProperties(
        link = link,
        method = method
    )
}

private fun MasonryNodeStatesResponse.toMasonryStates(): MasonryNodeStates {
    return MasonryNodeStates(
        isHidden = this.isHidden
    )
}

/**
 * Every token group is read from themeTokenOverrides. When that is null, all six groups are null
 * but the configuration object is still built.
 */
fun ThemeConfigurationResponse.toMasonryThemeConfiguration(): MasonryNodeThemeConfiguration {
    return MasonryNodeThemeConfiguration(
        gdsThemeTokenOverrides = GDSThemeTokenOverrides(
            colors = themeTokenOverrides?.colors,
            typography = themeTokenOverrides?.typography,
            borderRadii = themeTokenOverrides?.borderRadii,
            borderWidths = themeTokenOverrides?.borderWidths,
            shadows = themeTokenOverrides?.shadows,
            spacing = themeTokenOverrides?.spacing
        )
    )
}

/**
 * Links are not carried into the domain node.
 */
fun MasonryResponse.toMasonryDomainNode(): MasonryDomainNode {
    return this.data.toMasonryDomainNode()
}
