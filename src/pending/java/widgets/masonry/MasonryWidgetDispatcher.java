/*
 * Holds a widget, a use-case object, fixed flags and a kind, and on each invoke forwards them with
 * the given Composer and changed flags to one widget content function. Kinds 0 to 4 treat useCase
 * as a Function1, with widget cast to the widget class for that kind. Every other kind treats
 * widget and useCase as text action variants and a theme. The captured fields and the caller's
 * kind must therefore agree, because the types are checked only when the cast runs.
 */
package widgets.masonry;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.action.GenesisTextActionKt;
import life.league.genesis.core.component.action.params.GenesisTextActionVariants;
import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.experience.presentation.progresstab.view.ChallengesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.CompletedHealthActivitiesCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthProgramsCustomMasonryWidget;
import life.league.healthjourney.experience.presentation.progresstab.view.MissedHealthActivitiesCustomMasonryWidget;
import life.league.masonry.contract.utils.EmptyCustomWidgetUseCase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes the widget content selected by {@code kind} with the captured arguments. */
public final class MasonryWidgetDispatcher implements Function2 {
    public final int kind;
    public final Object widget;
    public final Object useCase;
    /**
     * Captured once and passed as the third argument on every call. The second invoke argument
     * supplies the per-call value.
     */
    public final int flags;

    /**
     * Both object fields are typed Object, so any pair is accepted. For example, kind 0 needs a
     * ChallengesCustomMasonryWidget and a Function1, while kind 5 needs GenesisTextActionVariants
     * and a GDSTheme.
     */
    public MasonryWidgetDispatcher(Object widget, Object useCase, int flags, int kind) {
        this.kind = kind;
        this.widget = widget;
        this.useCase = useCase;
        this.flags = flags;
    }

    /**
     * A widget or useCase of the wrong type fails with ClassCastException here, on first
     * invocation, not at construction.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // The captured flags go in the third position and the unboxed second argument goes in the
        // last position. For example, flags 8 invoked with Integer 1 calls the target with
        // (widget, useCase, 8, composer, 1).
        return switch (this.kind) {
            case 0 -> ChallengesCustomMasonryWidget.updateChallengesWidget((ChallengesCustomMasonryWidget) widget, (Function1) useCase, flags, (Composer) object, ((Integer) object2).intValue());
            case 1 -> CompletedHealthActivitiesCustomMasonryWidget.updateCompletedActivitiesWidget((CompletedHealthActivitiesCustomMasonryWidget) widget, (Function1) useCase, flags, (Composer) object, ((Integer) object2).intValue());
            case 2 -> HealthProgramsCustomMasonryWidget.updateDisplayCustomWidget((HealthProgramsCustomMasonryWidget) widget, (Function1) useCase, flags, (Composer) object, ((Integer) object2).intValue());
            case 3 -> MissedHealthActivitiesCustomMasonryWidget.updateMissedActivitiesWidget((MissedHealthActivitiesCustomMasonryWidget) widget, (Function1) useCase, flags, (Composer) object, ((Integer) object2).intValue());
            // Kind 4 casts widget to the use-case class rather than to a widget class, and still
            // reads useCase as a Function1.
            case 4 -> EmptyCustomWidgetUseCase.redisplayCustomWidget((EmptyCustomWidgetUseCase) widget, (Function1) useCase, flags, (Composer) object, ((Integer) object2).intValue());
            // This branch is taken by any kind other than 0 to 4, such as 5 or -1. Here useCase is
            // cast to GDSTheme, so a Function1 stored for kinds 0 to 4 fails at this cast.
            default -> GenesisTextActionKt.previewTextActionEntry((GenesisTextActionVariants) widget, (GDSTheme) useCase, flags, (Composer) object, ((Integer) object2).intValue());
        };
    }
}
