/*
 * Captures an Android Context in a one-argument Kotlin function. A fixed index routes each
 * invocation either to one of several link-click handlers in GenesisParagraphTextKt or to
 * DevicesDataTypeKt.getDevicesDisplayText. The index also decides how the argument is cast.
 */
package life.league.genesis.core.component.typography.paragraph;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import life.league.devicescontract.model.DevicesDataType;
import life.league.devicescontract.model.DevicesDataTypeKt;
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;

public final class ParagraphHtmlLinkLambda implements Function1 {
    public final int index;
    public final Context context;

    /**
     * The index is the last parameter; it is stored unchanged and never checked against the range
     * of cases.
     */
    public ParagraphHtmlLinkLambda(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override // functions.Function1
    public final Object invoke(Object p1) {
        // Indexes 0 to 5 expect a GenesisHtmlLink, index 6 expects a String, and every other
        // index, negative ones included, expects a DevicesDataType; any other argument type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return GenesisParagraphTextKt.nestedMixedLinkClick(this.context, (GenesisHtmlLink) p1);
            case 1:
                return GenesisParagraphTextKt.deepNestedUnorderedLinkClick(this.context, (GenesisHtmlLink) p1);
            case 2:
                return GenesisParagraphTextKt.htmlStyleOverrideLinkClick(this.context, (GenesisHtmlLink) p1);
            case 3:
                return GenesisParagraphTextKt.htmlStyleLinkClick(this.context, (GenesisHtmlLink) p1);
            case 4:
                return GenesisParagraphTextKt.nestedUnorderedLinkClick(this.context, (GenesisHtmlLink) p1);
            case 5:
                return GenesisParagraphTextKt.nestedOrderedLinkClick(this.context, (GenesisHtmlLink) p1);
            case 6:
                return GenesisParagraphTextKt.clickableSegmentToast(this.context, (String) p1);
            default:
                return DevicesDataTypeKt.getDevicesDisplayText(this.context, (DevicesDataType) p1);
        }
    }
}
