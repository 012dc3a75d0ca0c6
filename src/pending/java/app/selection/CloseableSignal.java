/*
 * Turns close into a Unit event offered to its own channel with trySend, which does not suspend
 * the caller.
 */
package app.selection;

import app.common.AppHelpers;

import channels.Channel;

import textmenu.Releasable;

import kotlin.Unit;

public final class CloseableSignal implements Releasable {
    public final Channel channel = AppHelpers.createChannel$default(0, 7, null);

    @Override // textmenu.Releasable
    public final void close() {
        Unit event = Unit.INSTANCE;
        this.channel.trySend(event);
    }
}
