/*
 * Binds one stored value into a single-argument callback. Case 0 pairs a MutableIntState with an
 * incoming Integer for the carousel's selected index. Every other case pairs a UriHandler with an
 * incoming GenesisHtmlLink to open the disclaimer link.
 */
package life.league.livechat.presentation.component;

import androidx.compose.ui.platform.UriHandler;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;

public final class ComponentSwitch1Bound implements Function1<Object, Object> {
    public final int caseIndex;
    /**
     * Its runtime type must match caseIndex: MutableIntState for 0 and UriHandler otherwise. A
     * mismatch makes invoke throw ClassCastException.
     */
    public final Object value;

    public ComponentSwitch1Bound(int caseIndex, Object value) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: return LiveChatCarouselKt.setSelectedIndex((MutableIntState) value, (Integer) obj);
            default: return LiveChatSendMessageComponentKt.openDisclaimerLink((UriHandler) value, (GenesisHtmlLink) obj);
        }
    }
}
