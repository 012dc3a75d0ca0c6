/*
 * String constants for analytics events, grouped as user attributes, event names, action and
 * category labels, and property keys. The values are the exact strings placed in events, so
 * editing one changes what is recorded, not just the Kotlin name. Tracker extensions in this
 * package take event names from EventTypeName but write property keys as literals. Several of
 * those literals equal PropertyName values, such as "screen_name", "detail" and "sub_detail".
 */
package life.league.core.analytics

object AnalyticsConstants {

    /**
     * Keys that carry the user's tenant and employer group.
     */
    object User {
        const val TENANT_ID = "tenant_id"
        const val EMPLOYER_GROUP_ID = "employer_group_id"
    }

    /**
     * Event names. The tracker extensions here emit only SCREEN_LOADED, for view functions, and
     * BUTTON_CLICKED, for taps.
     */
    object EventTypeName {
        const val SCREEN_LOADED = "screen loaded"
        const val BUTTON_CLICKED = "button clicked"
        const val NAVIGATION_TAB_CLICKED = "navigation tab clicked"
        const val RESOURCE_CLICKED   = "resource clicked"
        const val NODE_LOADED = "node loaded"
        // Segment Specific Event Names
        const val EVENT_FIRED = "event fired"
        /**
         * These two values use underscores, unlike the space-separated names above.
         */
        const val GA_EVENT = "ga_event"
        const val EVENT_DEBUG = "event_debug"
    }

    /**
     * Action labels written in title case, unlike the lowercase event names.
     */
    object Actions {
        const val APP_LINK_OPENED = "App Link Opened"
        const val CLICKED_URL = "Clicked URL"
    }

    /**
     * Category labels, also in title case.
     */
    object Categories {
        const val CONVERSATION_OPTION = "Conversation Option"
        const val DEEP_LINK = "Deep Link"
    }

    /**
     * Keys used in event property maps.
     */
    object PropertyName {
        const val SCREEN_NAME = "screen_name"
        const val PRODUCT_AREA = "product_area"
        const val SUB_PRODUCT_AREA = "sub_product_area"
        const val PRODUCT_IDENTIFIER = "product_identifier"
        const val TYPE_OF_USER = "type_of_user"
        const val LABEL = "label"
        const val DETAIL = "detail"
        const val SUB_DETAIL = "sub_detail"
        /**
         * The value is upper case "URL", which makes it a different key from LINK_URL's
         * "link_url".
         */
        const val URL = "URL"
        const val ERROR_TEXT_DETAIL = "error_text_detail"
        const val ERROR_TEXT = "error_text"
        const val TEXT_DETAIL = "text_detail"
        const val TEXT_SUB_DETAIL = "text_sub_detail"
        /**
         * The key text begins "had_" although the constant name says HAS. HAS_HIGH_PRIORITY and
         * HAS_EXPRESS_LOCKER follow the same pattern.
         */
        const val HAS_REFILLABLE_PRESCRIPTION = "had_refillable_prescription"
        /**
         * Short key "is_text_on"; the email counterpart below is "is_email_on".
         */
        const val IS_TEXT_NOTIFICATION_ON = "is_text_on"
        const val IS_EMAIL_NOTIFICATION_ON = "is_email_on"
        const val TOGGLE_SWITCHED_FROM = "toggle_switched_from"
        const val TOGGLE_SWITCHED_TO = "toggle_switched_to"
        const val TYPE_OF_NOTIFICATION_TOGGLED = "type_of_notification_toggled"
        const val PRICE = "price"
        const val PRESCRIPTION_NAME = "prescription_name"
        const val ID = "id"
        const val LINK_URL = "link_url"
        const val PRESCRIPTION_NUMBER = "prescription_number"
        /**
         * The key is plain "language", without the prescription prefix the name suggests.
         */
        const val PRESCRIPTION_LANGUAGE = "language"
        const val FORM_ID = "form_id"
        const val IS_PRESCRIPTION_NAME_ON = "is_prescription_name_on"
        const val IS_SHOW_DETAIL_ON = "is_show_detail_on"
        const val IS_REFILL_NOTIFICATION_ON = "is_refill_on"
        const val IS_PICKUP_REMINDER_TEXT_ON = "is_pickup_reminder_text_on"
        const val IS_PICKUP_REMINDER_EMAIL_ON = "is_pickup_reminder_email_on"
        const val IS_REFILL_REMINDER_TEXT_ON = "is_refill_reminder_text_on"
        const val IS_REFILL_REMINDER_EMAIL_ON = "is_refill_reminder_email_on"
        /**
         * camelCase key among snake_case ones; the string is sent exactly as written.
         */
        const val ITEM_CATEGORY = "itemCategory"
        const val EVENT_NAME = "event_name"
        const val TRANSACTION_ID = "transaction_id"
        const val BRAND = "brand"
        const val VARIANT = "variant"
        const val CURRENCY = "currency"
        // Product Property Lists
        const val LIST = "list"
        const val POSITION = "position"
        // Activities Related Properties
        const val ACTION = "action"
        const val CARD_ID = "card_id"
        // Push Notifications Properties
        const val MESSAGE_ID = "message_id"
        const val PHONE_NOTIFICATION = "phone_notification"
        const val EMAIL_NOTIFICATION = "email_notification"
        // SMS Notification Events Properties
        const val BANNER_SWITCHED_TO = "banner_switched_to"
        const val BANNER = "banner"
        // Genesys Property
        const val CATEGORY = "category"
        const val IS_EMPTY_STATE = "is_empty_state"
        const val IS_HIGH_PRIORITY = "is_high_priority"
        const val HAS_HIGH_PRIORITY = "had_high_priority"
        // Dependent Invite Status Filter
        const val DEPENDENT_INVITE_STATUS = "dependent_invite_status"
        const val RESOURCE_TYPE = "resource_type"
        const val RESOURCE_ID = "resource_id"

        const val LANGUAGE_ENGLISH = "lang_eng"
        const val LANGUAGE_FRENCH = "lang_fr"
        const val VALUE = "value"
        const val NAME = "name"
        const val IS_NOTIFICATION_DOT = "is_notification_dot"
        const val HAS_AUTO_REFILL = "has_auto_refill"
        const val HAS_GLOBAL_AUTO_REFILL = "has_global_auto_refill"
        const val GLOBAL_AUTO_REFILL_SWITCHED_TO = "global_auto_refill_switched_to"
        const val GLOBAL_AUTO_REFILL_SWITCHED_FROM = "global_auto_refill_switched_from"
        const val IS_PHONE_VALIDATION_ERROR = "is_phone_validation_error"
        /**
         * The key is plural, "has_automatic_payments".
         */
        const val HAS_AUTOMATIC_PAYMENT = "has_automatic_payments"
        /**
         * Sent under the abbreviated key "benefit_props".
         */
        const val BENEFIT_PROPERTIES = "benefit_props"
        const val HAS_EXPRESS_LOCKER = "had_express_locker"
    }
}
