/*
 * Renders a care collection detail screen from an observable load state. CareCollectionScreen
 * picks a layout by state kind. While uninitialized or loading it shows the app bar with a
 * spinner, on failure the app bar with a retry-capable error view, and once loaded
 * CareCollectionScreenContent. On load it wraps the caller's callbacks so each click also reports
 * the collection id and title, and for ratings the tenant id. The content is one lazy list:
 * header, description with a section header and optional recommended card, one row per solution,
 * then an optional rating widget. Top-level sample values feed the preview at the end.
 */
package life.league.carecollections.presentation.detail.component

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.carecollections.presentation.detail.isLastItem
import life.league.carecollections.presentation.detail.model.AdditionalDetailUiModel
import life.league.carecollections.presentation.detail.model.CareCollectionScreenUiModel
import life.league.carecollections.presentation.detail.model.RecommendedSolutionClickModel
import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel
import life.league.carecollections.presentation.detail.model.SolutionUiModel
import life.league.carecore.components.GenericErrorComposable
import life.league.carecore.components.LoadingSpinner
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.input.radio.GenesisRatingWidget
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.health_needs_pages.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Sample header and description text, used with the sample lists below by
 * CareCollectionScreenPreview.
 */
const val CARE_COLLECTION_HEADER_TEXT = "Managing Diabetes"
const val CARE_COLLECTION_DESCRIPTION_TEXT = "Doing small things every day, like eating nutritious meals, checking your blood sugar regularly, and exercising will go a long way in helping you manage your diabetes."

/**
 * Three sample solutions that fill the preview's solution rows.
 */
val careCollectionSolutions = listOf(
	SolutionUiModel(
		title = "Managing Type 2 Diabetes",
		description = "Take this two-week program to help you understand what steps you can take to manage type 2 diabetes.",
		imageUrl = "https://picsum.photos/56/56?random=1",
		url = "deep/link",
		type = "benefit"
	),
	SolutionUiModel(
		title = "Nutrition and Diabetes",
		description = "Learn how nutrition can help you manage  diabetes. ",
		imageUrl = "https://picsum.photos/56/56?random=2",
		url = "deep/link",
		type = "type2"
	),
	SolutionUiModel(
		title = "Eye Health",
		description = "A 3-week program to help you learn about the importance of eye health, common eye conditions, and how to keep your eyes healthy. ",
		imageUrl = "https://picsum.photos/56/56?random=3",
		url = "deep/link",
		type = "type3"
	)
)

/**
 * Sample recommended solution for the preview. Its last two arguments are positional: a list of
 * two additional detail labels with drawable icons, then a false flag whose meaning is defined by
 * RecommendedSolutionUiModel.
 */
val recommendedSolutionUiModel = RecommendedSolutionUiModel(
	title = "Enroll in Brightwell Diabetes Management",
	description = "Simple, personalized, and proactive support to better manage your diabetes.",
	imageUrl = "",
	url = "deep/link",
	type = "benefit",
	listOf(
		AdditionalDetailUiModel(
			labelText = "Most people start here",
			imageResource = R.drawable.ic_care_collection_recommended_soultion_power_up
		),
		AdditionalDetailUiModel(
			labelText = "Covered by your employer",
			imageResource = R.drawable.ic_care_collection_card
		)
	),
	false
)

/**
 * The Crossfade body switches on the outer state rather than on the lambda's target parameter,
 * which is what this lint suppression covers.
 */
@SuppressLint("UnusedCrossfadeTargetStateParameter")
@Composable
fun CareCollectionScreen(
	state: State<CareCollectionScreenUiModel>,
	onNavigationClick: () -> Unit,
	onSolutionClick: (solution: SolutionUiModel, collectionId: String, collectionName: String) -> Unit,
	onRecommendedSolutionClick: (RecommendedSolutionClickModel) -> Unit,
	onRetryClick: () -> Unit,
	onRatingClick: ((rating: Int, collectionId: String, tenantId: String, collectionName: String) -> Unit)?,
	isHighlighted: Boolean,
	tenantId: String
) {
	Column {
		// The target state is the state's type, so the content only fades when the state kind changes
		Crossfade(
			targetState = state.javaClass,
			label = "CareCollectionScreenLabel"
		) {
			// Uninitialized and Loading share the spinner layout. Every branch except Loaded draws
			// its own default-colored app bar, since the loaded content draws a pastel one itself.
			when (state) {
				is Uninitialized,
				is Loading -> {
					AppBar(onNavigationClick = onNavigationClick)
					LoadingSpinner()
				}

				is Failed -> {
					AppBar(onNavigationClick = onNavigationClick)
					GenericErrorComposable(
						moduleName = "carecore",
						state = state,
						retryClicked = onRetryClick
					)
				}

				is Loaded -> {
					val title = state.data.title
					val description = state.data.description
					val solutions = state.data.solutions
					val recommendedSolution = state.data.recommendedSolution
					// Each wrapper captures the loaded collection's id and title, so the content
					// layer only deals with the clicked model.
					val onSolutionClickLambda: (SolutionUiModel) -> Unit = {
						onSolutionClick(it, state.data.id, state.data.title)
					}
					val onRecommendedSolutionClickLambda: (RecommendedSolutionUiModel) -> Unit =
						{ recommendedSolutionUiModel ->
							onRecommendedSolutionClick(
								RecommendedSolutionClickModel(
									recommendedSolutionUiModel, state.data.id, state.data.title
								)
							)
						}
					// Null stays null here, and a null rating callback makes the content omit the
					// rating widget entirely. Example: a click of 4 becomes it(4, data.id,
					// tenantId, data.title).
					val onRatingClickLambda: ((Int) -> Unit)? = onRatingClick?.let {
						{ rating: Int ->
							it(rating, state.data.id, tenantId, state.data.title)
						}
					}
					CareCollectionScreenContent(
						isHighlighted = isHighlighted,
						headerTitle = title,
						description = description,
						solutions = solutions,
						model = recommendedSolution,
						onNavigationClick = onNavigationClick,
						onSolutionClick = onSolutionClickLambda,
						onRecommendedSolutionClick = onRecommendedSolutionClickLambda,
						onRatingClick = onRatingClickLambda
					)
				}
			}
		}
	}
}

/**
 * Lays out a loaded collection. It expects callbacks already bound to the collection, with
 * onRatingClick null to hide ratings and model null to hide the recommended card.
 */
@Composable
fun CareCollectionScreenContent(
	isHighlighted: Boolean,
	headerTitle: String,
	description: String,
	solutions: List<SolutionUiModel>,
	model: RecommendedSolutionUiModel?,
	onNavigationClick: () -> Unit,
	onSolutionClick: (SolutionUiModel) -> Unit,
	onRecommendedSolutionClick: (RecommendedSolutionUiModel) -> Unit,
	onRatingClick: ((Int) -> Unit)?
) {
	Column {
		AppBar(
			onNavigationClick = onNavigationClick,
			color = GenesisTheme.colors.decorative.brandPrimaryPastel
		)
		// Shared by the description text and TopBorderDivider so the pastel band continues from
		// the header through the divider.
		val backgroundColor = GenesisTheme.colors.decorative.brandPrimaryPastel

		// Counts only the rows announced to accessibility services: the recommended card plus the
		// solutions, not the header or description items. Example: 3 solutions and a recommended
		// model give 4.
		val listItemCount = solutions.size + if (model != null) {
			1
		} else {
			0
		}

		// The navigation bar inset becomes content padding so the final rows can scroll clear of
		// the system bar.
		LazyColumn(
			modifier = Modifier
				.semantics {
					columnCollectionInfo(listItemCount)
				}
				.testTag("CareCollectionContentList"),
			contentPadding = WindowInsets.navigationBars.asPaddingValues()
		) {
			item {
				SetupHeader(headerTitle)
			}

			// One lazy item holds the description, divider, section header and recommended card,
			// so they scroll as a unit.
			item {
				Column {
					Column {
						Text(
							text = description,
							modifier = Modifier
								.fillMaxWidth()
								.testTag("CareCollectionDescription")
								.background(backgroundColor)
								.padding(
									start = GenesisTheme.spacing.oneAndHalf,
									end = GenesisTheme.spacing.oneAndHalf,
									bottom = GenesisTheme.spacing.two
								),
							color = GenesisTheme.colors.onSurface.textPrimary,
							style = GenesisTheme.typography.bodyOne
						)
						TopBorderDivider(backgroundColor)
					}
					Column(
						modifier = Modifier.padding(
							start = GenesisTheme.spacing.oneAndHalf,
							end = GenesisTheme.spacing.oneAndHalf
						)
					) {
						GenesisSectionHeader(stringResource(R.string.care_collection_solution_header))
						OneVerticalSpacer()

						if (model != null) {
							// The recommended card claims collection index 0, matching the offset
							// applied to the solution rows below.
							var modifier = Modifier.semantics {
								columnCollectionItemInfo(0)
							}
							RecommendedSolutionCard(
								isRecommendedInvestTile = isHighlighted,
								recommendedSolutionUiModel = model,
								modifier = modifier,
								onRecommendedSolutionClick = onRecommendedSolutionClick
							)
							OneVerticalSpacer()
						}
					}
				}
			}

			// Example: with a recommended model and 3 solutions, the solution at index 2 is
			// announced as item 3 of 4. showDivider takes isLastItem's result for this index
			// against solutions.lastIndex.
			itemsIndexed(solutions) { index, item ->
				val isLast = isLastItem(index, solutions.lastIndex)
				// The recommended solution, when present, takes the first collection index
				val listIndex = (if (model == null) {
					0
				} else {
					1
				}) + index

				val modifier = Modifier.semantics {
					columnCollectionItemInfo(listIndex)
				}

				CareCollectionSolution(
					item = item,
					showDivider = isLast,
					modifier = modifier,
					onClick = onSolutionClick
				)
			}

			if (onRatingClick != null) {
				item {
					// Highlighted collections tint the rating tags with the pastel brand color;
					// others use the plain background color.
					val brandColor = if (isHighlighted) {
						GenesisTheme.colors.decorative.brandPrimaryPastel
					} else {
						GenesisTheme.colors.surface.backgroundPrimary
					}
					// With no solution rows above, this spacer separates the widget from the
					// recommended card or section header.
					if (solutions.isEmpty()) {
						TwoAndHalfVerticalSpacer()
					}
					// The selected rating lives only in this item's remembered state, starting at
					// 0. Each click updates it before reporting the value, so the widget shows the
					// choice at once.
					var rating by remember {
						mutableStateOf(0)
					}
					GenesisRatingWidget(
						rating = rating,
						onClick = { value ->
							rating = value
							onRatingClick(value)
						},
						title = stringResource(R.string.care_collection_rating_description),
						lowerRatingLabel = stringResource(R.string.care_collection_rating_unhelpful),
						higherRatingLabel = stringResource(R.string.care_collection_rating_helpful),
						tagColors = brandColor
					)
				}
			}
		}
	}
}

@Composable
private fun SetupHeader(headerTitle: String) {
	// The 80dp minimum height keeps short titles at a steady header size. The two padding calls
	// stack, giving horizontal insets plus separate top and bottom insets.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.heightIn(min = 80.dp)
			.background(GenesisTheme.colors.decorative.brandPrimaryPastel)
			.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
			.padding(
				top = GenesisTheme.spacing.threeQuarters,
				bottom = GenesisTheme.spacing.two
			)
	) {
		GenesisHeadingText(
			text = headerTitle,
			style = GenesisHeadingTextStyle.X_LARGE,
		)
	}
}

@Composable
private fun TopBorderDivider(color: Color) {
	// Draws a 26dp strip. The outer box paints the given color behind, and the inner box paints
	// the primary background in the theme's huge shape with a square bottom, so the outer color
	// shows only where that shape leaves gaps.
	Box(modifier = Modifier
		.fillMaxWidth()
		.background(color = color)
	) {
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.height(26.dp)
				.background(
					color = GenesisTheme.colors.surface.backgroundPrimary,
					shape = GenesisTheme.shapes.huge.squareBottom()
				)
		)
	}
}

/**
 * Top bar with an empty title. Callers pass a color to match the page behind it; otherwise it uses
 * the primary background.
 */
@Composable
private fun AppBar(
	onNavigationClick: () -> Unit,
	color: Color = GenesisTheme.colors.surface.backgroundPrimary
) {
	GenesisTopAppBar(
		title = {},
		onNavigationClick = onNavigationClick,
		backgroundColor = color
	)
}

/**
 * Renders the loaded layout from the sample values. onRatingClick is null, so the rating widget is
 * not shown.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CareCollectionScreenPreview() {
	GenesisTheme {
		CareCollectionScreen(
			state = Loaded(
				CareCollectionScreenUiModel(
					id = "",
					title = CARE_COLLECTION_HEADER_TEXT,
					description = CARE_COLLECTION_DESCRIPTION_TEXT,
					solutions = careCollectionSolutions,
					recommendedSolution = recommendedSolutionUiModel
				)
			),
			onNavigationClick = {},
			onSolutionClick = { _, _, _ -> },
			onRecommendedSolutionClick = {},
			onRetryClick = {},
			onRatingClick = null,
			isHighlighted = false,
			tenantId = ""
		)
	}
}
