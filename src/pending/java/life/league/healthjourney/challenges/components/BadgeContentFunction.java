package life.league.healthjourney.challenges.components;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.challenges.challenge.repository.models.Challenge;

import kotlin.jvm.functions.Function2;

/**
 * Index 0 renders the label for challengeType, and any other index renders its icon. Both branches
 * get the same type, Composer and int.
 */
public final class BadgeContentFunction
implements Function2 {
    public final Challenge.Type challengeType;
    public final int switchIndex;

    public BadgeContentFunction(Challenge.Type type, int n) {
        this.switchIndex = n;
        this.challengeType = type;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.switchIndex;
        object = (Composer)object;
        int n2 = (Integer)object2;
        switch (n) {
            default: {
                return BadgeKt.challengeTypeIcon(this.challengeType, (Composer)object, n2);
            }
            case 0: 
        }
        return BadgeKt.challengeTypeLabel(this.challengeType, (Composer)object, n2);
    }
}
