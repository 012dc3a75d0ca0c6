/*
 * Converts the health literacy response into the domain HealthLiteracy model, including an
 * optional disclaimer.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.HealthLiteracyResponse
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer

internal fun HealthLiteracyResponse.toHealthLiteracy(): HealthLiteracy {
    // The nested healthLiteracy object supplies every field. Text and image fields are copied
    // unchanged. A HealthLiteracyDisclaimer is built only when the response has a disclaimer,
    // otherwise the field stays null.
    return healthLiteracy.let { health ->
        HealthLiteracy(
            title = health.title,
            description = health.description,
            cardDescription = health.cardDescription,
            cardImage = health.cardImage,
            cardTitle = health.cardTitle,
            healthLiteracyDescription = health.healthLiteracyDescription,
            disclaimer = health.disclaimer?.let { disclaimer ->
                HealthLiteracyDisclaimer(
                    icon = disclaimer.icon,
                    title = disclaimer.title,
                    description = disclaimer.description
                )
            },
        )
    }
}
