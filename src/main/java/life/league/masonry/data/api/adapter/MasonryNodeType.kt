/*
 * Maps each built-in node type to its wire string. toMasonryNodeType compares these strings
 * exactly and case-sensitively, so changing a value changes which incoming strings resolve to that
 * entry.
 */
package life.league.masonry.data.api.adapter

enum class MasonryNodeType(val value: String) {
  SMALL_CARD("smallCard"),
  LARGE_CARD("largeCard"),
  CTA_CARD("ctaCard"),
  IMAGE_BANNER("imageBanner"),
  EXTRA_SMALL_CARD("extraSmallCard"),
  NOTIFICATION_BANNER("notificationBanner"),
  NOTIFICATION_CARD("notificationCard"),
  SECTION_HEADER("sectionHeader"),
  PROGRESS_BAR("progressBar"),
  PROGRESS_RING("progressRing"),
  HERO_BANNER("heroBanner"),
  CAROUSEL("carousel"),
  PRODUCT_CARD("productCard"),
  METRIC_CARD("metricCard"),
  MICRO_CARD("microCard"),
  LOADER("loader"),
  HIDDEN("hidden"),
  VERTICAL_LAYOUT("verticalLayout"),
  HORIZONTAL_LAYOUT("horizontalLayout"),
  STICKY_LAYOUT("stickyLayout"),
  GRID_LAYOUT("gridLayout"),
  TABS("tabs"),
  TEXT_ACTION("textAction"),
  SIDEBAR_LAYOUT("sidebarLayout"),
  TEXT_INPUT("textInput"),
  BUTTON("button"),
  STATUS_BANNER("statusBanner"),
  VIDEO("video"),
  RADIO_GROUP("radioGroup"),
  SELECT_INPUT("selectInput"),
  CHECKBOX_GROUP("checkboxGroup"),
  CONTENT_BLOCK("contentBlock"),
  /**
   * The string is "accordionItem", so a node sent as "accordion" matches no entry.
   */
  ACCORDION("accordionItem"),
  IMAGE("image"),
  SEGMENTED_CONTROL("segmentedControl"),
  DIVIDER("divider"),
  FORM("form"),
  COMPOSABLE_CARD("composableCard"),
  BASIC_TABLE("basicTable"),
  /**
   * This is distinct from PROGRESS_BAR; each string resolves only to its own entry.
   */
  GDS_PROGRESS_BAR("gdsProgressBar"),
  LINEAR_FLOW("linearFlow"),
  LINEAR_FLOW_STEP("linearFlowStep"),
  PAGE_HEADER("pageHeader"),
  BOX("box"),
  SWITCH("switch")
}
