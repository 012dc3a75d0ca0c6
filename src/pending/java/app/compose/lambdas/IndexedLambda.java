/*
 * Adapts one-argument callbacks into a single class. The index fixed at construction picks a
 * branch in invoke. That branch casts the argument to the type it expects. It then forwards the
 * argument to a preview or UI-text helper, returns the unit value, or converts it into another
 * value. The conversions build an overscroll effect factory from values read through a locals
 * reader, and turn a packed long into a two-float vector and back. The index is the only state, so
 * an instance behaves the same on every call. An argument of the wrong type for the chosen branch
 * fails with a ClassCastException.
 */
package app.compose.lambdas;

import animation.Vector2;

import foundation.OverscrollConfig;
import foundation.OverscrollEffectFactory;
import foundation.OverscrollLocals;
import foundation.OverscrollSupport;
import foundation.ScrollPosition;

import runtime.LocalKey;
import runtime.Locals;
import runtime.LocalsReader;

import graphics.ColorValue;
import graphics.VectorDefaults;

import app.flows.CompositionLocals;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import geometry.PackedSize;

import semantics.SemanticsConstants;
import semantics.SemanticsScope;
import semantics.SemanticsSetters;

import life.league.genesis.core.component.input.switch_.preview.ComposableSingletons$PreviewGenesisSwitchKt;
import life.league.genesis.core.component.input.text.preview.ComposableSingletons$PreviewGenesisTextInputKt;
import life.league.healthjourney.history.contract.ContentUi;
import life.league.healthjourney.history.contract.EmptyStateUi;
import life.league.healthjourney.history.contract.FallbackErrorUi;

import kotlin.jvm.functions.Function1;

import node.NodeDrawScope;

import lang.UnitResult;

import unit.ScreenDensity;

public final class IndexedLambda implements Function1 {
    /**
     * Selects the branch that invoke runs. It never changes after construction, so callers choose
     * the behaviour only through the index they pass to the constructor.
     */
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index not listed, including negatives and values above 28, falls through to the
        // default branch.
        switch (this.index) {
            case 0:
                return ComposableSingletons$PreviewGenesisSwitchKt.onPreviewSwitchChecked((Boolean) obj);
            case 1:
                return ContentUi.LoadMore.Button.loadMoreText((Context) obj);
            case 2:
                return ContentUi.LoadMoreFailed.Text.loadMoreFailedText((Context) obj);
            case 3:
                return EmptyStateUi.titleText((Context) obj);
            case 4:
                return EmptyStateUi.descriptionText((Context) obj);
            case 5:
                return EmptyStateUi.Footer.Button.footerButtonText((Context) obj);
            case 6:
                return FallbackErrorUi.errorText((Context) obj);
            // Lets the node draw its own content, adds nothing on top, and returns the unit value.
            case 7:
                ((NodeDrawScope) obj).drawContent();
                return UnitResult.INSTANCE;
            // Ignores the argument and returns the unit value, as does the next branch.
            case 8:
                return UnitResult.INSTANCE;
            case 9:
                return UnitResult.INSTANCE;
            case 10: {
                // Reads the context, the density and the overscroll configuration from the same
                // reader. Only the configuration's glow colour and draw padding, not the
                // configuration object itself, are passed on to the factory.
                LocalsReader reader = (LocalsReader) obj;
                int flags = OverscrollSupport.flags;
                LocalKey contextKey = AndroidCompositionLocals_androidKt.LocalContext;
                Context context = (Context) Locals.read(reader, contextKey);
                ScreenDensity density = (ScreenDensity) Locals.read(reader, CompositionLocals.localDensity);
                OverscrollConfig config = (OverscrollConfig) Locals.read(reader, OverscrollLocals.localConfig);
                // no factory without an overscroll configuration
                return config == null ? null : new OverscrollEffectFactory(context, density, config.glowColor, config.drawPadding);
            }
            case 11:
                // Sets the property on the given semantics scope to the shared default value and
                // returns the unit value.
                SemanticsSetters.setProperty((SemanticsScope) obj, SemanticsConstants.DEFAULT_VALUE);
                return UnitResult.INSTANCE;
            case 12:
                // Unboxes the Integer, so a null argument throws NullPointerException instead of
                // giving a position.
                return new ScrollPosition(((Integer) obj).intValue());
            case 13: {
                PackedSize size = (PackedSize) obj;
                // The mask clears the sign bit of each 32-bit half before the comparison, so the
                // check ignores the sign of both halves. Otherwise the high 32 bits become the
                // first float and the low 32 bits the second: a packed value of 0x4000000040400000
                // gives Vector2(2.0, 3.0).
                long packedValue = size.packedValue;
                // two floats packed into one long; the unspecified value maps to the unspecified vector
                return (0x7fffffff7fffffffL & packedValue) != 9205357640488583168L
                        ? new Vector2(Float.intBitsToFloat((int) (packedValue >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & size.packedValue))) : VectorDefaults.UNSPECIFIED;
            }
            case 14: {
                Vector2 vector = (Vector2) obj;
                // Raw bits are used so that NaN bit patterns survive the round trip unchanged.
                long high = Float.floatToRawIntBits(vector.v1);
                // This is the inverse of the branch above: the first component goes to the high 32
                // bits and the second to the low 32 bits. The mask on the second is needed because
                // a negative float has a negative int bit pattern, which would sign-extend and
                // overwrite the high half. For v2 = -1.0 the bits 0xBF800000 widen to
                // 0xFFFFFFFFBF800000, and the mask keeps 0x00000000BF800000.
                long packed = Float.floatToRawIntBits(vector.v2) & 0xffffffffL | high << 32;
                return new PackedSize(packed);
            }
            case 15:
                // Unboxes the Long as the colour's raw value; a null argument throws
                // NullPointerException.
                return new ColorValue(((Long) obj).longValue());
            case 16:
                // Branches 16 to 28 and the default each forward the text to a different preview
                // text-change handler and return its result.
                return ComposableSingletons$PreviewGenesisTextInputKt.onFirstPreviewTextChange((String) obj);
            case 17:
                return ComposableSingletons$PreviewGenesisTextInputKt.onSecondPreviewTextChange((String) obj);
            case 18:
                return ComposableSingletons$PreviewGenesisTextInputKt.onThirdPreviewTextChange((String) obj);
            case 19:
                return ComposableSingletons$PreviewGenesisTextInputKt.onFourthPreviewTextChange((String) obj);
            case 20:
                return ComposableSingletons$PreviewGenesisTextInputKt.onFifthPreviewTextChange((String) obj);
            case 21:
                return ComposableSingletons$PreviewGenesisTextInputKt.onSixthPreviewTextChange((String) obj);
            case 22:
                return ComposableSingletons$PreviewGenesisTextInputKt.onSeventhPreviewTextChange((String) obj);
            case 23:
                return ComposableSingletons$PreviewGenesisTextInputKt.onEighthPreviewTextChange((String) obj);
            case 24:
                return ComposableSingletons$PreviewGenesisTextInputKt.onNinthPreviewTextChange((String) obj);
            case 25:
                return ComposableSingletons$PreviewGenesisTextInputKt.onTenthPreviewTextChange((String) obj);
            case 26:
                return ComposableSingletons$PreviewGenesisTextInputKt.onEleventhPreviewTextChange((String) obj);
            case 27:
                return ComposableSingletons$PreviewGenesisTextInputKt.onTwelfthPreviewTextChange((String) obj);
            case 28:
                return ComposableSingletons$PreviewGenesisTextInputKt.onThirteenthPreviewTextChange((String) obj);
            default:
                return ComposableSingletons$PreviewGenesisTextInputKt.onFourteenthPreviewTextChange((String) obj);
        }
    }
}
