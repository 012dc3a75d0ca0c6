/*
 * Scope handle tied to a DataSource owner; closing it sends Unit into its channel rather than
 * closing the channel.
 */
package ui.state;

import app.common.AppHelpers;

import channels.Channel;

import handles.ScopeHandle;

import kotlin.Unit;

public final class CloseableScope implements ScopeHandle {
    public final DataSource owner;
    public final Channel job;

    public CloseableScope(DataSource owner) {
        this.owner = owner;
        this.job = AppHelpers.createChannel$default(0, 7, null);
    }

    @Override
    public final void close() {
        job.trySend(Unit.INSTANCE);
    }
}
