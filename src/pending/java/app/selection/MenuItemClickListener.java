/*
 * Handles a menu item tap in one of two ways, by kind. Kind 0 passes a selection payload to a
 * TextMenuItem's click callback. Any other kind launches a text classification's intent through a
 * PendingIntent. Both report the click as handled.
 */
package app.selection;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import textmenu.TextMenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MenuItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (this.kind) {
                case 0: {
                    TextMenuItem textMenuItem = (TextMenuItem) this.target;
                    SelectionPayload selectionPayload = (SelectionPayload) this.payload;
                    textMenuItem.onClick.invoke(selectionPayload.payload);
                    return true;
                }
                default: {
                    Context context = (Context) this.target;
                    TextClassification textClassification = (TextClassification) this.payload;
                    String text = textClassification.getText();
                    // The request code is the text's hash, or 0 for null text, so different texts
                    // usually get separate PendingIntents.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            textClassification.getIntent(), 201326592);
                    // API 34 and later route the send through FunctionRegistry.sendCompat, while
                    // older versions call send directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        FunctionRegistry.sendCompat(activity);
                    } else {
                        activity.send();
                    }
                    return true;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one from send, propagates unchanged and
            // unwrapped. The throw keyword only satisfies Java's return rule, because sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
