/*
 * Holds a title and a subtitle, and on invoke passes them with the Composer and Integer flags to
 * one of four functions in different feature packages, chosen by kind. Kinds 0, 1 and 2 each map
 * to one function, and every other value maps to
 * AchievementCelebrationDetailKt.titleAndSubtitleContent.
 */
package life.league.genesis.commons.compose.component.card;

import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import life.league.healthjourney.experience.presentation.activities.components.ProgramLimitComponentRendererKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDetailKt;

public final class TitledCardLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;

	public final String title;

	public final String subtitle;

	public TitledCardLambda(
		final String title,
		final String subtitle,
		final int kind
	) {
		this.kind = kind;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		// For example, kind 2 runs ProgramLimitComponentRendererKt.invokeInstructions, while kind
		// 7 reaches the default branch just as kind 3 does.
		switch (this.kind) {
			case 0:
				return ConfigurableHealthActivityCardKt.activityTitleAndSubtitle(this.title, this.subtitle,
					(androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
			case 1:
				return PodiumKt.podiumStepImageAvatarContent(this.title,
					this.subtitle, (androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
			case 2:
				return ProgramLimitComponentRendererKt.invokeInstructions(this.title, this.subtitle,
					(androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
			default:
				return AchievementCelebrationDetailKt.titleAndSubtitleContent(this.title,
					this.subtitle, (androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
		}
	}
}
