/*
 * Each invoke returns the mock events repository through a static call and captures nothing.
 */
package life.league.rewards.events.injection;

import kotlin.jvm.functions.Function0;

public final class RewardsEventsCountProvider implements Function0 {
  @Override
  public Object invoke() {
    return RewardsEventsComponentImpl.provideMockEventsRepository();
  }
}
