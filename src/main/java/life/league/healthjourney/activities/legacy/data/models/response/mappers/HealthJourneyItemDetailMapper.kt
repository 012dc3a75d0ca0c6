package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemDetail

/**
 * Nullable nested parts stay null when absent, and cta is always mapped. Helpful tips are mapped
 * one by one, so an empty list stays empty.
 */
internal fun HealthJourneyItemDetail.toDomain(): life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail =
    life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail(
        id = id,
        name = name,
        tagline = tagline,
        description = description,
        richTextDescription = richTextDescription,
        references = references,
        iconUrl = iconUrl,
        suggestionBanner = suggestionBanner?.toDomain(),
        informationBanner = informationBanner?.toDomain(),
        disclaimerBanner = disclaimerBanner?.toDomain(),
        cta = cta.toDomain(),
        activityPoints = activityPoints,
        pointsEarned = pointsEarned,
        canExpire = canExpire,
        status = status,
        completionDisabledTimerMs = completionDisabledTimerMs,
        startDate = startDate,
        endDate = endDate,
        completeDate = completeDate,
        helpfulTips = helpfulTips.map { it.toDomain() },
        type = type,
        customFields = customFields?.toDomain(),
        activityVerificationProgress = activityVerificationProgress?.toDomain(),
        campaignInfo = campaignInfo?.toDomain(),
        activityTokens = activityTokens,
        tokensEarned = tokensEarned,
        goalId = goalId,
        isFotlActivity = isFotlActivity
    )
