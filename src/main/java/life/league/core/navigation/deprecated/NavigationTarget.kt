/*
 * Holds a serializable navigation request: an integer target code from the companion constants, an
 * optional path and Bundle extras. The extras are @Transient, so Java serialization writes only
 * the code and the path. On deserialization the extras field is left null despite its non-null
 * type, and readResolve swaps in a copy carrying Bundle.EMPTY. Because the integer is what is
 * stored, renumbering a constant changes what previously serialized objects point to.
 */
package life.league.core.navigation.deprecated

import android.os.Bundle
import java.io.Serializable

@Deprecated("NavigationTarget is deprecated.")
public class NavigationTarget(
    public val target: Int,
    @Transient public val intentExtras: Bundle = Bundle.EMPTY,
    public val path: String? = null,
) : Serializable {
    /**
     * The compiler treats intentExtras as never null, but deserialization does not run the
     * constructor, so the transient field comes back null; the comparison is needed and the
     * warning is suppressed.
     */
    @Suppress("SENSELESS_COMPARISON")
    private fun readResolve(): Any =
        if (intentExtras == null) NavigationTarget(target, Bundle.EMPTY, path) else this

    public companion object {
        /**
         * As a const in the companion this becomes a static final field of NavigationTarget, which
         * Java serialization uses as the stream version; changing it makes already serialized
         * instances fail to deserialize.
         */
        public const val serialVersionUID: Long = 1L
        /**
         * Codes are plain integers compared by value and not all numbers in the range are used, so
         * a new code needs an unused number.
         */
        public const val WEB: Int = 1
        public const val CONVERSATIONS: Int = 3
        public const val HEALTH_AT_WORK: Int = 4
        public const val MARKETPLACE: Int = 5
        public const val WALLET: Int = 6
        public const val SUBMIT_CLAIM: Int = 7
        public const val BROWSER: Int = 8
        public const val CHAT: Int = 9
        public const val MARKETPLACE_WEB: Int = 10
        public const val VIEW_COVERAGE: Int = 14
        public const val VIEW_WALLET_CARD_DEPENDANT_INFO: Int = 15
        public const val OPEN_DOCUMENT: Int = 16
        public const val HELP: Int = 17
        public const val GET_REWARDED: Int = 18
        public const val GET_INSPIRED: Int = 19
        public const val HEALTH_JOURNEY: Int = 20
        public const val SAVE_WALLET_CARD: Int = 21
        public const val TERMS: Int = 22
        public const val TRANSACTION_HISTORY: Int = 23
        public const val CHAT_WITH_CUSTOMER_CARE: Int = 24
        public const val CLAIM_HISTORY: Int = 25
        public const val CLAIM_DETAILS: Int = 26
        public const val MY_DOCUMENTS: Int = 27
        public const val DIRECT_DEPOSIT: Int = 28
        public const val FORMS: Int = 29
        public const val CHAT_WITH_HEALTH_CONCIERGE: Int = 30
        public const val HELP_CENTER: Int = 31
        public const val QLE: Int = 32
        public const val HOME: Int = 33
        public const val MANAGE_DEPENDENTS: Int = 34
        public const val REST_API: Int = 35
        public const val REWARDS: Int = 36
        public const val HEALTH_PROFILE_BUILDER: Int = 37
        public const val HEALTH_PROFILE: Int = 38
        public const val HEALTH_NEED: Int = 39
        public const val HEALTH_PROGRAM: Int = 40
        public const val HEALTH_SOLUTION_CATEGORY: Int = 41
        public const val LEGACY_MARKETPLACE: Int = 42
        public const val CHAT_WITH_CARE_NAVIGATOR: Int = 43
        public const val GET_CARE: Int = 44
        public const val DAILY_SCREENER_RESULTS: Int = 45
        public const val PROFILE_SETTINGS: Int = 46
        public const val PRIVACY_POLICY: Int = 47
        public const val POINTS_SYSTEM_SIGN_UP: Int = 48
        public const val CHAT_HISTORY: Int = 49
        public const val CHAT_WITH_DIETITIAN: Int = 50
        public const val CHAT_SURVEY: Int = 51
        public const val CHAT_WITH_PHARMACIST: Int = 52
        public const val HEALTH_PROGRAMS: Int = 53
        public const val PERSONAL_INFO: Int = 54
        public const val ACCOUNT_DETAILS: Int = 55
        public const val ADD_CREDIT: Int = 57
        public const val MANAGE_DEPENDENTS_HOME: Int = 58
    }
}
