/*
 * ServiceConnection base that turns a bound service's binder into a TabsService. It wraps that
 * service with the component name and the stored context in a ChatRequest, then hands the result
 * to the subclass through onSessionConnected. The context field must be assigned before the system
 * delivers the connection; otherwise onServiceConnected throws.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.remote.CustomTabsServiceConstants;
import app.remote.ServiceProxy;
import remote.TabsService;

import client.ChatRequest;

public abstract class TabsServiceConnection implements ServiceConnection {
    /**
     * Must be set by the owner before binding; onServiceConnected reads it and fails if it is
     * still null.
     */
    public Context context;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        if (this.context == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }

        int bindFlags = CustomTabsServiceConstants.BIND_FLAGS;
        TabsService service;
        // A null binder gives a null service. It is still passed on to the ChatRequest rather than
        // rejected.
        if (serviceBinder == null) {
            service = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the remote binder
            IInterface localInterface = serviceBinder.queryLocalInterface(TabsService.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof TabsService) {
                service = (TabsService) localInterface;
            } else {
                // Remote case: the proxy keeps the raw binder and sends calls through it.
                ServiceProxy proxy = new ServiceProxy();
                proxy.remote = serviceBinder;
                service = proxy;
            }
        }

        Context context = this.context;
        ChatRequest customTabsClient = new ChatRequest(service, name, context);
        onSessionConnected(customTabsClient);
    }

    /**
     * Subclasses receive the ready client here. Its service may be null when the binder was null.
     */
    public abstract void onSessionConnected(ChatRequest customTabsClient);

}
