package life.league.healthjourney.challenges.challenge.team.invitefriends;

import androidx.compose.runtime.Composer;

import life.league.livechat.presentation.component.LiveChatToolbarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 draws the invite-friends close button. Every other value, negatives included, draws the
 * live-chat minimize button. Both receive the same enabled flag and callback.
 */
public final class InviteFriendsBoundFunction
implements Function2 {
    public final Function0 callback;
    public final boolean enabled;
    public final int switchIndex;

    public InviteFriendsBoundFunction(int n, Function0 function0, boolean bl) {
        this.switchIndex = n;
        this.enabled = bl;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.switchIndex;
        object = (Composer)object;
        int n2 = (Integer)object2;
        switch (n) {
            default: {
                return (Object)LiveChatToolbarKt.MinimizeButtonContent(this.enabled, this.callback, (Composer)object, n2);
            }
            // This empty label sends only index 0 past the switch to the close button below.
            case 0: 
        }
        return (Object)TeamInviteFriendsScreenKt.renderCloseButton(this.enabled, this.callback, (Composer)object, n2);
    }
}
