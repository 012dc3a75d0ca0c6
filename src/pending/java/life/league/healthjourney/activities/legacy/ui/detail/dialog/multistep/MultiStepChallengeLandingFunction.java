/*
 * Provides a four-argument composable lambda whose captured fields are untyped and are cast at
 * call time to whatever the selected screen expects. Selector 0 renders the multi-step completion
 * screen with the captured owner, item list and callback. Every other value renders the challenge
 * landing sticky tab header. The four call arguments (a scope object, an Integer index, the
 * Composer and an Integer) are passed through in that order after the captured values.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep;

import ac.r_2;

import androidx.lifecycle.v_2;

import androidx.compose.runtime.Composer;
import app.data.store.d1_2;

import java.util.List;

import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingUiState;
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Indexed composable content lambda shared by two screens; the selector picks which body runs. */
public final class MultiStepChallengeLandingFunction implements Function4 {
    public final int selector;
    /**
     * These fields are typed Object because the two branches expect different types. If a field
     * does not match its selector, the mismatch surfaces only as a ClassCastException once invoke
     * runs, not at construction.
     */
    public final Object owner;
    public final Object items;
    public final Object callback;

    public MultiStepChallengeLandingFunction(Object owner, Object items, Object callback, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.items = items;
        this.callback = callback;
    }

    @Override // ol.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int selector = this.selector;
        Object owner = this.owner;
        Object callback = this.callback;
        Object items = this.items;
        switch (selector) {
            case 0:
                // With selector 0, owner must be a v_2, items a List, callback a d1_2 and the
                // first call argument an r_2.
                return MultiStepHealthJourneyItemCompletionScreenKt.renderScreen((v_2) owner, (List) items, (d1_2) callback, (r_2) p1, (Integer) p2, (Composer) p3, (Integer) p4);
            default:
                return ChallengeLandingScreenKt.renderStickyTabHeader((ChallengeDetailsUiModel) owner, (ChallengeLandingUiState) items, (Function1) callback, (k0.b) p1, (Integer) p2, (Composer) p3, (Integer) p4);
        }
    }
}
