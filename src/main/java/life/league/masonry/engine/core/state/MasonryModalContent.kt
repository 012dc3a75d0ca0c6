package life.league.masonry.engine.core.state

/**
 * Discriminated union representing the content variant a Masonry modal should render.
 *
 * Two variants exist:
 * - [BottomSheetAlertDialog]: A plain informational alert with heading, body, and optional CTA.
 * - [BottomSheetNode]: A dynamic Masonry node bundle rendered inside the sheet.
 *
 * The content is set via [MasonryModalStateController.showModal] overloads and consumed by the
 * host composable that observes [MasonryModalStateController.modalStateFlow].
 *
 * Lifecycle: value is null until a modal is requested; reset to null on
 * [MasonryModalStateController.completeHideModal].
 */
sealed interface MasonryModalContent {

    /**
     * Lightweight alert content with optional heading, body, and primary CTA label.
     *
     * @property heading Optional headline text.
     * @property body Optional supporting text.
     * @property ctaLabel Optional CTA button label.
     * @property alignment Text alignment for heading and body content.
     */
    data class BottomSheetAlertDialog(
        val heading: String? = null,
        val body: String? = null,
        val ctaLabel: String? = null,
        val alignment: MasonryModalContentAlignment = MasonryModalContentAlignment.CENTER,
    ) : MasonryModalContent

    /**
     * Dynamic Masonry node content to be resolved and rendered inside the bottom sheet.
     *
     * @property nodeId (Optional)The node identifier used to filter, load, and resolve the Masonry bundle.
     * @property title (Optional) The title of the bottom sheet. Can be used to skip node title.
     * @property hideTitle (Optional) Boolean flag to indicate node title visibility.
     *              Note: Default is false.
     * @property extraQueryParams (Optional) Additional query parameters; empty by default.
     * @property forceFreshLoad (Optional) Force fresh load in case of nodeId
     */
    data class BottomSheetNode(
        val nodeId: String? = null,
        val title: String? = null,
        val hideTitle: Boolean = false,
        val extraQueryParams: Map<String, Any> = emptyMap(),
        val forceFreshLoad: Boolean = false,
    ) : MasonryModalContent
}
