/*
 * Wraps a single zero-argument callback and, when invoked, passes it to one of twelve static
 * helpers spread across several UI component files, chosen by lambdaId. The callback itself is
 * never called here; each helper receives it, and the helper's return value is returned unchanged.
 * Both fields are final, so an instance always routes the same callback to the same helper.
 */
package life.league.masonry.engine.node.renderer.shared;

import life.league.dashboard.presentation.settings.ConfirmationAlertDialogKt;
import life.league.fhirquestionnaireflow.presentation.component.LeavingDialogKt;
import life.league.genesis.commons.compose.component.menu.MoreOptionsViewKt;
import life.league.genesis.core.component.action.GenesisTextActionKt;
import life.league.genesis.core.extension.ModifierExtensionKt;
import life.league.health.components.HealthProfileEmptyStateKt;
import life.league.health.components.UserProfileHeaderKt;
import life.league.healthjourney.campaignoverview.components.enrolButton.CampaignOverviewToggleEnrollmentButtonViewKt;
import life.league.rewards.events.presentation.notification.NotificationCardKt;

// Shared wrapper around a callback; lambdaId picks which component's handler receives it.
public final class ComposableFactoryFunction implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    /**
     * Each branch receives this same reference. Nothing here checks it, so a null is passed
     * straight through to the chosen helper.
     */
    public final kotlin.jvm.functions.Function0 content;

    public ComposableFactoryFunction(kotlin.jvm.functions.Function0 content, int lambdaId) {
        this.lambdaId = lambdaId;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 10 each map to a fixed helper. Any other id, including 11, negatives and larger
        // numbers, reaches the campaign enrollment button handler, so adding a case must keep the
        // existing numbers unchanged.
        switch (this.lambdaId) {
            case 0:
                return MasonryFormFieldKt.invokeOnFieldClick(this.content);
            case 1:
                return NotificationCardKt.invokeOnCardClick(this.content);
            case 2:
                return MoreOptionsViewKt.invokeCancelClick(this.content);
            case 3:
                // Ids 3 and 10 both call a method named invokeOnClick, but in different classes.
                // Swapping them sends the callback to a different component.
                return ModifierExtensionKt.invokeOnClick(this.content);
            case 4:
                return ConfirmationAlertDialogKt.invokeClickAction(this.content);
            case 5:
                // Ids 5, 6 and 7 all go to LeavingDialogKt, in the order dismiss, cancel, discard.
                // Renumbering them would route the callback to the wrong dialog action.
                return LeavingDialogKt.invokeDismissAction(this.content);
            case 6:
                return LeavingDialogKt.invokeCancelAction(this.content);
            case 7:
                return LeavingDialogKt.invokeDiscardAction(this.content);
            case 8:
                return HealthProfileEmptyStateKt.invokeBuildHealthProfileClick(this.content);
            case 9:
                return UserProfileHeaderKt.invokeSettingsClick(this.content);
            case 10:
                return GenesisTextActionKt.invokeOnClick(this.content);
            default:
                return CampaignOverviewToggleEnrollmentButtonViewKt.invokeOnClick(this.content);
        }
    }
}
