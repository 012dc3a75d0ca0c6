/*
 * Function0 that passes the captured onClick, v_2 model and CTA to the primary click handler for
 * index 0 or to the secondary one for any other index.
 */
package life.league.rewards.events.presentation.achievement;

import ac.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Shared click lambda; index selects the primary or secondary CTA handler.
public final class AchievementCtaProvider implements Function0 {
  /**
   * A three-argument callback that this class hands unchanged to the chosen handler and never
   * calls directly.
   */
  public final Function3 onClick;

  public final v_2 model;

  public final AchievementCelebrationUIModel.CTA cta;

  public final int index;

  public AchievementCtaProvider(Function3 onClick, v_2 model,
      AchievementCelebrationUIModel.CTA cta, int index) {
    this.index = index;
    this.onClick = onClick;
    this.model = model;
    this.cta = cta;
  }

  @Override
  public Object invoke() {
    switch (index) {
      case 0: return AchievementCelebrationKt.onPrimaryCtaClick(onClick, model, cta);
      default: return AchievementCelebrationKt.onSecondaryCtaClick(onClick, model, cta);
    }
  }
}
