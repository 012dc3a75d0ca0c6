/*
 * Adapts a click callback and its ActivitiesTabCustomMasonryWidget into a Function1 over the
 * clicked model. Kind 0 treats the argument as a HealthActivityUiModel and any other kind treats
 * it as a HealthActivityCardUiModel. Each model is passed, with the captured callback and widget,
 * to the matching static click handler.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view;

import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel;

import kotlin.jvm.functions.Function1;

public final class ActivitiesTabWidgetCallback implements Function1 {
    // Selects which callback body invoke() runs
    public final int kind;
    public final Function1 callback;
    public final ActivitiesTabCustomMasonryWidget widget;

    public ActivitiesTabWidgetCallback(Function1 callback, ActivitiesTabCustomMasonryWidget widget, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object model) {
        switch (this.kind) {
            case 0:
                // The cast must match kind: passing a card model to a kind 0 instance throws
                // ClassCastException.
                return ActivitiesTabCustomMasonryWidget.onHealthActivityClicked(this.callback, this.widget, (HealthActivityUiModel) model);
            default:
                return ActivitiesTabCustomMasonryWidget.onHealthActivityCardClicked(this.callback, this.widget, (HealthActivityCardUiModel) model);
        }
    }
}
