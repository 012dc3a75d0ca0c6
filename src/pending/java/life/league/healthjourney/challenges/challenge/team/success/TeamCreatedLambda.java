package life.league.healthjourney.challenges.challenge.team.success;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The type of target depends on switchIndex. Index 0 needs a TeamCreatedFragment, and any other
 * index needs a Function0. A mismatch throws ClassCastException only when invoke runs, not at
 * construction.
 */
public final class TeamCreatedLambda
implements Function2 {
    public final int switchIndex;
    public final Object target;

    public TeamCreatedLambda(int n, Object object) {
        this.switchIndex = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.switchIndex;
        object = (Composer)object;
        int n2 = (Integer)object2;
        switch (n) {
            default: {
                return TeamCreatedScreenKt.recomposeCloseButton((Function0)this.target, (Composer)object, n2);
            }
            case 0: 
        }
        return TeamCreatedFragment.screenContent((TeamCreatedFragment)this.target, (Composer)object, n2);
    }
}
