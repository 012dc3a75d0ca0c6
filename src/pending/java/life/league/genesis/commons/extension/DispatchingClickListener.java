/*
 * Adapts a Kotlin Function0 to a View click listener, where kind picks which of two static
 * handlers gets the stored target and the clicked view.
 */
package life.league.genesis.commons.extension;

import android.view.View;

import life.league.genesis.commons.widget.text.RichText;

import kotlin.jvm.functions.Function0;

public final class DispatchingClickListener implements View.OnClickListener {
	public final int kind;
	public final Function0 target;

	public DispatchingClickListener(Function0 function0, int i) {
		this.kind = i;
		this.target = function0;
	}

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Only 0 selects the ContextExtensionKt handler. Every other value, not just 1, goes to
        // the RichText one.
        switch (this.kind) {
            case 0:
                ContextExtensionKt.createSnackbar$lambda$4$lambda$3(this.target, it);
                return;
            default:
                RichText.setOnClickWithString$lambda$1(this.target, it);
                return;
        }
    }
}
