package life.league.livechat.contract

enum class LiveChatStatus {
    NotStarted,
    WaitingRoom,
    Started,
    Ended,
}
