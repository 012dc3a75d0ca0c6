/*
 * Fragment that walks the tree under ComposeKeys.KEY with a HostProvider visitor on attach and on
 * detach, using kind 0 on attach and kind 1 on detach.
 */
package ui;

import app.ui.preview.PreviewDispatcher;

import modifier.BaseFragment;

import nodes.ComposeOwner;
import nodes.ComposeUtils;

import semantics.SemanticsScope;

public final class ComposeFragment extends BaseFragment implements ComposeOwner {
    public PreviewDispatcher handler;

    @Override
    public final void onAttach(final SemanticsScope component) {
        final HostProvider visitor = new HostProvider(0);
        ComposeUtils.traverse(this, ComposeKeys.KEY, visitor);
        handler.getClass();
    }

    @Override
    public final void onDetach() {
        // The base detach runs before the detach traversal.
        super.onDetach();
        final HostProvider visitor = new HostProvider(1);
        ComposeUtils.traverse(this, ComposeKeys.KEY, visitor);
    }
}
