/*
 * Function2 that renders achievement composables: the single captured value _this is cast to a
 * String, an AchievementCelebrationDialog or a v_2 depending on index, then passed on with the
 * Composer and Integer.
 */
package life.league.rewards.events.presentation.achievement;

import ac.v_2;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; index selects which content is rendered for the captured value.
public final class AchievementCelebrationRenderer implements Function2 {
  public final Object _this;

  public final int index;

  /**
   * Callers must pair index with a matching _this, because a mismatch throws ClassCastException on
   * the first invoke.
   */
  public AchievementCelebrationRenderer(int index, Object _this) {
    this.index = index;
    this._this = _this;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    switch (index) {
      case 0: return AchievementCelebrationDetailKt.achievementDetailsContent((String) _this, (androidx.compose.runtime.Composer) p0, (Integer) p1);
      case 1: return AchievementCelebrationDialog.renderDialogContent((AchievementCelebrationDialog) _this, (androidx.compose.runtime.Composer) p0, (Integer) p1);
      default: return AchievementCelebrationKt.pagerDotsIndicator((v_2) _this, (androidx.compose.runtime.Composer) p0, (Integer) p1);
    }
  }
}
