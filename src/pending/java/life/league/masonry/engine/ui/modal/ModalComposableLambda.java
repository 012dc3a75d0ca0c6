/*
 * Turns one two-argument call into a call to one of 29 numbered composable bodies or the default,
 * spread across several modules, so a single class can stand in for each of them. Each invoke
 * casts its arguments to a Composer and an Integer and passes them, after id, to the body chosen
 * by kind. Both fields are final and invoke only reads them, so an instance keeps the same target
 * and id for its whole life. Whatever the chosen body returns is handed back unchanged.
 */
package life.league.masonry.engine.ui.modal;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.SpacerValuesKt;
import life.league.genesis.core.alpha.component.SampleComponentKt;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.healthjourney.experience.presentation.components.EmptyActivitiesCardKt;
import life.league.rewards.events.presentation.moreprogress.MoreProgressKt;
import life.league.rewards.events.presentation.notification.NotificationCardKt;
import life.league.rewards.events.presentation.progress.ProgressCardKt;

import kotlin.jvm.functions.Function2;

/**
 * One class serves many composable bodies. kind picks the body, and id is passed unchanged as that
 * body's first argument. The kind numbers are positional, so renumbering a case changes which body
 * existing instances run.
 */
public final class ModalComposableLambda implements Function2 {
    /**
     * id is never read or checked here; for example, id 5 with kind 7 becomes the call
     * SpacerValuesKt.v37(5, composer, changed).
     */
    public final int id;
    /**
     * Because kind is final and set only in the constructor, repeated invokes on one instance
     * always reach the same branch.
     */
    public final int kind;

    /**
     * The second argument becomes kind. Values outside 0 to 28 do not fail; they reach the default
     * branch.
     */
    public ModalComposableLambda(int id, int i) {
        this.id = id;
        this.kind = i;
    }

    /**
     * The casts run as arguments are evaluated, so a non-Composer obj or a non-Integer obj2 throws
     * ClassCastException before any body is entered.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable body is run
        switch (this.kind) {
            // Each case passes the same three values in the same order, so only kind decides the
            // target: kind 0 sends id to the alert-dialog content body.
            case 0:
                return MasonryBottomSheetAlertDialogContentKt.renderedMasonryBottomSheetAlertDialogContent(this.id, (Composer) obj, (Integer) obj2);
            case 1:
                return MoreProgressKt.MoreProgress$lambda$19(this.id, (Composer) obj, (Integer) obj2);
            case 2:
                return NotificationCardKt.NotificationCheckinReminderCard$lambda$15(this.id, (Composer) obj, (Integer) obj2);
            case 3:
                return NotificationCardKt.NotificationCard$lambda$7(this.id, (Composer) obj, (Integer) obj2);
            case 4:
                return NotificationCardKt.NotificationCard$lambda$10(this.id, (Composer) obj, (Integer) obj2);
            case 5:
                return NotificationCardKt.NotificationNewAchievementsCard$lambda$23(this.id, (Composer) obj, (Integer) obj2);
            case 6:
                return ProgressCardKt.ProgressSingleRequirementCard$lambda$27(this.id, (Composer) obj, (Integer) obj2);
            // Kinds 7 through 26 all call SpacerValuesKt, but the suffixes do not follow kind
            // order (kind 7 calls v37, kind 8 calls v100, kind 9 calls v96), so no suffix can be
            // worked out from kind arithmetically.
            case 7:
                return SpacerValuesKt.v37(this.id, (Composer) obj, (Integer) obj2);
            case 8:
                return SpacerValuesKt.v100(this.id, (Composer) obj, (Integer) obj2);
            case 9:
                return SpacerValuesKt.v96(this.id, (Composer) obj, (Integer) obj2);
            case 10:
                return SpacerValuesKt.v88(this.id, (Composer) obj, (Integer) obj2);
            case 11:
                return SpacerValuesKt.v68(this.id, (Composer) obj, (Integer) obj2);
            case 12:
                return SpacerValuesKt.v38(this.id, (Composer) obj, (Integer) obj2);
            case 13:
                return SpacerValuesKt.v64(this.id, (Composer) obj, (Integer) obj2);
            case 14:
                return SpacerValuesKt.v26(this.id, (Composer) obj, (Integer) obj2);
            case 15:
                return SpacerValuesKt.v58(this.id, (Composer) obj, (Integer) obj2);
            case 16:
                return SpacerValuesKt.v76(this.id, (Composer) obj, (Integer) obj2);
            case 17:
                return SpacerValuesKt.v36(this.id, (Composer) obj, (Integer) obj2);
            case 18:
                return SpacerValuesKt.v48(this.id, (Composer) obj, (Integer) obj2);
            case 19:
                return SpacerValuesKt.v21(this.id, (Composer) obj, (Integer) obj2);
            case 20:
                return SpacerValuesKt.v72(this.id, (Composer) obj, (Integer) obj2);
            case 21:
                return SpacerValuesKt.v44(this.id, (Composer) obj, (Integer) obj2);
            case 22:
                return SpacerValuesKt.v24(this.id, (Composer) obj, (Integer) obj2);
            case 23:
                return SpacerValuesKt.v32(this.id, (Composer) obj, (Integer) obj2);
            case 24:
                return SpacerValuesKt.v92(this.id, (Composer) obj, (Integer) obj2);
            case 25:
                return SpacerValuesKt.v50(this.id, (Composer) obj, (Integer) obj2);
            case 26:
                return SpacerValuesKt.v56(this.id, (Composer) obj, (Integer) obj2);
            // Kinds 27 and 28 return to single named bodies in other modules after the
            // SpacerValuesKt run.
            case 27:
                return EmptyActivitiesCardKt.EmptyActivitiesCard$lambda$1$lambda$0(this.id, (Composer) obj, (Integer) obj2);
            case 28:
                return SampleComponentKt.SampleComponentCanvas$lambda$1(this.id, (Composer) obj, (Integer) obj2);
            // Every unmatched kind, negative ones included, runs the GenesisFormField body. A new
            // case must take a number that no caller already relies on reaching this default.
            default:
                return GenesisFormFieldKt.GenesisFormField$lambda$10(this.id, (Composer) obj, (Integer) obj2);
        }
    }
}
