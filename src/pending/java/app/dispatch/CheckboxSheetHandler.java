/*
 * Packs four unrelated callbacks into one Function1 chosen by kind. Kind 0 draws sheet content
 * through a drag scope, and kind 1 builds a SheetState2 from a SheetValue2. Kind 2 forwards a
 * SheetValue to SheetState.Companion.confirmValueChange, and any other kind builds a checkbox
 * indicator Modifier. The three Object fields are cast to a different type for each kind, so the
 * constructor must fill them in the order that kind expects.
 */
package app.dispatch;

import app.animation.SessionFactory;
import app.gesture.DragDriver;
import app.gesture.DragScope;
import app.gesture.DragScopeOwner;
import app.gesture.DragState;
import app.gesture.Dragger;
import app.graphics.IndicatorPainter;
import app.hash.HashCombiner;
import app.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import app.sheet.SheetContent;
import app.sheet.SheetHost;
import app.ui.compose.SheetState2;
import app.ui.compose.SheetValue2;
import app.units.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicatorKt;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.genesis.core.component.modal.params.SheetValue;

public final class CheckboxSheetHandler implements Function1 {

    public final int kind;
    public final Object target;
    public final Object second;
    public final Object third;

    public final boolean flag;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.target;
                SheetContent sheetContent = (SheetContent) this.second;
                SheetHost sheetHost = (SheetHost) this.third;
                DragScope drag = (DragScope) obj;
                DragScopeOwner owner = (DragScopeOwner) drag;
                owner.prepare();
                DragState scope = owner.dragState;
                // Nothing is drawn unless the target Function0 returns true; a result that is not
                // a Boolean throws ClassCastException.
                if (((Boolean) function0.invoke()).booleanValue()) {
                    boolean z2 = this.flag;
                    SheetHost sheetHost2 = sheetHost;
                    SheetContent state = sheetContent;
                    // When flag is set the drawing is mirrored around the scope center; otherwise
                    // the same drag runs without any transform.
                    if (z2) {
                        long center = scope.center();
                        Dragger anim = scope.dragger;
                        // The snapshot is taken before save and handed to HashCombiner.restore in
                        // the finally block, so the surface is restored even if scale or drag
                        // throws.
                        long snapshot = anim.snapshot();
                        anim.surface().save();
                        try {
                            // Mirror horizontally around the center before drawing.
                            ((DragDriver) anim.lifetime).scale(-1.0f, 1.0f, center);
                            scope.drag(state, sheetHost2);
                        } finally {
                            HashCombiner.restore(anim, snapshot);
                        }
                    } else {
                        scope.drag(state, sheetHost2);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                SheetValue2 sheetValue = (SheetValue2) obj;
                // For kind 1, target is cast to Density, second to Function1 and third to
                // SessionFactory, and all three go with flag to the new SheetState2.
                return new SheetState2(sheetValue, (Density) this.target, (Function1) this.second, (SessionFactory) this.third, this.flag);
            case 2:
                Function1 function1 = (Function1) this.second;
                // For kind 2, target is the confirm callback and third the dismiss callback, while
                // second is the Function1 passed first after flag.
                Function0 confirm = (Function0) this.target;
                Function0 dismiss = (Function0) this.third;
                SheetValue value = (SheetValue) obj;
                return SheetState.Companion.confirmValueChange(this.flag, function1, confirm, dismiss, value);
            default:
                // For the default kind, obj must be the Modifier being extended, and the three
                // fields are cast to a Function0, an IndicatorPainter and a
                // MutableInteractionSource.
                return GenesisCheckboxIndicatorKt.indicatorModifier((Function0) this.target, (IndicatorPainter) this.second, (MutableInteractionSource) this.third, this.flag, (Modifier) obj);
        }
    }

    /**
     * General constructor: kind is the last argument, and the three objects are stored in argument
     * order as target, second and third.
     */
    public CheckboxSheetHandler(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
    }

    /**
     * Fixes kind 0: target is the Function0 gate, second the SheetContent and third the SheetHost.
     */
    public CheckboxSheetHandler(Function0 target, boolean flag, SheetContent second, SheetHost third) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 2; the argument order differs from the field order, with second (Function1)
     * before target (confirm) and third (dismiss).
     */
    public CheckboxSheetHandler(boolean flag, Function1 second, Function0 target, Function0 third) {
        this.kind = 2;
        this.flag = flag;
        this.second = second;
        this.target = target;
        this.third = third;
    }
}
