/*
 * Replays a stored Integer argument and int key into a composable call. The case chooses the live
 * chat error view or one of two earned rewards tokens views, and each receives the Composer and
 * Integer supplied on invoke.
 */
package life.league.livechat.presentation.component;

import life.league.rewards.achievements.presentation.points.PointsViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComponentSwitch2Captured implements Function2<Object, Object, Object> {
    public final int caseIndex;
    /**
     * Boxed, so it may be null; it is passed through exactly as given.
     */
    public final Integer argument;
    public final int key;

    /**
     * Parameters arrive as key, caseIndex, argument. This differs from the argument, key order
     * that invoke forwards, so positional calls must match this constructor.
     */
    public ComponentSwitch2Captured(int key, int caseIndex, Integer argument) {
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: return LiveChatErrorViewKt.invokeLiveChatErrorView(argument, key, (Composer) obj, (Integer) obj2);
            case 1: return PointsViewKt.invokeEarnedRewardsTokensRetry(argument, key, (Composer) obj, (Integer) obj2);
            default: return PointsViewKt.invokeEarnedRewardsTokens(argument, key, (Composer) obj, (Integer) obj2);
        }
    }
}
