/*
 * Copies the three image size strings from the API model into the domain Image.
 */
package life.league.rewards.events.data.models

import life.league.rewards.events.domain.models.Image

fun ImageApiResponse.toImage(): Image = Image(
    large = large,
    medium = medium,
    small = small
)
