/*
 * Holds fixed string tags for the message resend sheet and its cancel and try-again buttons.
 */
package life.league.livechat.presentation.livechat

public object LiveChatTags {
    public const val RESEND_SHEET: String = "MessageResendSheet"
    public const val RESEND_SHEET_CANCEL: String = "MessageResendSheetCancel"
    public const val RESEND_SHEET_TRY_AGAIN: String = "MessageResendSheetTryAgain"
}
