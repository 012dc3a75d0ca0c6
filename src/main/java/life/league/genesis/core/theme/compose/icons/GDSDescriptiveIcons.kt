/*
 * Bundles the descriptive icon drawables into one value object, holding one Int drawable resource
 * id per icon. Every property defaults to a drawable from the theme module's R class, so a
 * no-argument constructor call yields the standard set. Named arguments or copy() can swap single
 * icons and keep the rest. Because it is a data class, two instances are equal only when every id
 * matches. The ids are plain Ints and become images only in the code that loads them.
 */
package life.league.genesis.core.theme.compose.icons

import androidx.annotation.DrawableRes
import life.league.genesis.core.theme.R

data class GDSDescriptiveIcons(
    @DrawableRes val personalInfo: Int = R.drawable.league_genesis_core_ic_personal_info,
    @DrawableRes val chatHistory: Int = R.drawable.league_genesis_core_ic_chat_history,
    @DrawableRes val securityLock: Int = R.drawable.league_genesis_core_ic_security_lock,
    @DrawableRes val questionBox: Int = R.drawable.league_genesis_core_ic_question_box,
    @DrawableRes val notifications: Int = R.drawable.league_genesis_core_ic_notifications,
    @DrawableRes val supportQuestion: Int = R.drawable.league_genesis_core_ic_support_question_chat,
    @DrawableRes val supportQuestionFilled: Int = R.drawable.league_genesis_core_ic_support_question_filled, // filled version of previous icon
    @DrawableRes val document: Int = R.drawable.league_genesis_core_ic_document,
    @DrawableRes val home2: Int = R.drawable.league_genesis_core_ic_home_2,
    @DrawableRes val paymentCard: Int = R.drawable.league_genesis_core_ic_payment_card,
    @DrawableRes val faceId: Int = R.drawable.league_genesis_core_ic_face_id,
    @DrawableRes val touchId: Int = R.drawable.league_genesis_core_ic_touch_id,
    @DrawableRes val healthClipboard: Int = R.drawable.league_genesis_core_ic_health_clipboard,
    @DrawableRes val healthClipboardFilled: Int = R.drawable.league_genesis_core_ic_health_clipboard_filled, // filled version of previous icon
    @DrawableRes val pill: Int = R.drawable.league_genesis_core_ic_pill,
    @DrawableRes val pillFilled: Int = R.drawable.league_genesis_core_ic_pill_filled, // filled version of previous icon
    @DrawableRes val moneyBill: Int = R.drawable.league_genesis_core_ic_money_bill,
    @DrawableRes val clock: Int = R.drawable.league_genesis_core_ic_clock,
    @DrawableRes val alarmClock: Int = R.drawable.league_genesis_core_ic_alarm_clock,
    @DrawableRes val creditCardPayment: Int = R.drawable.league_genesis_core_ic_credit_card_payment,
    @DrawableRes val phone: Int = R.drawable.league_genesis_core_ic_phone,
    @DrawableRes val mail: Int = R.drawable.league_genesis_core_ic_mail,
    @DrawableRes val website: Int = R.drawable.league_genesis_core_ic_website,
    @DrawableRes val filter: Int = R.drawable.league_genesis_core_ic_filter,
    @DrawableRes val wheelchairAccessibility: Int = R.drawable.league_genesis_core_ic_wheelchair_accessibility,
    @DrawableRes val transitBus: Int = R.drawable.league_genesis_core_ic_transit_bus,
    @DrawableRes val parking: Int = R.drawable.league_genesis_core_ic_parking,
    @DrawableRes val compose: Int = R.drawable.league_genesis_core_ic_compose,
    @DrawableRes val settings: Int = R.drawable.league_genesis_core_ic_settings,
    @DrawableRes val heartRateUp: Int = R.drawable.league_genesis_core_ic_heart_rate_up,
    @DrawableRes val mobileAlertUser: Int = R.drawable.league_genesis_core_ic_mobile_alert_user,
    @DrawableRes val informationDesk: Int = R.drawable.league_genesis_core_ic_information_desk,
    @DrawableRes val starRibbon: Int = R.drawable.league_genesis_core_ic_star_ribbon,
    @DrawableRes val checkBadge: Int = R.drawable.league_genesis_core_ic_check_badge,
    @DrawableRes val lockTree: Int = R.drawable.league_genesis_core_ic_lock_tree,
    @DrawableRes val lockPerson: Int = R.drawable.league_genesis_core_ic_lock_person,
    @DrawableRes val lockShield: Int = R.drawable.league_genesis_core_ic_lock_shield,
    @DrawableRes val graphTrendingUp: Int = R.drawable.league_genesis_core_ic_graph_trending_up,
    @DrawableRes val people: Int = R.drawable.league_genesis_core_ic_people,
    @DrawableRes val umbrella: Int = R.drawable.league_genesis_core_ic_umbrella,
    @DrawableRes val buildings: Int = R.drawable.league_genesis_core_ic_buildings,
    @DrawableRes val insurance: Int = R.drawable.league_genesis_core_ic_insurance,
    @DrawableRes val shop: Int = R.drawable.league_genesis_core_ic_shop,
    @DrawableRes val shopFilled: Int = R.drawable.league_genesis_core_ic_shop_filled, // filled version of previous icon
    @DrawableRes val heart: Int = R.drawable.league_genesis_core_ic_heart,
    @DrawableRes val heartFilled: Int = R.drawable.league_genesis_core_ic_heart_filled, // filled version of previous icon
    @DrawableRes val person: Int = R.drawable.league_genesis_core_ic_person,
    @DrawableRes val personFilled: Int = R.drawable.league_genesis_core_ic_person_filled, // filled version of previous icon
    @DrawableRes val claims: Int = R.drawable.league_genesis_core_ic_claims,
    @DrawableRes val claimsFilled: Int = R.drawable.league_genesis_core_ic_claims_filled, // filled version of previous icon
    @DrawableRes val flagReport: Int = R.drawable.league_genesis_core_ic_flag_report,
    @DrawableRes val studentRecertification: Int = R.drawable.league_genesis_core_ic_student_recertification,
    @DrawableRes val attachment: Int = R.drawable.league_genesis_core_ic_attachment,
    @DrawableRes val calendar: Int = R.drawable.league_genesis_core_ic_calender,
    @DrawableRes val ambulance: Int = R.drawable.league_genesis_core_ic_ambulance,
    @DrawableRes val lock: Int = R.drawable.league_genesis_core_ic_lock,
    @DrawableRes val careFacility: Int = R.drawable.league_genesis_core_ic_care_facility,
    @DrawableRes val careProvider: Int = R.drawable.league_genesis_core_ic_care_provider,
    @DrawableRes val locationCompass: Int = R.drawable.league_genesis_core_ic_location_compass,
    @DrawableRes val locationPin: Int = R.drawable.league_genesis_core_ic_location_pin,
    @DrawableRes val mapSearch: Int = R.drawable.league_genesis_core_ic_map_search,
    @DrawableRes val list: Int = R.drawable.league_genesis_core_ic_list,
    @DrawableRes val careGiver: Int = R.drawable.league_genesis_core_ic_care_giver,
    @DrawableRes val videoCamera: Int = R.drawable.league_genesis_core_ic_video_camera,
)
