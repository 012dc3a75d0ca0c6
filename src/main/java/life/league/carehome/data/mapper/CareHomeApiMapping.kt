/*
 * Converts the two chat-provider response types into ProviderModel by copying their fields one to
 * one. Both mappings leave id empty and derive isFree with the same rule.
 */
package life.league.carehome.data.mapper

import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.model.ChatProviderDetailItems
import life.league.carehome.model.SalesforceChats
import life.league.core.model.Pricing

private const val MAPLE_PROVIDER_TYPE = "maple"
private const val MENTAL_HEALTH_THERAPIST_TYPE = "mental_health_quick_chat"

/**
 * A provider is free unless providerType is "maple", and a "maple" provider still counts as free
 * when its agentType is the mental-health quick chat. For example, providerType "maple" with
 * agentType "mental_health_quick_chat" gives true, while "maple" with any other agentType gives
 * false.
 */
fun SalesforceChats.toProvider(): ProviderModel {
    return ProviderModel(
        id = "",
        agentType = agentType,
        title = chatProviderTitle,
        description = chatProviderDescription,
        imageUrl = iconUrl,
        deeplinkUrl = url,
        isFree = providerType != MAPLE_PROVIDER_TYPE || agentType == MENTAL_HEALTH_THERAPIST_TYPE,
        pricing = pricing,
        hasCoverage = hasProvincialCoverage,
        availability = availability
    )
}

fun List<SalesforceChats>.toProvidersList(): List<ProviderModel> =
    map { it.toProvider() }

/**
 * Builds each ProviderModel inline with the same field mapping and free rule as
 * SalesforceChats.toProvider, so a change to that rule has to be made in both places.
 */
fun List<ChatProviderDetailItems>.toProviderList(): List<ProviderModel> =
    map {
        ProviderModel(
            id = "",
            agentType = it.agentType,
            title = it.chatProviderTitle,
            description = it.chatProviderDescription,
            imageUrl = it.iconUrl,
            deeplinkUrl = it.url,
            isFree = it.providerType != MAPLE_PROVIDER_TYPE || it.agentType == MENTAL_HEALTH_THERAPIST_TYPE,
            pricing = it.pricing,
            hasCoverage = it.hasProvincialCoverage,
            availability = it.availability
        )
    }
