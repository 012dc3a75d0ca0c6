/*
 * Implements LaunchActivityForResult by handing a list and a ValueCallback, together with the
 * launcher and resolver captured at construction, to one of three launch helpers picked by kind: 0
 * for a single document, 1 for multiple documents, and any other value for the photo gallery.
 */
package life.league.carecore.webview.activityresult;

import android.webkit.ValueCallback;

import f.i_2;

import app.data.store.d1_2;

import java.util.List;

public final class ActivityResultInvoker implements LaunchActivityForResult {
    public final i_2 launcher;
    public final d1_2 resolver;
    // Selects which activity result launcher is used
    public final int kind;

    /**
     * The launcher and resolver come first and the selector last; neither is checked here, so they
     * reach the helper as given.
     */
    public ActivityResultInvoker(i_2 requestSender, d1_2 state, int i) {
        this.kind = i;
        this.launcher = requestSender;
        this.resolver = state;
    }

    @Override
    public final void invoke(List p1, ValueCallback p2) {
        switch (this.kind) {
            case 0:
                OpenDocumentActivityResultKt.launchDocumentPicker(this.launcher, this.resolver, p1, p2);
                return;
            case 1:
                OpenMultipleDocumentsActivityResultKt.launchMultipleDocuments(this.launcher, this.resolver, p1, p2);
                return;
            default:
                OpenPhotoGalleryActivityResultKt.launchPhotoGallery(this.launcher, this.resolver, p1, p2);
                return;
        }
    }
}
