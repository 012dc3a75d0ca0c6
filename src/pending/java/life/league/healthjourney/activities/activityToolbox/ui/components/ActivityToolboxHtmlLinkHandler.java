/*
 * Routes a GenesisHtmlLink to the captured two-argument onLinkClick. Variant 0 goes through
 * onHtmlLinkClick, and any other value through invokeLinkCallback.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;

public final class ActivityToolboxHtmlLinkHandler implements Function1 {
    public final int variant;
    public final Function2 onLinkClick;

    public ActivityToolboxHtmlLinkHandler(int variant, Function2 onLinkClick) {
        this.variant = variant;
        this.onLinkClick = onLinkClick;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to GenesisHtmlLink, so any other type throws ClassCastException
        // before either target runs.
        switch (this.variant) {
            case 0:
                return ActivityToolboxListComponentKt.onHtmlLinkClick(this.onLinkClick, (GenesisHtmlLink) obj);
            default:
                return ActivityToolboxRichTextComponentKt.invokeLinkCallback(this.onLinkClick, (GenesisHtmlLink) obj);
        }
    }
}
