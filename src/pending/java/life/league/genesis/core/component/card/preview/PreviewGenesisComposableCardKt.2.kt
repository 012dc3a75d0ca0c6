/*
 * Each function composes one or more GenesisComposableCard setups, taking a GDSTheme and applying
 * it through GenesisTheme first, so the same card can be drawn under whichever theme the caller
 * passes. Inside a card, children are composed in the order written: an optional media Box, a
 * GenesisCardBody whose text goes through Heading, Subheading, Caption, Tags and TrailingIndicator
 * slots, and an optional GenesisCardCTA whose actions go through TextAction, Primary, Secondary,
 * Tertiary and LeadingIndicator slots under a footerActionsStyle. The functions come in groups
 * that each vary one thing at a time: body slots, media position, action mix and footer style,
 * Dismiss placement, card sizing beside a button in an intrinsic-height Row, tag position, and
 * right-to-left layout supplied through CompositionLocalProvider. Only the refresh preview holds
 * state, a remembered flag read by both of its slot animations.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Unlike most cards here, this one sets backgroundColor from a custom surface token.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardFullCardCustomBackground(theme: GDSTheme) {
    // No onClick or shape is passed, so the card uses its defaults for both.
    GenesisTheme(theme) {
        // This is one of only two cards in this file that set backgroundColor; the other is
        // PreviewGenesisCardRTLLayoutSupport, which passes bgSurface14ColorBracket. Every other
        // card here leaves backgroundColor at its default, so these two are the ones to compare
        // when a surface token changes.
        GenesisComposableCard(
            backgroundColor = GDSTheme.colors.bgCustomSurface14ColorBracket,
        ) {
            // The card lambda holds a CTA block and nothing else, with no media Box and no
            // GenesisCardBody, so the single Primary action makes up the whole content of this
            // card. No footerActionsStyle is passed, which leaves the CTA on its default style for
            // this one action.
            GenesisCardCTA {
                Primary {
                    // The label gets only text and color, with no fontWeight, maxLines or
                    // overflow, so StaticText's own defaults apply to all three.
                    StaticText(
                        text = "Custom background",
                        color = GDSTheme.colors.textPrimary
                    )
                }
            }
        }
    }
}

/**
 * The body keeps only a bold Heading and a TrailingIndicator. PreviewGenesisCardBodySubheadingOnly
 * uses the same clickable card, shape and indicator but swaps the Heading for a Subheading, and
 * PreviewGenesisCardBodyHeadingSubheading puts both texts together, so the three can be compared
 * slot by slot.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyHeadingOnly(theme: GDSTheme) {
    GenesisTheme(theme) {
        // onClick = {} is a no-op, so tapping the card has no side effect.
        // RoundedCornerShape(genesisRadius.rMedium) gives all four corners the same radius.
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            // GenesisCardBody is the card's only child, so there is no media Box above it and no
            // GenesisCardCTA below it; everything the card shows comes from the body's slots.
            GenesisCardBody {
                Heading {
                    // Bold weight with textPrimary is the heading style in the text-only body
                    // previews, set apart from subheadings that use Normal weight with
                    // textSecondary. The media and tag previews further down pass textSecondary to
                    // their bold headings instead.
                    StaticText(
                        text = "Toggle Title",
                        color = GDSTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                }

                // TrailingIndicator is written after the text slots here and in every body of this
                // file that has one, so its position in the body lambda stays the same from one
                // preview to the next.
                TrailingIndicator {
                    // The string arrow_forward is passed with icon = true and the iconPrimary
                    // color. Every trailing arrow_forward in this file uses this same pairing, so
                    // changing how the trailing arrow is styled means changing each copy.
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true,
                    )
                }
            }
        }
    }
}

/**
 * Counterpart of PreviewGenesisCardBodyHeadingOnly with the Heading replaced by a Subheading, so
 * the body holds only secondary text beside the trailing indicator.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodySubheadingOnly(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            // With no Heading, the Subheading is the first slot the body receives, which covers a
            // body that starts with secondary text.
            GenesisCardBody {
                Subheading {
                    // fontWeight = FontWeight.Normal is passed explicitly in these body previews,
                    // while the CTA previews further down omit fontWeight on their subheadings and
                    // take StaticText's default.
                    StaticText(
                        text = "Subheading text",
                        color = GDSTheme.colors.textSecondary,
                        fontWeight = FontWeight.Normal,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }
        }
    }
}

/**
 * Both text slots are filled, reusing the heading text of the heading-only card and the subheading
 * text of the subheading-only card, followed by the same trailing indicator, so only the
 * combination of slots changes.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyHeadingSubheading(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            // The body lambda composes Heading, Subheading and TrailingIndicator one after
            // another, so the body receives them in exactly the order written.
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Toggle Title",
                        color = GDSTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                }

                Subheading {
                    StaticText(
                        text = "Subheading text",
                        color = GDSTheme.colors.textSecondary,
                        fontWeight = FontWeight.Normal,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }
        }
    }
}

/**
 * Same slot set as PreviewGenesisCardBodyHeadingSubheading, but the subheading string runs well
 * past one line, so the three-line cap set on it below decides how much of it is kept.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyMultilineSubheading(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Selfies",
                        color = GDSTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                }

                Subheading {
                    // With maxLines = 3 and Ellipsis, the subheading wraps to at most three lines.
                    // Any further text is cut and ends in an ellipsis.
                    StaticText(
                        text = "Automatically use a selfie, collage, or any photo you choose",
                        color = GDSTheme.colors.textSecondary,
                        maxLines = 3,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true,
                    )
                }
            }
        }
    }
}

/**
 * Both the heading and the subheading carry strings meant to exceed one line, and each has its own
 * maxLines with Ellipsis, so the card shows how the two caps combine in one body.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyWithLongText(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            // The heading is capped at 2 lines and the subheading at 3, so the body text takes at
            // most 2 + 3 = 5 lines however long the strings are.
            GenesisCardBody {
                Heading {
                    // With maxLines = 2 and Ellipsis, a heading that would need four lines at the
                    // available width is cut after its second line and the ellipsis marks where
                    // text was dropped; without maxLines all four lines would be kept.
                    StaticText(
                        text = "A very long card heading that keeps going and wraps over more than one line",
                        color = GDSTheme.colors.textPrimary,
                        maxLines = 2,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // The subheading gets one line more than the heading, 3 against 2, so the longer
                // description keeps more of its text before the ellipsis.
                Subheading {
                    StaticText(
                        text = "A long description body copy that is meant to show how the card behaves when the text does not fit on a single line",
                        color = GDSTheme.colors.textSecondary,
                        maxLines = 3,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }
        }
    }
}

/**
 * The three text slots step down through textPrimary, textSecondary and textTertiary, so each
 * level of the body has its own color token, and only the heading is bold.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyCaptionAndSubheading(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Premium Status",
                        color = GDSTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                }

                Subheading {
                    StaticText(
                        text = "Expires Jan 2026",
                        color = GDSTheme.colors.textSecondary,
                        fontWeight = FontWeight.Normal,
                    )
                }

                // Caption is the third text slot here, after Subheading, and this card has no
                // TrailingIndicator.
                Caption {
                    StaticText(
                        text = "Tap to view benefits",
                        color = GDSTheme.colors.textTertiary,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
    }
}

/**
 * Drops the Subheading of PreviewGenesisCardBodyCaptionAndSubheading and moves its text and
 * textSecondary color into the Caption slot, then adds the trailing indicator that card lacks, so
 * the two cards differ in which slot holds the second line.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyHeadingCaption(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Premium Status",
                        color = GDSTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                }

                // Caption follows Heading directly, with no Subheading between them.
                Caption {
                    StaticText(
                        text = "Expires Jan 2026",
                        color = GDSTheme.colors.textSecondary,
                        fontWeight = FontWeight.Normal,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }
        }
    }
}

/**
 * Has the same slot set as PreviewGenesisCardBodyHeadingSubheading and the same heading text; only
 * the Subheading string differs between the two.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyWithTrailingIndicator(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Toggle Title",
                        color = GDSTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                }

                Subheading {
                    StaticText(
                        text = "Toggle description",
                        color = GDSTheme.colors.textSecondary,
                        fontWeight = FontWeight.Normal,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }
        }
    }
}

/**
 * After a bold Heading, the body receives a plain Box and a plain StaticText that are not wrapped
 * in any named slot, and there is no TrailingIndicator. Any change to how GenesisCardBody handles
 * children outside its slots shows up in this card.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyCustomContent(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Custom content",
                        color = GDSTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold
                    )
                }

                // Arbitrary content placed directly in the body
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
                )

                // This text is a second child with no slot around it. It follows the Box in the
                // order written.
                StaticText(
                    text = "Any composable can be placed in the card body",
                    color = GDSTheme.colors.textSecondary,
                )
            }
        }
    }
}

/**
 * The media Box carries a contentDescription through semantics, so accessibility services get a
 * label for a block that is otherwise only a fill color. The card is clickable with rounded
 * corners and has no CTA block.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyMediaLeading(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            // The media Box comes before GenesisCardBody, so it sits above the body.
            // PreviewGenesisCardBodyMediaTrailing reverses the order.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
                    .semantics { contentDescription = "Content image placeholder" }
            )

            // The heading is capped at one line, so a long title ends in an ellipsis instead of
            // pushing the media.
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Creating clip",
                        color = GDSTheme.colors.textSecondary,
                        maxLines = 1,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true,
                    )
                }
            }
        }
    }
}

/**
 * Unlike PreviewGenesisCardBodyMediaLeading, the body here has only the one-line Heading and no
 * TrailingIndicator; the media Box is the same 200.dp full-width block with the same
 * contentDescription.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardBodyMediaTrailing(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Content media",
                        color = GDSTheme.colors.textSecondary,
                        maxLines = 1,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // The media Box is declared after GenesisCardBody here, so it sits below the body.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
                    .semantics { contentDescription = "Content image placeholder" }
            )
        }
    }
}

/**
 * This media Box has no semantics modifier, so unlike the media in the neighbouring previews it
 * exposes no contentDescription.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardMediaOnly(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            // The card holds only a 200.dp tall media Box that fills the card's width, with no
            // body.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
            )
        }
    }
}

/**
 * The card shows only a media Box whose color comes from a literal instead of a theme token.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardFallbackMedia(theme: GDSTheme) {
    // Same clickable rounded card and 200.dp full-width Box as PreviewGenesisCardMediaOnly, except
    // that this Box adds a contentDescription and takes a literal Color in place of
    // bgStateSecondaryUpsellDefault.
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            // Because of the literal background, this area looks the same in every theme.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(Color(0xFFFF69B4))
                    .semantics { contentDescription = "Content image placeholder" }
            )
        }
    }
}

/**
 * The body fills Heading, Subheading, Caption and TrailingIndicator, and several CTA previews
 * below reuse this body unchanged so that only the footer differs. The card passes no onClick or
 * shape, so it relies on the card's defaults for both.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTASingleTextAction(theme: GDSTheme) {
    GenesisTheme(theme) {
        // No footerActionsStyle is passed, so the CTA uses its default style.
        GenesisComposableCard {
            // GenesisCardBody is written before GenesisCardCTA in the card lambda, so the card
            // receives the text before the actions.
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                // Caption sits after Subheading and before TrailingIndicator, the order kept by
                // every four-slot body in the CTA previews.
                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            // GenesisCardCTA is a sibling of GenesisCardBody inside the card lambda, not a slot of
            // the body, so its actions are children of the card itself rather than of the body.
            GenesisCardCTA {
                // TextAction is the only action slot, so this footer has no Primary, Secondary or
                // Tertiary entry.
                TextAction {
                    StaticText(
                        text = "Text action",
                        color = GDSTheme.colors.textPrimary,
                    )
                }
            }
        }
    }
}

/**
 * Adds a Primary after the TextAction of PreviewGenesisCardCTASingleTextAction and sets
 * footerActionsStyle explicitly; the body is left unchanged.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTATextActionAndPrimary(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            // FullWidthStacked is paired with a TextAction and a Primary.
            // PreviewGenesisCardCTATextActionAndPrimarySideBySide shows the same pair with
            // CenteredSideBySide.
            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.FullWidthStacked
            ) {
                // TextAction is declared before Primary, so it is the first of the two actions the
                // CTA receives under FullWidthStacked.
                TextAction {
                    StaticText(
                        text = "Text action",
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                // Primary labels use textInverse, while TextAction and Secondary labels use
                // textPrimary.
                Primary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textInverse,
                    )
                }
            }
        }
    }
}

/**
 * Identical to PreviewGenesisCardCTATextActionAndPrimary apart from footerActionsStyle, so the two
 * functions isolate the effect of the style on one pair of actions.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTATextActionAndPrimarySideBySide(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.CenteredSideBySide
            ) {
                TextAction {
                    StaticText(
                        text = "Text action",
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Primary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textInverse,
                    )
                }
            }
        }
    }
}

/**
 * This card matches PreviewGenesisCardCTATextActionAndPrimarySideBySide except for the labels
 * "Cancel" and "Knopf text".
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTATextActionAndPrimarySideBySideLargeText(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.CenteredSideBySide
            ) {
                TextAction {
                    StaticText(
                        text = "Cancel",
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Primary {
                    StaticText(
                        text = "Knopf text",
                        color = GDSTheme.colors.textInverse,
                    )
                }
            }
        }
    }
}

/**
 * Pairs a Secondary with a Primary under CenteredSideBySide. Both labels read CTA, so only the
 * slot and its color token tell the two actions apart.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTACenteredSideBySide(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            // Secondary and Primary are shown side by side, with no TextAction.
            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.CenteredSideBySide
            ) {
                // Secondary is written before Primary, the same order in which TextAction precedes
                // Primary in the earlier pairs.
                Secondary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Primary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textInverse,
                    )
                }
            }
        }
    }
}

/**
 * Keeps the shared four-slot body; only the footer differs from
 * PreviewGenesisCardCTATextActionAndPrimary.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTAMixedStyles(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            // This pair is Secondary and Tertiary with no Primary, stacked full width.
            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.FullWidthStacked
            ) {
                Secondary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                // Tertiary follows Secondary, so it is the second action passed to the stacked
                // footer, and both labels use textPrimary.
                Tertiary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textPrimary,
                    )
                }
            }
        }
    }
}

/**
 * The card receives two wrapper lambdas, onHeadTopAlignedContentSpaced and
 * onContentVerticallySpaced. Each is handed a composable, head or content, and decides where to
 * call it, which lets this preview emit a refreshCardRectAnimation next to the head and next to
 * the content without changing the body or CTA. headPadding is emptyPadding.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTARefreshIndicator(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Both refreshCardRectAnimation calls read this one flag, so the head and content
        // animations are driven by the same value. remember keeps the value across recompositions
        // of this preview.
        var isRefreshing by remember { mutableStateOf(false) }

        // Each slot lambda emits its animation before calling head() or content(), so the
        // animation comes first in that slot. Swapping the two calls would place it after. Only
        // the head animation passes a height, ComponentSize.Height.Medium; the content animation
        // uses the default.
        GenesisComposableCard(
            headPadding = emptyPadding,
            onHeadTopAlignedContentSpaced = { head ->
                refreshCardRectAnimation(
                    rectAnimationType = RectAnimationType.HorizontalExpand,
                    refreshing = isRefreshing,
                    shape = RoundedCornerShape(genesisRadius.rMedium),
                    backgroundColor = GDSTheme.colors.bgStateSecondaryUpsellDefault,
                    height = ComponentSize.Height.Medium
                )

                head()
            },
            onContentVerticallySpaced = { content ->
                refreshCardRectAnimation(
                    rectAnimationType = RectAnimationType.VerticalShrink,
                    refreshing = isRefreshing,
                    shape = RoundedCornerShape(genesisRadius.rMedium),
                    backgroundColor = GDSTheme.colors.bgStateSecondaryUpsellDefault
                )

                content()
            }
        ) {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            // The footer is a single Primary with no footerActionsStyle, so it uses the CTA's
            // default style, the same setup as the footer of
            // PreviewGenesisCardFullCardCustomBackground.
            GenesisCardCTA {
                Primary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textInverse,
                    )
                }
            }
        }
    }
}

/**
 * The card shows media first, with a zero head inset, a Tag in the leading slot, and one primary
 * action stacked full width.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTALeadingStacked(theme: GDSTheme) {
    // The body repeats the one of PreviewGenesisCardBodyMediaLeading, with media Box first, a
    // one-line heading and the trailing arrow. This card, though, has no onClick or shape argument
    // and adds a CTA after the body.
    GenesisTheme(theme) {
        // WindowInsets(0, 0, 0, 0) is zero on every side, so headPadding adds no space around the
        // head.
        GenesisComposableCard(
            headPadding = WindowInsets(0, 0, 0, 0)
        ) {
            // The media Box is the card's first child, ahead of the body and the CTA, and keeps
            // the same contentDescription as the other media boxes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
                    .semantics { contentDescription = "Content image placeholder" }
            )

            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Creating clip",
                        color = GDSTheme.colors.textSecondary,
                        maxLines = 1,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true,
                    )
                }
            }

            // FullWidthStacked here receives a LeadingIndicator and a single Primary;
            // PreviewGenesisCardCTALeadingSideBySide passes the same two under CenteredSideBySide.
            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.FullWidthStacked
            ) {
                // A rectangular primary Tag fills the leading slot instead of a text or icon.
                LeadingIndicator {
                    // Tag takes its own content lambda, here a bold MEMBER+ label in textInverse,
                    // the same color this file uses for Primary labels.
                    Tag(
                        style = GenesisUIComponentStyle.primary,
                        rectangle = true
                    ) {
                        StaticText(
                            text = "MEMBER+",
                            color = GDSTheme.colors.textInverse,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }

                // Primary is written after LeadingIndicator, so the leading Tag is the first child
                // of the footer and the action the second.
                Primary {
                    StaticText(
                        text = "Kpnop",
                        color = GDSTheme.colors.textInverse,
                    )
                }
            }
        }
    }
}

/**
 * Unlike PreviewGenesisCardCTALeadingStacked, this card has no media and uses the shared four-slot
 * body, with the heading text Heading; the footer holds the same LeadingIndicator and Primary.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTALeadingSideBySide(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Heading",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.CenteredSideBySide
            ) {
                // This uses the same leading Tag as PreviewGenesisCardCTALeadingStacked, but with
                // the CenteredSideBySide style.
                LeadingIndicator {
                    Tag(
                        style = GenesisUIComponentStyle.primary,
                        rectangle = true
                    ) {
                        StaticText(
                            text = "MEMBER+",
                            color = GDSTheme.colors.textInverse,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }

                Primary {
                    StaticText(
                        text = "Kpnop",
                        color = GDSTheme.colors.textInverse,
                    )
                }
            }
        }
    }
}

/**
 * A single Primary is stacked full width. This card differs from
 * PreviewGenesisCardCTASinglePrimary only in the label text.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTAFullWidthStacked(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.FullWidthStacked
            ) {
                Primary {
                    StaticText(
                        text = "Kpnop",
                        color = GDSTheme.colors.textInverse,
                    )
                }
            }
        }
    }
}

/**
 * Baseline single-action footer, one Primary labelled CTA under FullWidthStacked.
 * PreviewGenesisCardCTASingleSecondary and PreviewGenesisCardCTASingleTertiary repeat it with the
 * other two action slots.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTASinglePrimary(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.FullWidthStacked
            ) {
                Primary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textInverse,
                    )
                }
            }
        }
    }
}

/**
 * The only action is a Secondary, stacked full width, with the same body as the other
 * single-action cards.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTASingleSecondary(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.FullWidthStacked
            ) {
                Secondary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textPrimary,
                    )
                }
            }
        }
    }
}

/**
 * The only action is a Tertiary, stacked full width, with the same body as the other single-action
 * cards.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardCTASingleTertiary(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Card headline",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }

            GenesisCardCTA(
                footerActionsStyle = ActionsLayoutStyle.FullWidthStacked
            ) {
                // The Tertiary label uses textPrimary, the color Secondary labels use here, not
                // the textInverse given to Primary labels.
                Tertiary {
                    StaticText(
                        text = "CTA",
                        color = GDSTheme.colors.textPrimary,
                    )
                }
            }
        }
    }
}

/**
 * Dismiss is a sibling of the card inside a Box, not one of the card's children.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardDismissOnMedia(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Box draws its children in the order they are declared. Dismiss comes after the card, so
        // it is drawn over the media.
        Box {
            // The outer Box has no modifier, so it sizes itself to the card, and the
            // Alignment.TopEnd given to Dismiss below refers to the card's own top end corner.
            GenesisComposableCard(
                onClick = {},
                shape = RoundedCornerShape(genesisRadius.rMedium)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
                        .semantics { contentDescription = "Content image placeholder" }
                )

                GenesisCardBody {
                    Heading {
                        StaticText(
                            text = "Dismissible content card sales",
                            color = GDSTheme.colors.textSecondary,
                            maxLines = 1,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

            // Alignment.TopEnd follows the layout direction: it is the top-right corner in Ltr and
            // the top-left in Rtl.
            Dismiss(
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * A minimal card with no onClick, shape or background argument, so Dismiss is the only thing it
 * shows.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardDismissOnlyNoBody(theme: GDSTheme) {
    // The card's only child is Dismiss, with no GenesisCardBody around it.
    GenesisTheme(theme) {
        GenesisComposableCard {
            // Dismiss gets no modifier here, so unlike the overlay previews it has no
            // Alignment.TopEnd and is placed like any other child of the card.
            Dismiss()
        }
    }
}

/**
 * Uses the shared four-slot body with no CTA block, and no onClick or shape on the card.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardDismissInBody(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard {
            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Dismissible card text",
                        fontWeight = FontWeight.Bold,
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Subheading {
                    StaticText(
                        text = "Card description body copy.",
                        color = GDSTheme.colors.textSecondary,
                    )
                }

                Caption {
                    StaticText(
                        text = "Caption text",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                // Dismiss fills the TrailingIndicator slot here, where other cards put the arrow
                // icon. It is part of the body's layout rather than drawn over the card.
                TrailingIndicator {
                    Dismiss()
                }
            }
        }
    }
}

/**
 * A weighted card sits beside a button with fillMaxHeight, so both share the Row's intrinsic
 * height. A free-standing card below shows the height the card takes on its own.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardStickyButtonWithDefaultMinSize(theme: GDSTheme) {
    GenesisTheme(theme) {
        // fillMaxWidth comes before padding(16.dp), so the Column spans the full width and its
        // children get that width minus 32.dp, 16.dp on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // height(IntrinsicSize.Min) makes the Row as tall as the largest minimum intrinsic
            // height among its children, which gives fillMaxHeight a bounded target. Without it,
            // fillMaxHeight on the card and on the button would take the full height the Column
            // offers. For example, a card needing 72.dp and a button needing 48.dp give a 72.dp
            // Row, and both children stretch to 72.dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                // Flexible content with fillMaxHeight
                GenesisComposableCard(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()) {
                    // This card has only a Heading, so its own height is one wrapped title.
                    // fillMaxHeight then stretches it to the Row height whenever the button's
                    // minimum intrinsic height is the larger of the two.
                    GenesisCardBody {
                        Heading {
                            StaticText(
                                text = "Card Title with a long text that can wrap",
                                fontWeight = FontWeight.Bold,
                                color = GDSTheme.colors.textPrimary,
                            )
                        }
                    }
                }

                // The Spacer and the button carry no weight, so Row measures them first. The
                // card's weight(1f) then gets whatever width is left.
                Spacer(Modifier.width(Spacing.small))

                // Sticky button represent by GenesisButton with fillMaxHeight
                PrimaryGenesisButton(
                    text = "Action",
                    modifier = Modifier.fillMaxHeight(),
                    onClick = {}
                )
            }

            // This card is a child of the Column, not of the Row, so neither IntrinsicSize.Min nor
            // fillMaxHeight applies to it.
            Spacer(Modifier.height(Spacing.small))

            // Reference card to show natural height
            GenesisComposableCard {
                // This reference card adds a Subheading to the Heading, and being outside the Row
                // it takes just the height its own content needs.
                GenesisCardBody {
                    Heading {
                        StaticText(
                            text = "Card Title with a long text that can wrap",
                            fontWeight = FontWeight.Bold,
                            color = GDSTheme.colors.textPrimary,
                        )
                    }

                    Subheading {
                        StaticText(
                            text = "some subtext",
                            color = GDSTheme.colors.textSecondary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The layout is the same as in PreviewGenesisCardStickyButtonWithDefaultMinSize, except that the
 * button has a fixed height instead of fillMaxHeight.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardStickyButtonWithExplicitHeight(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Same intrinsic Row as the default-min-size preview. The button's fixed 48.dp counts
            // toward the Row's intrinsic height, so a card needing 40.dp is stretched to 48.dp by
            // its fillMaxHeight, while a card needing 72.dp makes a 72.dp Row on its own.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                // Flexible content with fillMaxHeight
                GenesisComposableCard(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()) {
                    GenesisCardBody {
                        Heading {
                            StaticText(
                                text = "Card Title with a long text that can wrap",
                                fontWeight = FontWeight.Bold,
                                color = GDSTheme.colors.textPrimary,
                            )
                        }
                    }
                }

                // The next button has a fixed 48.dp height and no fillMaxHeight, so it does not
                // stretch with the card. The Row is still as tall as its tallest child's minimum
                // intrinsic height. Row aligns children to Alignment.Top by default, so the button
                // sits at the top when the card is taller.
                Spacer(Modifier.width(Spacing.small))

                // Sticky button represent by GenesisButton
                PrimaryGenesisButton(
                    text = "Action",
                    modifier = Modifier.height(48.dp), // Explicit height
                    onClick = {}
                )
            }

            // Spacing.small separates the Row from the reference card, the same token that sets
            // the horizontal gap inside the Row.
            Spacer(Modifier.height(Spacing.small))

            // Reference card to show natural height
            GenesisComposableCard {
                GenesisCardBody {
                    Heading {
                        StaticText(
                            text = "Card Title with a long text that can wrap",
                            fontWeight = FontWeight.Bold,
                            color = GDSTheme.colors.textPrimary,
                        )
                    }

                    Subheading {
                        StaticText(
                            text = "some subtext",
                            color = GDSTheme.colors.textSecondary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The layout is the same as in PreviewGenesisCardStickyButtonWithDefaultMinSize, except that the
 * button has only a minimum height instead of fillMaxHeight.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardStickyButtonWithHeightIn(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // heightIn(min = 48.dp) also keeps the button's minimum intrinsic height at 48.dp or
            // more, so the Row is at least that tall. A card needing 40.dp beside it is stretched
            // to 48.dp; a card needing 72.dp makes the Row 72.dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                // Flexible content with fillMaxHeight
                GenesisComposableCard(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()) {
                    GenesisCardBody {
                        Heading {
                            StaticText(
                                text = "Card Title with a long text that can wrap",
                                fontWeight = FontWeight.Bold,
                                color = GDSTheme.colors.textPrimary,
                            )
                        }
                    }
                }

                // heightIn(min = 48.dp) lets the button grow past 48.dp when its content needs
                // more. Without fillMaxHeight it does not stretch to match the card, and it sits
                // at the top of the Row by default.
                Spacer(Modifier.width(Spacing.small))

                // Sticky button represent by GenesisButton
                PrimaryGenesisButton(
                    text = "Action",
                    modifier = Modifier.heightIn(min = 48.dp),
                    onClick = {}
                )
            }

            Spacer(Modifier.height(Spacing.small))

            // Reference card to show natural height
            GenesisComposableCard {
                GenesisCardBody {
                    Heading {
                        StaticText(
                            text = "Card Title with a long text that can wrap",
                            fontWeight = FontWeight.Bold,
                            color = GDSTheme.colors.textPrimary,
                        )
                    }

                    Subheading {
                        StaticText(
                            text = "some subtext",
                            color = GDSTheme.colors.textSecondary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Here the Row is the root and carries the 48.dp floor itself, unlike the three previews above.
 * The button shows only an icon, with no text.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardStickyButtonInRowWithIntrinsicHeight(theme: GDSTheme) {
    GenesisTheme(theme) {
        // defaultMinSize only raises an unset incoming minimum to 48.dp. height(IntrinsicSize.Min)
        // then clamps the intrinsic height into those bounds, so the Row is never shorter than
        // 48.dp of content. For example, children needing 40.dp give 48.dp, and children needing
        // 90.dp give 90.dp. The padding(16.dp) comes earlier in the chain, so it sits outside
        // both, and the outer height is at least 48 + 16 + 16 = 80.dp. If defaultMinSize came
        // after height, it would see an already fixed height and leave it as is.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .defaultMinSize(minHeight = 48.dp)
                .height(IntrinsicSize.Min)
        ) {
            // Flexible content with fillMaxHeight
            GenesisComposableCard(modifier = Modifier
                .weight(1f)
                .fillMaxHeight()) {
                // With Heading, Subheading and Caption, this card has three text slots, more than
                // the Heading-only Row cards of the three sticky-button previews above.
                GenesisCardBody {
                    Heading {
                        StaticText(
                            text = "Card Title with a long text that can wrap",
                            fontWeight = FontWeight.Bold,
                            color = GDSTheme.colors.textPrimary,
                        )
                    }

                    Subheading {
                        StaticText(
                            text = "some subtext",
                            color = GDSTheme.colors.textSecondary,
                        )
                    }

                    Caption {
                        StaticText(
                            text = "Caption text",
                            color = GDSTheme.colors.textTertiary,
                        )
                    }
                }
            }

            // This is a fixed 16.dp gap, measured before the weighted card. The button after it
            // uses fillMaxHeight, so inside the intrinsic Row it takes the same height as the
            // card.
            Spacer(Modifier.width(16.dp))

            // Sticky button represent by GenesisButton
            PrimaryGenesisButton(
                modifier = Modifier.fillMaxHeight(),
                icon = Icon.Rectangle {
                    // The button receives only an icon, a Rectangle holding StaticText with icon =
                    // true and no color argument, and no text.
                    StaticText(
                        text = "tune",
                        icon = true,
                    )
                },
                onClick = {}
            )
        }
    }
}

/**
 * Media first, then a body whose first slot is Tags, followed by Heading, Subheading, Caption and
 * TrailingIndicator, five body slots in all.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardTagsPositionTop(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            // The media Box comes before the body, so the Tags slot written first in the body
            // follows the media directly in the order of children.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
                    .semantics { contentDescription = "Content image placeholder" }
            )

            GenesisCardBody {
                // Tags is written first in the body here. PreviewGenesisCardTagsPositionBottom
                // writes it after Caption, and apart from that the two differ only in the heading
                // text.
                Tags {
                    // Three Chip calls are passed in this order, each with its own
                    // CellularChipVariant, and Spacing.xSmall sets the horizontal gap between
                    // them.
                    GenesisFlowRow(horizontalSpacing = Spacing.xSmall) {
                        Chip(
                            text = "New",
                            variant = CellularChipVariant.White
                        )
                        Chip(
                            text = "MEMBER+",
                            variant = CellularChipVariant.Blue
                        )
                        Chip(
                            text = "Beat of the month",
                            variant = CellularChipVariant.Yellow
                        )
                    }
                }

                Heading {
                    StaticText(
                        text = "Live Workshop",
                        color = GDSTheme.colors.textSecondary,
                        maxLines = 1,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // In this body the Subheading uses textPrimary while the Heading uses
                // textSecondary, the reverse of the text-only body previews earlier in the file.
                Subheading {
                    StaticText(
                        text = "Reminder: This live workshop will begin at 11 a.m. PST",
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Caption {
                    StaticText(
                        text = "1h ago",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardTagsPositionBottom(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisComposableCard(
            onClick = {},
            shape = RoundedCornerShape(genesisRadius.rMedium)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
                    .semantics { contentDescription = "Content image placeholder" }
            )

            GenesisCardBody {
                Heading {
                    StaticText(
                        text = "Recurring clinic",
                        color = GDSTheme.colors.textSecondary,
                        maxLines = 1,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                Subheading {
                    StaticText(
                        text = "Reminder: This live workshop will begin at 11 a.m. PST",
                        color = GDSTheme.colors.textPrimary,
                    )
                }

                Caption {
                    StaticText(
                        text = "1h ago",
                        color = GDSTheme.colors.textTertiary,
                    )
                }

                // Here Tags follows Caption and comes before TrailingIndicator.
                Tags {
                    GenesisFlowRow(horizontalSpacing = Spacing.xSmall) {
                        Chip(
                            text = "New",
                            variant = CellularChipVariant.White
                        )
                        Chip(
                            text = "MEMBER+",
                            variant = CellularChipVariant.Blue
                        )
                        Chip(
                            text = "Beat of the month",
                            variant = CellularChipVariant.Yellow
                        )
                    }
                }

                TrailingIndicator {
                    StaticText(
                        text = "arrow_forward",
                        color = GDSTheme.colors.iconPrimary,
                        icon = true
                    )
                }
            }
        }
    }
}

/**
 * The card shares a Box with a Dismiss overlay as in PreviewGenesisCardDismissOnMedia, but here
 * the Box also has a fixed height and a literal background color.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardRTLComplexCard(theme: GDSTheme) {
    // The Rtl direction is provided outside GenesisTheme, so the theme and everything inside it
    // read LayoutDirection.Rtl. Start and End based placement, such as Row order and
    // Alignment.TopEnd, mirrors under it. Absolute left and right values would not.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        GenesisTheme(theme) {
            // The Box has a fixed 24.dp height and a color literal instead of a theme token, so it
            // looks the same under every theme.
            Box(
                modifier = Modifier.height(24.dp).background(Color(0xFFFF0000))
            ) {
                // The card is the Box's first child and Dismiss its second, so Dismiss is drawn
                // over the card.
                GenesisComposableCard(
                    onClick = {},
                    shape = RoundedCornerShape(genesisRadius.rMedium)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
                            .semantics { contentDescription = "Content image placeholder" }
                    )

                    GenesisCardBody {
                        // The body is the same as in PreviewGenesisCardTagsPositionTop, so the
                        // chip row and text can be compared under Rtl.
                        Tags {
                            GenesisFlowRow(horizontalSpacing = Spacing.xSmall) {
                                Chip(
                                    text = "New",
                                    variant = CellularChipVariant.White
                                )
                                Chip(
                                    text = "MEMBER+",
                                    variant = CellularChipVariant.Blue
                                )
                                Chip(
                                    text = "Beat of the month",
                                    variant = CellularChipVariant.Yellow
                                )
                            }
                        }

                        Heading {
                            StaticText(
                                text = "Live Workshop",
                                color = GDSTheme.colors.textSecondary,
                                maxLines = 1,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        Subheading {
                            StaticText(
                                text = "Reminder: This live workshop will begin at 11 a.m. PST",
                                color = GDSTheme.colors.textPrimary,
                            )
                        }

                        Caption {
                            StaticText(
                                text = "1h ago",
                                color = GDSTheme.colors.textTertiary,
                            )
                        }

                        TrailingIndicator {
                            StaticText(
                                text = "arrow_forward",
                                color = GDSTheme.colors.iconPrimary,
                                icon = true
                            )
                        }
                    }
                }

                // Under Rtl, Alignment.TopEnd resolves to the top-left corner of the Box.
                Dismiss(
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * Right-to-left version of PreviewGenesisCardDismissOnMedia, wrapped in the same fixed-height Box
 * as PreviewGenesisCardRTLComplexCard. The heading is a long Spanish sentence capped at one line
 * with Ellipsis.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardRTLDismissOnMedia(theme: GDSTheme) {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        GenesisTheme(theme) {
            // As in the other Rtl previews that use it, the Box holds the card first and the
            // Dismiss overlay second.
            Box(
                modifier = Modifier.height(24.dp).background(Color(0xFFFF0000))
            ) {
                GenesisComposableCard(
                    onClick = {},
                    shape = RoundedCornerShape(genesisRadius.rMedium)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .background(GDSTheme.colors.bgStateSecondaryUpsellDefault)
                            .semantics { contentDescription = "Content image placeholder" }
                    )

                    GenesisCardBody {
                        Heading {
                            StaticText(
                                text = "Si necesitas recibir asistencia, por favor contacta a",
                                color = GDSTheme.colors.textSecondary,
                                maxLines = 1,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }

                // This uses the same TopEnd placement as PreviewGenesisCardRTLComplexCard, so
                // under Rtl the Dismiss lands at the top-left.
                Dismiss(
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * Right-to-left counterpart of PreviewGenesisCardDismissInBody, with the same four-slot body and
 * Dismiss in the trailing slot; only the heading text differs.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardRTLDismissInBody(theme: GDSTheme) {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        GenesisTheme(theme) {
            // This is the same fixed 24.dp Box with a color literal as in the other Rtl previews.
            Box(modifier = Modifier.height(24.dp).background(Color(0xFFFF0000))) {
                GenesisComposableCard {
                    GenesisCardBody {
                        Heading {
                            StaticText(
                                text = "application/json",
                                fontWeight = FontWeight.Bold,
                                color = GDSTheme.colors.textPrimary,
                            )
                        }

                        Subheading {
                            StaticText(
                                text = "Card description body copy.",
                                color = GDSTheme.colors.textSecondary,
                            )
                        }

                        Caption {
                            StaticText(
                                text = "Caption text",
                                color = GDSTheme.colors.textTertiary,
                            )
                        }

                        TrailingIndicator {
                            Dismiss()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Combines capped multi-line text, Dismiss in the trailing slot and a CTA footer, all under Rtl
 * inside the fixed-height Box.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardRTLCTAWithChevron(theme: GDSTheme) {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        GenesisTheme(theme) {
            Box(modifier = Modifier.height(24.dp).background(Color(0xFFFF0000))) {
                // This card has no onClick or shape argument, unlike the Rtl dismiss-on-media
                // previews, and its lambda holds a body followed by a CTA.
                GenesisComposableCard {
                    GenesisCardBody {
                        Heading {
                            // maxLines = 3 with Ellipsis caps this long heading at three lines.
                            // Text past the third line is cut and ends in an ellipsis.
                            StaticText(
                                text = "Si necesitas recibir asistencia, por favor contacta a Ingreso: 1.800.555.0199",
                                fontWeight = FontWeight.Bold,
                                color = GDSTheme.colors.textPrimary,
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        Subheading {
                            // The subheading has the same three-line cap as the heading, so the
                            // body text takes at most 3 + 3 = 6 lines.
                            StaticText(
                                text = "Asegurate de tener listo tu documento de identidad, la factura del Ultimo mes y numero de telefono",
                                color = GDSTheme.colors.textSecondary,
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        TrailingIndicator {
                            // Dismiss again takes the trailing slot, the same placement as in
                            // PreviewGenesisCardRTLDismissInBody.
                            Dismiss()
                        }
                    }

                    // The footer is CenteredSideBySide under Rtl, with an icon in the leading slot
                    // and a single Tertiary action.
                    GenesisCardCTA(
                        footerActionsStyle = ActionsLayoutStyle.CenteredSideBySide
                    ) {
                        // The leading icon string is chevron_right under Rtl; the layout direction
                        // mirrors start and end placement but does not change which icon string is
                        // passed.
                        LeadingIndicator {
                            StaticText(
                                text = "chevron_right",
                                color = GDSTheme.colors.textPrimary,
                                icon = true,
                            )
                        }

                        Tertiary {
                            StaticText(
                                text = "Knopf tekst",
                                color = GDSTheme.colors.textInverse,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The trailing icon string here is chevron_left, where the left-to-right body previews use
 * arrow_forward. The card is not wrapped in the fixed-height Box that the Rtl dismiss and CTA
 * previews use.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardRTLBodyWithIndicator(theme: GDSTheme) {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        GenesisTheme(theme) {
            GenesisComposableCard(
                onClick = {},
                shape = RoundedCornerShape(genesisRadius.rMedium)
            ) {
                // This body has a heading, a subheading and a trailing icon under Rtl, inside a
                // clickable card with rounded corners.
                GenesisCardBody {
                    Heading {
                        StaticText(
                            text = "Notificaciones",
                            fontWeight = FontWeight.Bold,
                            color = GDSTheme.colors.textPrimary
                        )
                    }

                    Subheading {
                        StaticText(
                            text = "Administra como recibes avisos y actualizaciones",
                            color = GDSTheme.colors.textSecondary,
                        )
                    }

                    TrailingIndicator {
                        StaticText(
                            text = "chevron_left",
                            color = GDSTheme.colors.iconPrimary,
                            icon = true
                        )
                    }
                }
            }
        }
    }
}

/**
 * Like PreviewGenesisCardRTLBodyWithIndicator, this card sits directly under GenesisTheme, without
 * the fixed-height Box the other four Rtl previews use.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisCardRTLLayoutSupport(theme: GDSTheme) {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        GenesisTheme(theme) {
            // The card uses a bgSurface14ColorBracket background and an emptyPadding head, with
            // the media Box placed first.
            GenesisComposableCard(
                backgroundColor = GDSTheme.colors.bgSurface14ColorBracket,
                headPadding = emptyPadding
            ) {
                // Color.Blue is a fixed color, not a theme token, so the media area does not
                // change with the theme.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(Color.Blue)
                )

                // The subheading has no maxLines, so the long string keeps every wrapped line,
                // unlike the same text in PreviewGenesisCardRTLCTAWithChevron, which is capped at
                // three.
                GenesisCardBody {
                    Heading {
                        StaticText(
                            text = "Si necesitas recibir asistencia",
                            fontWeight = FontWeight.Bold,
                            color = GDSTheme.colors.textPrimary,
                        )
                    }

                    Subheading {
                        StaticText(
                            text = "Asegurate de tener listo tu documento de identidad, la factura del Ultimo mes y numero de telefono",
                            color = GDSTheme.colors.textSecondary,
                        )
                    }

                    TrailingIndicator {
                        StaticText(
                            text = "arrow_forward",
                            color = GDSTheme.colors.iconPrimary,
                            icon = true
                        )
                    }
                }
            }
        }
    }
}
