/*
 * Function0 bound to one RewardsEventsComponentImpl that resolves either the listen-to-events use
 * case or the default events repository from it, chosen by the index set at construction.
 */
package life.league.rewards.events.injection;

import kotlin.jvm.functions.Function0;

// Shared provider lambda; index selects which component factory runs.
public final class RewardsEventsProvider implements Function0 {
  public final RewardsEventsComponentImpl component;

  public final int index;

  public RewardsEventsProvider(RewardsEventsComponentImpl component, int index) {
    this.index = index;
    this.component = component;
  }

  @Override
  public Object invoke() {
    switch (index) {
      case 0: return RewardsEventsComponentImpl.resolveListenToEventsUseCase(component);
      // Any index but 0 yields the repository.
      default: return RewardsEventsComponentImpl.resolveDefaultEventsRepository(component);
    }
  }
}
