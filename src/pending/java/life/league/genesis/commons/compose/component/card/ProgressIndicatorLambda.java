/*
 * Holds a k3.g_2 and a kind. On each invoke with a Composer and Integer flags, it forwards the
 * k3.g_2 to one of six slot functions spread over several packages. Kinds 0 through 4 each select
 * a named target and are tested in ascending order. Any other value, negative or above 4, falls
 * through to ProgramsAndChallengesProgressCardKt.progressCardSlot.
 */
package life.league.genesis.commons.compose.component.card;

import life.league.genesis.commons.compose.component.progress.ComposableSingletons$IndicatorProgressBarKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesProgressCardKt;
import life.league.healthjourney.rewardsprogram.presentation.components.ProgramProgressCardKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;

public final class ProgressIndicatorLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;

	public final k3.g_2 progressSource;

	public ProgressIndicatorLambda(
		final k3.g_2 progressSource,
		final int kind
	) {
		this.kind = kind;
		this.progressSource = progressSource;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		// A new kind needs its own check before the final return; without one it silently renders
		// progressCardSlot, as kind 5 or -1 does now.
		int kind = this.kind;
		if (kind == 0) {
			return MultiProgressCardKt.progressSlotContent(this.progressSource, (androidx.compose.runtime.Composer) composerObject,
				(Integer) flagsObject);
		}
		if (kind == 1) {
			return MultiProgressCardKt.progressSlotFooter(this.progressSource, (androidx.compose.runtime.Composer) composerObject,
				(Integer) flagsObject);
		}
		if (kind == 2) {
			return ComposableSingletons$IndicatorProgressBarKt.indicatorSlotContent(this.progressSource,
				(androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
		}
		if (kind == 3) {
			return ProgramProgressCardKt.programProgressSlot(this.progressSource, (androidx.compose.runtime.Composer) composerObject,
				(Integer) flagsObject);
		}
		if (kind == 4) {
			return GroupSectionKt.groupSectionHeaderSlot(this.progressSource, (androidx.compose.runtime.Composer) composerObject,
				(Integer) flagsObject);
		}
		return ProgramsAndChallengesProgressCardKt.progressCardSlot(this.progressSource,
			(androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
	}
}
