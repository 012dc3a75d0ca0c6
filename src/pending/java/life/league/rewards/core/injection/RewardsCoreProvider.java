/*
 * Function0 that asks the captured component for one use case chosen by index on each invoke, so a
 * single class serves three providers.
 */
package life.league.rewards.core.injection;

import kotlin.jvm.functions.Function0;

// Shared provider lambda; index selects which component factory runs.
public final class RewardsCoreProvider implements Function0 {
  public final RewardsCoreComponentImpl component;

  public final int index;

  public RewardsCoreProvider(RewardsCoreComponentImpl component, int index) {
    this.index = index;
    this.component = component;
  }

  @Override
  public Object invoke() {
    switch (index) {
      case 0: return RewardsCoreComponentImpl.createIsAchievementsEnabledUseCase(component);
      case 1: return RewardsCoreComponentImpl.createIsPointsEnabledUseCase(component);
      // Every index other than 0 and 1, including negatives, yields the events-updates use case.
      default: return RewardsCoreComponentImpl.createIsEventsUpdatesEnabledUseCase(component);
    }
  }
}
