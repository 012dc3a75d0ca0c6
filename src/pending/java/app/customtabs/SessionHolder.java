/*
 * Groups a callback stub, a target component and a PendingIntent so they can be passed as one
 * value. All three fields are final and are set once by the constructor.
 */
package app.customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;

public final class SessionHolder {
    public final CustomTabsCallbackStub session;
    public final ComponentName component;
    public final PendingIntent pendingIntent;

    public SessionHolder(CustomTabsCallbackStub session, ComponentName component, PendingIntent pendingIntent) {
        this.session = session;
        this.component = component;
        this.pendingIntent = pendingIntent;
    }
}
