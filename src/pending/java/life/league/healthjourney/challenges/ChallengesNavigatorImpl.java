/*
 * Implements ChallengesNavigator by passing the journey-activities request, with its argument
 * unchanged, to the static Challenges.navigateToHealthActivities.
 */
package life.league.healthjourney.challenges;

import life.league.healthjourney.challenges.navigation.ChallengesNavigator;

import s8.v_2;

public final class ChallengesNavigatorImpl implements ChallengesNavigator {
    @Override // life.league.healthjourney.challenges.navigation.ChallengesNavigator
    public void navigateToJourneyActivities(v_2 args) {
        Challenges.navigateToHealthActivities(args);
    }
}
