/*
 * Runs one deferred call chosen by an integer switchId, so a single Function0 class can stand in
 * for many unrelated zero-argument callbacks. The constructor captures a switchId and one target
 * object. invoke then casts target to the type that case expects and either forwards it to a
 * static helper or does the work inline. The code that builds an instance must pair switchId and
 * target correctly, because a wrong target only fails with ClassCastException when invoke runs,
 * not at construction. Any switchId outside 0 to 28 falls to the default SizeTracker branch.
 */
package life.league.healthjourney.programs.di.modules;

import androidx.compose.foundation.gestures.Orientation;

import geometry.RectFloat;
import geometry.Size;

import observable.Observable;

import runtime.MutableState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import text.FieldValidator;

import life.league.genesis.commons.compose.component.menu.MoreOptionsItem;
import life.league.genesis.commons.compose.component.menu.MoreOptionsViewKt;
import life.league.genesis.core.component.input.choice.group.GenesisChoiceGroupKt;
import life.league.healthjourney.programs.group.HealthProgramsGroupFragment;
import life.league.healthjourney.programs.library.HealthProgramCategoryFragment;
import life.league.healthjourney.programs.progress.HealthProgramsLimitDialogViewModel;
import life.league.healthjourney.rewardsprogram.di.DefaultRewardsProgramDataModule;
import life.league.healthneedspages.HealthNeedsPagesComponentImpl;
import life.league.livechat.presentation.livechat.LiveChatFragment;
import life.league.masonry.engine.core.state.MasonryModalStateController;
import life.league.masonry.engine.ui.MasonryScreenKt;
import life.league.masonry.legacy.usecases.data.ContractWidgetDataUseCase;
import life.league.networking.callback.RequestCallback;
import life.league.networking.rest.LeagueRestAPIBase;
import life.league.networking.socket.OkHttpWebSocket;
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionBottomSheet;
import life.league.rewards.achievements.presentation.badgedetail.BadgeDetailBottomSheet;
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsContentKt;
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsFragment;
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsViewModel;
import life.league.rewards.events.presentation.moreprogress.MoreProgressDialog;
import life.league.rewards.ui.pointspillinfo.RewardsPointsInfoDialogFragment;

import http.Connection;
import http.ErrorCode;

import selection.Flow;

import material.ContentColorKey;
import material.ValueHolder;

import units.Easing;
import units.RectInt;

import hashing.HashCombiner;

import strings.ToStringHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import node.SizeTracker;

public final class ProgramsModuleSwitchProvider implements Function0 {
    /**
     * Fixed at construction, so an instance runs the same case on every invoke.
     */
    public final int switchId;
    /**
     * The single captured argument. Its real type depends on switchId and is checked only by the
     * cast inside invoke.
     */
    public final Object target;

    public ProgramsModuleSwitchProvider(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                // Cases 0 to 17, 25 and 28 each pass the cast target to one static helper and
                // return whatever it returns, so the result type varies by case.
                return ProgramsRepositoryModuleImpl.createDefaultHealthProgramsRepository((ProgramsRepositoryModuleImpl) target);
            case 1:
                return HealthProgramsGroupFragment.navigateBack((HealthProgramsGroupFragment) target);
            case 2:
                return HealthProgramCategoryFragment.navigateBack((HealthProgramCategoryFragment) target);
            case 3:
                return HealthProgramsLimitDialogViewModel.buildState((HealthProgramsLimitDialogViewModel) target);
            case 4:
                return DefaultRewardsProgramDataModule.createDefaultRewardsProgramRepository((DefaultRewardsProgramDataModule) target);
            case 5:
                return HealthNeedsPagesComponentImpl.createCareCollectionRepository((HealthNeedsPagesComponentImpl) target);
            case 6:
                return LiveChatFragment.loadAnswers((LiveChatFragment) target);
            case 7:
                return MasonryScreenKt.dismissModal((MasonryModalStateController) target);
            case 8:
                return ContractWidgetDataUseCase.getWelcomeHeaderWidgetData((ContractWidgetDataUseCase) target);
            case 9:
                return RequestCallback.resolveGenericType((RequestCallback) target);
            case 10:
                // Unlike its neighbours, this case casts the target to Observable rather than to
                // the class that owns the helper.
                return LeagueRestAPIBase.clearCacheCallback((Observable) target);
            case 11:
                return OkHttpWebSocket.configuredClientOf((OkHttpWebSocket) target);
            case 12:
                return ActivityCompletionBottomSheet.onCloseClicked((ActivityCompletionBottomSheet) target);
            case 13:
                return ViewAllAchievementsContentKt.reloadAchievements((ViewAllAchievementsViewModel) target);
            case 14:
                return ViewAllAchievementsFragment.handleBackPressed((ViewAllAchievementsFragment) target);
            case 15:
                return MoreProgressDialog.dismissFromContent((MoreProgressDialog) target);
            case 16:
                return RewardsPointsInfoDialogFragment.dismissDialog((RewardsPointsInfoDialogFragment) target);
            case 17:
                return MoreOptionsViewKt.onMoreOptionsItemClick((MoreOptionsItem) target);
            case 18:
                {
                    Connection connection = (Connection) target;
                    // getClass() is called only for its side effect: it throws
                    // NullPointerException on a null connection before any frame is written.
                    connection.getClass();
                    try {
                        // An IOException from the write does not escape, because the catch closes
                        // the connection instead. Unit is returned either way.
                        connection.writer.writeFrame(2, 0, false);
                    } catch (IOException exception) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // PROTOCOL_ERROR is passed as both error-code arguments, and the caught
                        // exception goes to close as the third argument.
                        connection.close(errorCode, errorCode, exception);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                // Returns the captured value itself, checked only by the cast; case 21 does the
                // same with FieldValidator.
                return (RectFloat) target;
            case 20:
                {
                    Flow flow = (Flow) target;
                    // Passes the negation of the current flag to the callback; for example,
                    // checked true invokes onCheckedChange(false). The checked field itself is not
                    // written here.
                    flow.onCheckedChange.invoke(!flow.checked);
                    return Unit.INSTANCE;
                }
            case 21:
                return (FieldValidator) target;
            case 22:
                return ((ValueHolder) target).currentValue();
            case 23:
                {
                    Orientation orientation = (Orientation) target;
                    // Each call creates a new ContentColorKey from the orientation, with a fixed
                    // 0.0F second argument.
                    return new ContentColorKey(orientation, 0.0F);
                }
            case 24:
                {
                    // The rectangle's packed long is handed unchanged to a new Easing.
                    long packed = ((RectInt) target).packedValue();
                    return new Easing(packed);
                }
            case 25:
                return GenesisChoiceGroupKt.createPreviewSelection((ArrayList) target);
            case 26:
                // Joins the fixed prefix, the exception's message and a closing parenthesis into
                // one string.
                return ToStringHelper.concat("sendMessage () → Cancellation Exception (",
                        ((CancellationException) target).getMessage(), ")");
            case 27:
                // Appends the fixed suffix to the captured string.
                return HashCombiner.concat((String) target, " → Blocked by Auth");
            case 28:
                return BadgeDetailBottomSheet.dismissSheet((BadgeDetailBottomSheet) target);
            default:
                {
                    // Reached for id 29 and for any other id not listed above.
                    SizeTracker owner = (SizeTracker) target;
                    // Reads the state's value three times. It returns null when the packed size is
                    // the marker value or Size.isEmpty reports it empty; otherwise it passes the
                    // packed size to owner.resolver.resolve and returns that result.
                    MutableState stateFlow = owner.sizeState;
                    // 9205357640488583168L packs two NaN floats and marks an unspecified value
                    return ((Size) stateFlow.getValue()).packedValue == 9205357640488583168L || Size.isEmpty(((Size) stateFlow.getValue()).packedValue) ? null
                            : owner.resolver.resolve(((Size) stateFlow.getValue()).packedValue);
                }
        }
    }
}
