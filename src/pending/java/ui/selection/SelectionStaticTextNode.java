/*
 * Adds selection support to static text by delegating layout, intrinsic sizing and drawing to a
 * LoadedStateLambda node, while keeping a selection controller informed of where the text sits.
 * The delegate is built and registered in the constructor. Later, each updateCoordinates call
 * stores the new coordinator in the controller's state and tells the controller's registry that
 * positions have moved.
 */
package ui.selection;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.datastore.preferences.protobuf.KotlinNothingValueException;

import font.FontResolver;

import graphics.ColorProvider;

import app.wrapper.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function1;

import layout.IntrinsicMeasurable;
import layout.IntrinsicMeasureScope;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;

import node.DelegatingNode;
import node.DrawModifierNode;
import node.DrawScope;
import node.LayoutModifierNode;
import node.PositionAwareModifierNode;

import text.StyledText;
import text.TextStyle;

import textselection.PositionChangeCallback;
import textselection.SelectionRegistry;

public final class SelectionStaticTextNode extends DelegatingNode implements LayoutModifierNode, DrawModifierNode, PositionAwareModifierNode {
    public SelectionController selectionController;
    public final LoadedStateLambda delegate;

    /**
     * The parameters go to the delegate in the same order, followed by null. The delegate is
     * registered before the controller check, but a null controller still makes construction fail
     * through Preconditions.throwArgument.
     */
    public SelectionStaticTextNode(StyledText text, TextStyle style, FontResolver overflow, Function1 softWrap, int maxLines, boolean minLines, int i, int i2, List placeholders, Function1 resolveInlineContent, SelectionController selectionController, ColorProvider key) {
        this.selectionController = selectionController;
        LoadedStateLambda selectableStaticTextNode = new LoadedStateLambda(text, style, overflow, softWrap, maxLines, minLines, i, i2, placeholders, resolveInlineContent, selectionController, key, null);
        delegate(selectableStaticTextNode);
        this.delegate = selectableStaticTextNode;
        if (this.selectionController != null) {
            return;
        }
        Preconditions.throwArgument("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        // Ends this path even if throwArgument returns, so the constructor never completes without
        // a controller.
        throw new KotlinNothingValueException(0);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        this.delegate.draw(drawScope);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return this.delegate.maxIntrinsicHeight(intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return this.delegate.maxIntrinsicWidth(intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    /**
     * Measurement and every intrinsic size are forwarded unchanged to the delegate.
     */
    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Measurable measurable, long j) {
        return this.delegate.measure_3p2s80s(measureScope, measurable, j);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return this.delegate.minIntrinsicHeight(intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return this.delegate.minIntrinsicWidth(intrinsicMeasureScope, intrinsicMeasurable, i);
    }

    @Override
    public final void updateCoordinates(NodeCoordinator coordinates) {
        SelectionController controller = this.selectionController;
        if (controller != null) {
            // Flag 2 keeps the existing text layout holder and swaps in the new coordinates, so
            // SelectionSourceFunction readers see the new coordinates on their next call.
            controller.state = CoordinatorState.copy(controller.state, coordinates, null, 2);
            SelectionRegistry toggle = controller.toggle;
            long selectableId = controller.anchorId;
            // Clears the registry's sorted flag, since this text's position may have changed; the
            // position-change callback, when set, then receives the controller's anchorId.
            toggle.sorted = false;
            PositionChangeCallback callback = toggle.positionChangeCallback;
            if (callback != null) {
                callback.invoke(selectableId);
            }
        }
    }
}
