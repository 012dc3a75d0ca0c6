package life.league.rewards.events.injection;

import ol.a_2;

/**
 * Holds no state, so every instance behaves the same when invoked.
 */
public final class RewardsEventsCountProvider implements a_2 {
  @Override
  public Object invoke() {
    return RewardsEventsComponentImpl.provideMockEventsRepository();
  }
}
