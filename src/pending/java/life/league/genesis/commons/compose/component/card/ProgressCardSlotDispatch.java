/*
 * Binds one FieldValidator to a Function3 slot so that three composable bodies can read it: index
 * 0 and 1 reach two progress card bodies, and any other index reaches renderInsightsRow in the
 * health profile package.
 */
package life.league.genesis.commons.compose.component.card;

import i0.LayoutScope;

import androidx.compose.runtime.Composer;

import k3.FieldValidator;

import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;

import kotlin.jvm.functions.Function3;

/** Runs one of the slot lambda bodies that capture a {@link FieldValidator}, chosen by {@code index}. */
public final class ProgressCardSlotDispatch implements Function3 {
    public final int index;
    public final FieldValidator subject;

    /**
     * The validator comes before the index here, the reverse of the field order.
     */
    public ProgressCardSlotDispatch(FieldValidator fieldValidator, int i) {
        this.index = i;
        this.subject = fieldValidator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // All three arguments are cast before the switch, so a wrong scope or composer type fails
        // even before a branch is chosen.
        int index = this.index;
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        switch (index) {
            case 0:
                return ComposableSingletons$ProgressCardKt.progressCardSubjectContent(subject, scope, composer, changedFlags);
            case 1:
                return ComposableSingletons$ProgressCardKt.progressCardSubjectContentAlt(subject, scope, composer, changedFlags);
            default:
                return HealthProfileComposeComponentsKt.renderInsightsRow(subject, scope, composer, changedFlags);
        }
    }
}
