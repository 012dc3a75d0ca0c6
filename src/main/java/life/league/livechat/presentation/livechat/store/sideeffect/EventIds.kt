package life.league.livechat.presentation.livechat.store.sideeffect

internal object EventIds {
    /**
     * Fixed event id shared by the waiting-room message and its WaitingRoomUI.
     */
    const val waitingRoomSent = "Args.WaitingRoomSent"
}
