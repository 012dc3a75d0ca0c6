/*
 * Routes a result callback to one of three ImageSelectionLauncherObserver handlers; kind chooses
 * which, and observer is passed to it.
 */
package life.league.core.image.selection;

import android.net.Uri;

import java.util.List;

import savedstate.NoOpCallback;

public final class ImageSelectionCallback implements NoOpCallback {
    // Selects which kind of result this callback delivers to the observer.
    public final int kind;
    public final ImageSelectionLauncherObserver observer;

    public ImageSelectionCallback(ImageSelectionLauncherObserver imageSelectionLauncherObserver, int kind) {
        this.kind = kind;
        this.observer = imageSelectionLauncherObserver;
    }

    @Override // savedstate.NoOpCallback
    public final void onResult(Object result) {
        // Kind 0 casts to Uri, so a null result passes through as null. Kind 1 casts to a raw List
        // whose elements are unchecked. Any other kind unboxes a Boolean, which throws
        // NullPointerException on null.
        switch (this.kind) {
            case 0:
                ImageSelectionLauncherObserver.onImagePicked(this.observer, (Uri) result);
                return;
            case 1:
                ImageSelectionLauncherObserver.onImagesPicked(this.observer, (List) result);
                return;
            default:
                ImageSelectionLauncherObserver.onPermissionResult(this.observer, ((Boolean) result).booleanValue());
                return;
        }
    }
}
