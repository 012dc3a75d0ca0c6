/*
 * Wraps one of three composable calls as a Function2 of composer and changed, picked by id,
 * reusing the same color, target, style and two int slots for each. Branch 0 draws through
 * IconRenderer and ignores changed. Branch 1 renders a podium entry and branch 2 a text action
 * loader, and both get the int slots as given plus the unboxed changed value.
 */
package app.ui.compose;

import life.league.genesis.core.component.action.GenesisTextActionKt;
import life.league.genesis.core.component.action.params.GenesisTextActionSize;
import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem;

public final class PodiumTextLambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final long color;
    public final Object target;
    public final Object style;
    public final int changedFlags;
    public final int changedMask;

    /**
     * The id must agree with the runtime types of target and style. Id 0 expects a k3.r0_2 and a
     * Function2, id 1 a ChallengePointsSystem and a Modifier, and other ids a
     * GenesisTextActionSize and a Modifier.
     */
    public PodiumTextLambda(long color, Object target, Object style, int changedFlags, int changedMask, int id) {
        this.id = id;
        this.color = color;
        this.target = target;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    /**
     * Always sets id 1, so the typed arguments match the casts in branch 1.
     */
    public PodiumTextLambda(ChallengePointsSystem target, long color, androidx.compose.ui.Modifier style, int changedFlags, int changedMask) {
        this.id = 1;
        this.target = target;
        this.color = color;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0: {
                // Only this branch ORs bit 1 into changedFlags before forwarding it, while
                // branches 1 and 2 pass changedFlags unchanged.
                IconRenderer.render(this.color, ((k3.r0_2)this.target), ((kotlin.jvm.functions.Function2)this.style), ((androidx.compose.runtime.Composer)composer), j1.t_2.J(this.changedFlags | 1), this.changedMask);
                return zk.b0_2.a;
            }
            case 1: {
                return PodiumKt.schedulesTimelineEntry(((ChallengePointsSystem)this.target), this.color, ((androidx.compose.ui.Modifier)this.style), this.changedFlags, this.changedMask, ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
            default: {
                return GenesisTextActionKt.circularLoaderEntry(this.color, ((GenesisTextActionSize)this.target), ((androidx.compose.ui.Modifier)this.style), this.changedFlags, this.changedMask, ((androidx.compose.runtime.Composer)composer), (Integer) changed);
            }
        }
    }
}
