/*
 * Routes one Function3 call to one of thirty branches, chosen by the kind fixed at construction.
 * Most kinds pass a scope, a Composer and an Integer flag word unchanged to a slot function. Kind
 * 27 passes measure arguments instead, and kind 8 returns an animation spec chosen from the
 * current focus transition. Kinds 4 to 7 render directly: they first fill in the changed bits for
 * their one parameter, then either draw or call skipToGroupEnd.
 */
package functions;

import app.animation.AnimationSpecKt;
import animation.SwitchDefaults;
import app.animation.SwitchDispatcher;
import animation.SwitchScope;
import animation.SwitchSpec;
import app.compose2.ContextMenuColors;
import app.compose2.LayoutDefaults;
import foundation.Backgrounds;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import material.ExpandableItem;
import material.FocusState;
import material.FormFieldRenderer;
import app.ui.compose.MutableStateHolder;
import material.TextFieldState;

import graphics.ColorOps;

import layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import layout.LayoutScope;
import layout.PaddingKt;
import layout.RowScope;

import life.league.core.localdatasource.SharedPreferencesDataSource;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$AssetBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$BasicIconBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$ImageBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$TagBannerKt;
import life.league.genesis.commons.compose.component.graph.components.YAxisKt;
import life.league.genesis.core.component.bar.preview.ComposableSingletons$PreviewGenesisTopAppBarKt;
import life.league.healthjourney.programs.component.ComposableSingletons$CobrandingBannerKt;
import life.league.masonry.engine.node.pageheader.ComposableSingletons$PageHeaderKt;

import kotlin.jvm.functions.Function3;

import measure.Measurable;
import measure.MeasureScope;

import unit.Constraints;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import common.Unit;

public final class ComposableDispatcher implements Function3 {
    /**
     * Fixed branch selector; it is final, so one instance always routes to the same branch.
     */
    public final int kind;

    public ComposableDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments are cast per branch, so types that do not match the kind's branch throw
     * ClassCastException at the cast.
     */
    @Override // functions.Function3
    public final Object invoke(Object composableType1, Object composableType2, Object composableType3) {

        switch(this.kind) {
            case 0:
                return ((SharedPreferencesDataSource.Companion) null).logEncryptionError((String) composableType1, (String) composableType2, (Exception) composableType3);

            // Kinds 1 to 3 forward to preview top-app-bar slot content, with the arguments in
            // their given order.
            case 1:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.rightActionHeadingContent((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 2:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.toolbarButtonNavigationContent((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 3:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.toolbarButtonActionContent((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 4:
                // kind4 is a local copy of the caller's flag word, unrelated to the kind field.
                int kind4 = ((Integer) composableType3).intValue();
                // When bits 1 and 2 (mask 6) are both zero, the caller left the parameter's state
                // open, so the composer is asked: a change sets 4, no change sets 2. For example,
                // flags 0 with unchanged colors becomes 2.
                if((kind4 & 6) == 0) {
                    kind4 |= ((ComposerImpl)((Composer) composableType2)).changed((ContextMenuColors) composableType1) ? 4:2;
                }
                // The second argument is false only when the masked word equals 18, meaning bits 1
                // and 4 are set and bit 0 is clear; bit 0 is also passed on its own. For example,
                // 2 & 19 is 2, so true is passed, while 18 & 19 is 18, so false is passed. When
                // shouldExecute returns false, skipToGroupEnd runs instead of drawing.
                if(((ComposerImpl) ((Composer) composableType2)).shouldExecute(kind4 & 1, (kind4 & 19) != 18)) {
                    Modifier modifier = ModifierCompanion.Default;
                    float paddingDefault = LayoutDefaults.paddingDefault;
                    // Starts from the default modifier, adds padding with paddingDefault as its
                    // second value and mask 1, then passes the result through b.d with 1.0F.
                    Modifier filled = androidx.compose.foundation.layout.b.d(1.0F, PaddingKt.padding(modifier, 0.0F, paddingDefault, 1));

                    // Draws an empty box whose background uses the colors' iconColor with
                    // ColorOps.defaultShape, passing 0 as its flag word.
                    BoxKt.box(Backgrounds.background(androidx.compose.foundation.layout.b.e(LayoutDefaults.borderWidth, filled), ((ContextMenuColors) composableType1).iconColor, ColorOps.defaultShape), (Composer) composableType2, 0);
                }
                else {
                    ((ComposerImpl) ((Composer) composableType2)).skipToGroupEnd();
                }

                // Every rendering branch returns Unit.INSTANCE, whether it drew or skipped.
                return Unit.INSTANCE;

            case 5:
                // Kinds 5 and 6 run identical code for a TextFieldState: the same changed-bit fill
                // and skip test as kind 4, then render with two nulls.
                int kind5 = ((Integer) composableType3).intValue();
                if((kind5 & 6) == 0) {
                    kind5 |= ((ComposerImpl) ((Composer) composableType2)).changed((TextFieldState) composableType1) ? 4:2;
                }
                if( ((ComposerImpl) ((Composer) composableType2)).shouldExecute(kind5 & 1, (kind5 & 19) != 18)) {
                    // kind5 & 14 passes on only bits 1 to 3, the parameter's changed state, to the
                    // callee.
                    MutableStateHolder.render((TextFieldState) composableType1, null, null, (Composer) composableType2, kind5 & 14, 6);
                }
                else {
                    ((ComposerImpl) ((Composer) composableType2)).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 6:
                int kind6 = ((Integer) composableType3).intValue();
                if((kind6 & 6) == 0) {
                    kind6 |= ((ComposerImpl) ((Composer) composableType2)).changed((TextFieldState) composableType1) ? 4:2;
                }
                if( ((ComposerImpl) ((Composer) composableType2)).shouldExecute(kind6 & 1, (kind6 & 19) != 18)) {
                    MutableStateHolder.render((TextFieldState) composableType1, null, null, (Composer) composableType2, kind6 & 14, 6);
                }
                else {
                    ((ComposerImpl) ((Composer) composableType2)).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 7:
                int kind7 = ((Integer) composableType3).intValue();
                if((kind7 & 6) == 0) {
                    // For ExpandableItem, bit 3 (value 8) picks the comparison: changed when it is
                    // clear, changedInstance when it is set; either result then sets 4 or 2, as in
                    // kind 4.
                    kind7 |=  ((kind7 & 8) == 0 ? ((ComposerImpl) ((Composer) composableType2)).changed((ExpandableItem) composableType1):((ComposerImpl) ((Composer) composableType2)).changedInstance((ExpandableItem) composableType1)) ? 4:2;
                }
                if( ((ComposerImpl) ((Composer) composableType2)).shouldExecute(kind7 & 1, (kind7 & 19) != 18)) {
                    // Renders with null for both optional objects and zero for the three longs and
                    // the float; only bits 1 to 3 of the flags are passed along.
                    FormFieldRenderer.render((ExpandableItem) composableType1, null, null, 0L, 0L, 0L, 0.0F, (Composer) composableType2, kind7 & 14);
                }
                else {
                    ((ComposerImpl) ((Composer) composableType2)).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            case 8:
                // Animation spec for the transition between focus states.
                ((Integer) composableType3).getClass();
                // The getClass call above only forces the cast and null check of the third
                // argument, which this branch otherwise ignores.
                ComposerImpl composable = (ComposerImpl) ((Composer) composableType2);
                // Opens a replace group with a fixed key; every path below calls endGroup(false)
                // before returning, so the start and end stay paired.
                composable.startReplaceGroup(1849239065);

                Object v;
                // The first match wins: isTransitioningTo(Focused, UnfocusedEmpty) gives the
                // tween, either of the next two pairs gives SwitchSpec, and anything else gives
                // the spring.
                if(((SwitchScope) composableType1).isTransitioningTo(FocusState.Focused, FocusState.UnfocusedEmpty)) {
                    SwitchDispatcher easing = SwitchDefaults.dispatcher;

                    v = AnimationSpecKt.tween(67, 0, easing, 2);
                }
                else {
                    // Only when both negated checks find no match is the spring built; that path
                    // ends the group and returns early.
                    if(!((SwitchScope) composableType1).isTransitioningTo(FocusState.UnfocusedEmpty, FocusState.Focused)) {
                        if(!((SwitchScope) composableType1).isTransitioningTo(FocusState.UnfocusedNotEmpty, FocusState.UnfocusedEmpty)) {

                            v = AnimationSpecKt.spring(0.0F, 0.0F, null, 7);
                            (composable).endGroup(false);

                            return v;
                        }
                    }
                    SwitchDispatcher dispatcher = SwitchDefaults.dispatcher;

                    // Shared by both of the middle transitions: 83 and 67 with the default
                    // dispatcher.
                    v = new SwitchSpec(83, 67, dispatcher);
                }
                (composable).endGroup(false);
                return v;

            // Kinds 9 to 26 and 28 forward slot content for banner and page-header components; the
            // scope type differs by target (BoxScope, RowScope or LayoutScope).
            case 9:
                return ComposableSingletons$AssetBannerKt.assetBannerImageSlot((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 10:
                return ComposableSingletons$BasicIconBannerKt.basicIconBannerIconSlot((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 11:
                return ComposableSingletons$ImageBannerKt.imageBannerEmptyContentSlot((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 12:
                return ComposableSingletons$ImageBannerKt.imageBannerEmptyContentSlotTwo((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 13:
                return ComposableSingletons$ImageBannerKt.imageBannerPlusIconSlotA((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 14:
                return ComposableSingletons$ImageBannerKt.imageBannerPlusIconSlotB((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 15:
                return ComposableSingletons$ImageBannerKt.imageBannerPillButtonsSlot((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 16:
                return ComposableSingletons$TagBannerKt.tagBannerClockIconSlotA((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 17:
                return ComposableSingletons$TagBannerKt.tagBannerCheckmarkIconSlotA((RowScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 18:
                return ComposableSingletons$TagBannerKt.tagBannerClockIconSlotB((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 19:
                return ComposableSingletons$TagBannerKt.tagBannerCheckmarkIconSlotB((RowScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 20:
                return ComposableSingletons$TagBannerKt.tagBannerCheckmarkIconSlotD((RowScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 21:
                return ComposableSingletons$TagBannerKt.tagBannerAvatarIconSlotB((RowScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 22:
                return ComposableSingletons$TagBannerKt.tagBannerAvatarIconSlotA((RowScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 23:
                return ComposableSingletons$TagBannerKt.tagBannerSingleLineIconSlot((RowScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 24:
                return ComposableSingletons$TagBannerKt.tagBannerClockIconSlotC((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 25:
                return ComposableSingletons$TagBannerKt.tagBannerCheckmarkIconSlotC((RowScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 26:
                return ComposableSingletons$PageHeaderKt.tagLabelSlot((LayoutScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            case 27:
                // Kind 27 is not a composable slot: it takes a MeasureScope, a Measurable and
                // Constraints and returns whatever measureVerticalLayout builds.
                return YAxisKt.measureVerticalLayout((MeasureScope) composableType1, (Measurable) composableType2, (Constraints) composableType3);

            case 28:
                return ComposableSingletons$CobrandingBannerKt.renderLogoBanner((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);

            // Catches every unlisted kind, including negatives and values above 28.
            default:
                return ComposableSingletons$CobrandingBannerKt.renderLogoBannerWide((BoxScope) composableType1, (Composer) composableType2, (Integer) composableType3);
        }


    }
}
