/*
 * Chooses how selection content is hosted, based on which of two composition locals,
 * ThemeDefaults.smallStyle and ThemeDefaults.largeStyle, are already provided. SelectionContent is
 * the entry point. With both locals present it lays the content out in a centered box node;
 * otherwise it routes to OverlayContent, Easing.popupContent or DefaultContent, which supply the
 * missing locals before rendering. Each composable follows the same restart-group pattern: it
 * computes dirty flags, skips when its inputs are unchanged, and installs a RecompositionUpdater
 * with the original arguments.
 */
package app.selection;

import android.view.View;

import androidx.appcompat.widget.x_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.data.store.ComposerEmpty;
import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.data.store.CompositionLocalMap;
import app.data.store.EmptyMarker;
import app.data.store.MutableStateValue;
import app.data.store.RecomposeScope;
import app.data.store.StateValue;

import anim.AnimationSpec;

import nortavik.ComposeFunctionAdapter;

import layout.BoxKt;

import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.IndexedThunk;
import life.league.rewards.RewardsWelneRia;

import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdas;

import app.crop.util.CropUtils;

import measure.MeasurePolicy;

import modifier.Alignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierFactory;

import node.ComposeNodeFactory;
import node.ComposeUiNode;
import node.ComposeUiNode2;

import screens.ScreenLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.state.MenuProvider;
import ui.state.ThemeDefaults;

public abstract class SelectionComposables {
    /**
     * Built once at class load from ComposeFunctionAdapter indexes 4 and 5 with fixed keys.
     * textContent feeds rememberMenuProvider in DefaultContent.
     */
    public static final ComposableLambdaImpl menuContent;
    public static final ComposableLambdaImpl textContent;

    static {
        ComposeFunctionAdapter composeFunctionAdapter = new ComposeFunctionAdapter(4);
        menuContent = new ComposableLambdaImpl(composeFunctionAdapter, false, 636288403);
        ComposeFunctionAdapter composeFunctionAdapter2 = new ComposeFunctionAdapter(5);
        textContent = new ComposableLambdaImpl(composeFunctionAdapter2, false, -1357803046);
    }

    /**
     * Supplies both locals itself. It remembers a nullable state, a thunk over that state, a menu
     * provider and an action controller, then renders the content with largeStyle set to the
     * controller and smallStyle set to the menu provider.
     */
    public static final void DefaultContent(Modifier modifier2, ComposableLambdaImpl composableLambdaImpl, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(790527681);
        // Bits 1-2 of i carry the modifier's state. When the caller left them at 0 the composer
        // decides: 4 for changed, 2 for unchanged.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Bits 4-5 do the same for the content lambda: 32 for a new instance, 16 for the same one.
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(composableLambdaImpl) ? 32 : 16;
        }
        // Skips only when the modifier is unchanged (2), the lambda is the same (16) and force bit
        // 0 is clear. So 18 skips, while 20 or 34 run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // The first composition finds the empty marker and stores a fresh state holding null.
            // Later passes read the same slot back, so the remembered reads must stay in this
            // order.
            if (remembered == emptyMarker) {
                EmptyMarker policy = EmptyMarker.DEFAULT;
                MutableStateValue mutableState = new MutableStateValue(null, policy);
                composerImpl.updateRememberedValue(mutableState);
                remembered = mutableState;
            }
            final StateValue stateValue = (StateValue) remembered;
            Object rememberedAction = composerImpl.rememberedValue();
            if (rememberedAction == emptyMarker) {
                // Remembered once with the state from the first pass, so it keeps pointing at the
                // same state object.
                rememberedAction = new IndexedThunk(17, stateValue);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            final Function0 function0 = (Function0) rememberedAction;
            AnimationSpec animationSpec = Easing.animationSpec;
            MenuProvider menuProvider = CropUtils.rememberMenuProvider(textContent, composerImpl, 6);
            // The thunk becomes the controller's dismiss callback.
            TextActionModeController controller = rememberTextActionController(function0, composerImpl, 2);
            // The content renders inside these providers, so a SelectionContent nested there finds
            // both locals and takes the plain box path.
            ComposerUpdater.compositionLocalProvider(new x_2[]{ThemeDefaults.largeStyle.provides(controller), ThemeDefaults.smallStyle.provides(menuProvider)}, ComposableLambdas.composableLambda(1070596993, new ScreenLambda(modifier2, stateValue, composableLambdaImpl, menuProvider, function0, 12), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a scope, its updater gets the original arguments and i rather
        // than dirty.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updater = new RecompositionUpdater(modifier2, composableLambdaImpl, i, 4);
        }
    }

    /**
     * Checks which locals are present and picks one of four hosting paths, each in its own
     * replaceable group.
     */
    public static final void SelectionContent(Modifier modifier2, ComposableLambdaImpl composableLambdaImpl, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(155925518);
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(composableLambdaImpl) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // A non-null value counts as provided.
            boolean hasSmallStyle = composerImpl.consume(ThemeDefaults.smallStyle) != null;
            boolean hasLargeStyle = composerImpl.consume(ThemeDefaults.largeStyle) != null;
            if (hasSmallStyle && hasLargeStyle) {
                // Both locals are already provided: lay the content out in a plain box.
                composerImpl.startReplaceableGroup(-1977187922);
                MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.center, true);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier materialized = ModifierFactory.materializeModifier(composerImpl, modifier2);
                ComposeUiNode2.Companion.getClass();
                ComposeNodeFactory nodeFactory = ComposeUiNode.factory;
                // Creates the layout node on first insertion and reuses the existing one
                // afterwards. Its measure policy, locals, key hash and modifier are then written
                // through the updater setters.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composerImpl, measurePolicy, ComposeUiNode.setMeasurePolicy);
                ComposerUpdater.set(composerImpl, localMap, ComposeUiNode.setCompositionLocalMap);
                ComposerUpdater.setInt(composerImpl, keyHash, ComposeUiNode.setCompositeKeyHash);
                ComposerUpdater.setReconciler(composerImpl, ComposeUiNode.reconcile);
                ComposerUpdater.set(composerImpl, materialized, ComposeUiNode.setModifier);
                // Moves the lambda's flag bits 4-6 down to bits 1-3 for its own first slot, so 32
                // becomes 4.
                composableLambdaImpl.invoke(composerImpl, Integer.valueOf((dirty >> 3) & 14));
                // The first endGroup closes the node and the second closes the replaceable group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else if (hasSmallStyle) {
                composerImpl.startReplaceableGroup(-1976997706);
                // dirty & 126 passes on bits 1-6, the state of both parameters, and drops force
                // bit 0.
                OverlayContent(modifier2, composableLambdaImpl, composerImpl, dirty & 126);
                composerImpl.endGroup(false);
            } else if (hasLargeStyle) {
                composerImpl.startReplaceableGroup(-1976846922);
                Easing.popupContent(modifier2, composableLambdaImpl, composerImpl, dirty & 126);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1976716505);
                DefaultContent(modifier2, composableLambdaImpl, composerImpl, dirty & 126);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updater = new RecompositionUpdater(modifier2, composableLambdaImpl, i, 3);
        }
    }

    /**
     * Used when only smallStyle is present. It forwards to ComposablePopup, which supplies the
     * controller for largeStyle.
     */
    public static final void OverlayContent(Modifier modifier2, ComposableLambdaImpl composableLambdaImpl, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2064964257);
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(composableLambdaImpl) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Rebuilds the flags for a three-slot callee: the lambda's bits move from 4-6 to 7-9,
            // the modifier's bits stay, and 48 fills the second slot. For example, with dirty 36,
            // (36 << 3) & 896 = 256 and 36 & 14 = 4, giving 308.
            ComposablePopup(modifier2, composableLambdaImpl, composerImpl, (dirty << 3) & 896 | (dirty & 14 | 48));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updater = new RecompositionUpdater(modifier2, composableLambdaImpl, i, 0);
        }
    }

    /**
     * Provides only largeStyle, using a controller made from a remembered state and thunk, and
     * renders the content inside it. Its second flag slot belongs to a fixed null argument.
     */
    public static final void ComposablePopup(Modifier modifier2, ComposableLambdaImpl composableLambdaImpl, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(771959668);
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // Runs only when bits 4-5 of i are both clear; OverlayContent always sets them.
            dirty |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(composableLambdaImpl) ? 256 : 128;
        }
        // Mask 147 adds bit 128 for the lambda. With 308 from OverlayContent, 308 & 147 = 16,
        // which is not 146, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (remembered == emptyMarker) {
                EmptyMarker policy = EmptyMarker.DEFAULT;
                MutableStateValue mutableState = new MutableStateValue(null, policy);
                composerImpl.updateRememberedValue(mutableState);
                remembered = mutableState;
            }
            final StateValue stateValue = (StateValue) remembered;
            Object rememberedAction = composerImpl.rememberedValue();
            if (rememberedAction == emptyMarker) {
                rememberedAction = new IndexedThunk(16, stateValue);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            final TextActionModeController controller = rememberTextActionController((Function0) rememberedAction, composerImpl, 0);
            ComposerUpdater.provide(ThemeDefaults.largeStyle.provides(controller), ComposableLambdas.composableLambda(-291176396, new RewardsWelneRia(modifier2, stateValue, composableLambdaImpl, 10), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updater = new RecompositionUpdater(modifier2, composableLambdaImpl, i, 1);
        }
    }

    /**
     * Keeps one controller per View. It is rebuilt on the first composition or when the View read
     * from the composition local changes; a new function0 alone does not replace it. It then
     * attaches an index-3 ActionModeHandler through ComposerUpdater.effect and returns the
     * controller.
     */
    public static final TextActionModeController rememberTextActionController(Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
        boolean viewChanged = composerImpl.changed(view);
        Object remembered = composerImpl.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        if (viewChanged || remembered == emptyMarker) {
            // onEvent is null for controllers built here.
            remembered = new TextActionModeController(view, null, function0);
            composerImpl.updateRememberedValue(remembered);
        }
        TextActionModeController textActionModeController = (TextActionModeController) remembered;
        boolean controllerChanged = composerImpl.changedInstance(textActionModeController);
        Object rememberedEffect = composerImpl.rememberedValue();
        // The handler is rebuilt whenever a different controller instance is remembered, so it
        // wraps the controller returned below.
        if (controllerChanged || rememberedEffect == emptyMarker) {
            rememberedEffect = new ActionModeHandler(textActionModeController, 3);
            composerImpl.updateRememberedValue(rememberedEffect);
        }
        ComposerUpdater.effect(textActionModeController, (Function1) rememberedEffect, composerImpl);
        return textActionModeController;
    }
}
