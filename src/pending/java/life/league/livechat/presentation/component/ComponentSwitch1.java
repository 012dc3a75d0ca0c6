/*
 * Routes one argument to one of thirty static callbacks chosen by a fixed integer, so a single
 * class can stand in for many Function1 lambdas. The index is set once in the constructor and read
 * on every invoke. Invoke casts its argument to the parameter type of the selected target and
 * returns whatever that target returns. The caller must pair each index with an argument of the
 * matching type, because that pairing is checked only by the cast at call time.
 */
package life.league.livechat.presentation.component;

import androidx.compose.ui.Modifier;

import h3.SemanticsScope;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import life.league.livechat.presentation.landing.ComposableSingletons$LiveChatLandingScreenKt;
import life.league.livechat.presentation.landing.store.LiveChatLandingActions;
import life.league.livechat.presentation.livechat.LiveChatScreenKt;
import life.league.livechat.presentation.livechat.model.MessageUIModel;
import life.league.masonry.data.model.node.MasonryResponse;
import life.league.masonry.data.repository.MasonryRepositoryImpl;
import life.league.masonry.data.repository.MockMasonryRepository;
import life.league.masonry.engine.action.MasonryErrorAction;
import life.league.masonry.engine.core.debug.inspector.MasonryDebugWrapperKt;
import life.league.masonry.engine.core.debug.inspector.MasonryNodeTreeGraphKt;
import life.league.masonry.engine.node.button.MasonryButtonRendererKt;
import life.league.masonry.engine.node.form.MasonryFormMutator;
import life.league.masonry.engine.node.renderer.legacy.MasonryImageFooterRenderer;
import life.league.masonry.engine.node.renderer.legacy.MasonrySectionHeaderRenderer;
import life.league.masonry.engine.node.selectinput.MasonrySelectInputOptionGroupOptionRendererProperties;
import life.league.masonry.engine.node.selectinput.MasonrySelectInputRendererKt;
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;
import life.league.masonry.legacy.usecases.DisplayCardWidget;

import kotlin.Unit;

/**
 * Function1 dispatcher whose caseIndex selects one of thirty single-argument callbacks across the
 * chat and Masonry code. Adding a case anywhere but at the end renumbers every case after it.
 */
public final class ComponentSwitch1 implements Function1<Object, Object> {
    /**
     * Fixed for the life of the instance, so one object always dispatches to the same target, and
     * reaching a different callback needs a new instance.
     */
    public final int caseIndex;

    /**
     * Accepts any int without checking it, since the target is chosen only when invoke runs.
     */
    public ComponentSwitch1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Despite its name, the argument may be a SemanticsScope, Modifier, MutableState, Integer,
     * Map.Entry or another type depending on the case. A wrong type throws ClassCastException at
     * the cast, before the target runs.
     */
    @Override
    public final Object invoke(Object newTextValue) {
        // Each case returns directly, so no case falls through into the next.
        switch (this.caseIndex) {
            // Cases 0 to 4 all take a String, so using the wrong index among them passes the cast
            // and silently calls the wrong callback. For example, an instance built with 1 but
            // meant for 0 still accepts "hi".
            case 0:
                return ComposableSingletons$LiveChatSendMessageComponentKt.onComponentTextChange((String) newTextValue);
            case 1:
                return ComposableSingletons$LiveChatSendMessageComponentKt.onComponentMessageChange((String) newTextValue);
            case 2:
                return ComposableSingletons$LiveChatSenderMessageKt.onSenderTextAction((String) newTextValue);
            case 3:
                return ComposableSingletons$LiveChatTextClickableUrlKt.onUrlClick((String) newTextValue);
            case 4:
                return LiveChatSendMessageComponentKt.ignoreText((String) newTextValue);
            case 5:
                // Only this case takes a SemanticsScope.
                return LiveChatSnackbarErrorKt.semanticsLambda((SemanticsScope) newTextValue);
            case 6:
                // Cases 6 and 7 share the LiveChatLandingActions type, so swapping their indexes
                // would not be caught by the cast.
                return ComposableSingletons$LiveChatLandingScreenKt.onLandingAlternateAction((LiveChatLandingActions) newTextValue);
            case 7:
                return ComposableSingletons$LiveChatLandingScreenKt.onLandingAction((LiveChatLandingActions) newTextValue);
            case 8:
                return LiveChatScreenKt.messageKey((MessageUIModel) newTextValue);
            case 9:
                // Cases 9, 11, 13 and 14 take a Unit rather than data. Only cases 10 and 12
                // receive a MasonryResponse.
                return MasonryRepositoryImpl.emptySubmitFormResponse((Unit) newTextValue);
            case 10:
                return MasonryRepositoryImpl.unwrapNode((MasonryResponse) newTextValue);
            case 11:
                return MasonryRepositoryImpl.isUndismissSuccess((Unit) newTextValue);
            case 12:
                return MasonryRepositoryImpl.unwrapNodeViaUrl((MasonryResponse) newTextValue);
            case 13:
                return MasonryRepositoryImpl.isDismissSuccess((Unit) newTextValue);
            case 14:
                return MockMasonryRepository.invokeSubmitFormPartialLambda((Unit) newTextValue);
            case 15:
                return MasonryErrorAction.logFailure((MasonryErrorAction.Payload) newTextValue);
            case 16:
                // Cases 16 and 17 receive a raw Map.Entry, so its key and value types are not
                // checked here.
                return MasonryDebugWrapperKt.isNotOnLoadEntry((Map.Entry) newTextValue);
            case 17:
                return MasonryDebugWrapperKt.hasInspectableAction((Map.Entry) newTextValue);
            case 18:
                // Cases 18 and 19 both cast to Integer. A null argument passes the cast and
                // reaches the target unchanged.
                return MasonryNodeTreeGraphKt.passThroughInt((Integer) newTextValue);
            case 19:
                return MasonryNodeTreeGraphKt.identityInt((Integer) newTextValue);
            case 20:
                // Cases 20, 21 and 27 all take a Modifier and return the target's result.
                return MasonryButtonRendererKt.toFillWidthModifier((Modifier) newTextValue);
            case 21:
                return MasonryButtonRendererKt.toFillWidthModifierAlt((Modifier) newTextValue);
            case 22:
                // The cast is to the raw MutableState, so the type of the state's value is not
                // checked here.
                return MasonryFormMutator.clearStatusMessageUpdate((MutableState) newTextValue);
            case 23:
                return MasonryFormMutator.clearFocusRequestedUpdate((MutableState) newTextValue);
            case 24:
                // Cases 24, 25 and 28 take a String, as the default does, so a mistaken index
                // among these gives no error.
                return MasonryImageFooterRenderer.ignoreFooterClick((String) newTextValue);
            case 25:
                return MasonrySectionHeaderRenderer.noopStringCallback((String) newTextValue);
            case 26:
                return MasonrySelectInputRendererKt.selectInputOptionHandler((MasonrySelectInputOptionGroupOptionRendererProperties) newTextValue);
            case 27:
                return MasonryFormTextInputRendererKt.fillMaxWidth((Modifier) newTextValue);
            case 28:
                return MasonryFormTextInputRendererKt.ignoreText((String) newTextValue);
            // The default also expects a String, so an unknown index paired with a String argument
            // runs discardText with no exception.
            default:
                // Any index outside 0 to 28 lands here, and the argument is treated as a String.
                return DisplayCardWidget.discardText((String) newTextValue);
        }
    }
}
