/*
 * Shows a challenge as a HealthProgramCard: it takes the image and name from the
 * ChallengeCardUiModel, builds the tag, caption and description from the current context, and
 * hands the whole model back when clicked.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel

@Composable
fun ChallengeCard(
    challengeCardUiModel: ChallengeCardUiModel,
    modifier: Modifier = Modifier,
    onClick: (ChallengeCardUiModel) -> Unit,
) {
    // The context is read once from the composition, since the model's getters need it to build
    // their text.
    val context = LocalContext.current
    HealthProgramCard(
        image = challengeCardUiModel.image,
        tag = challengeCardUiModel.getTag(context),
        name = challengeCardUiModel.name,
        caption = challengeCardUiModel.getCaption(context),
        description = challengeCardUiModel.getDescription(context),
        onClick = {
            onClick(challengeCardUiModel)
        },
        modifier = modifier
    )
}
