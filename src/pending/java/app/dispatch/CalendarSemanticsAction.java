/*
 * A single Function1 that does one of two semantics jobs on a SemanticsScope, chosen by the kind
 * given to the constructor. Kind 0 reads a packed offset from the PositionSource held in text and
 * sets a SelectionInfo property. Any other kind passes the String in text and both flags to
 * calendarDateTextSemantics and returns its result.
 */
package app.dispatch;

import app.semantics.SemanticsScope;
import app.text.SelectionAnchorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.widget.GenesisCalendarViewKt;

public final class CalendarSemanticsAction implements Function1 {

    public final int kind;
    public final Object text;
    public final boolean flagA;
    public final boolean flagB;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The text field must match kind, a PositionSource for kind 0 and a String otherwise, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                PositionSource source = (PositionSource) this.text;
                SemanticsScope scope = (SemanticsScope) obj;
                // The offset is read from the source on each invoke, not at construction. flagA
                // picks a start or end anchor and flagB picks a Left or Right direction.
                long offset = source.currentValue();
                // The last argument is true when the packed offset is not the "unspecified" value.
                scope.setProperty(SemanticsKeys.selectionKey, new SelectionInfo(this.flagA ? SelectionAnchorType.SelectionStart : SelectionAnchorType.SelectionEnd, offset, this.flagB ? ResolvedDirection.Left : ResolvedDirection.Right, (9223372034707292159L & offset) != 9205357640488583168L));
                return Unit.INSTANCE;
            default:
                String label = (String) this.text;
                SemanticsScope scope2 = (SemanticsScope) obj;
                return GenesisCalendarViewKt.calendarDateTextSemantics(label, this.flagA, this.flagB, scope2);
        }
    }

    public CalendarSemanticsAction(int i, Object obj, boolean z, boolean z2) {
        this.kind = i;
        this.text = obj;
        this.flagA = z;
        this.flagB = z2;
    }
}
