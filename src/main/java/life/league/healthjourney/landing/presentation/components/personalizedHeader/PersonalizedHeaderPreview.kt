/*
 * Composable previews that each build one fixed PersonalizedHeaderUiModel and render it with
 * PersonalizedHeaderView inside GenesisTheme. Each one covers a different avatar case: initials or
 * image, with or without an icon badge, lowercase initials, or no avatar at all. Every function
 * takes a GDSTheme, so the same sample can be drawn under any theme the caller passes in. The
 * functions share no state and need no call order.
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun PersonalizedHeaderPreview_InitialsAndIcon(
    theme: GDSTheme,
) {
    // Initials with an Icon: the avatarIcon given here is also passed up as the Avatar base
    // class's icon, so the view can read the badge from either property.
    val model = PersonalizedHeaderUiModel(
        title = "Welcome, Jonanthan Bankers",
        subtitle = "Your progress looks great",
        avatar = PersonalizedHeaderUiModel.Avatar.Initials(
            initials = "AL",
            avatarIcon = PersonalizedHeaderUiModel.Avatar.Icon(
                iconUrl = "https://example.com/icon.png",
                iconAltText = "Badge icon",
            ),
        ),
    )
    // The view is rendered inside GenesisTheme so that it picks up the theme passed into this
    // preview.
    GenesisTheme(theme) {
        PersonalizedHeaderView(
            uiModel = model,
        )
    }
}
@ExcludeFromGeneratedCoverageReport
@Composable
fun PersonalizedHeaderPreview_InitialsNotCapitalized(
    theme: GDSTheme,
) {
    // The model keeps the initials exactly as given, so this sample shows what the view does with
    // lowercase initials.
    val model = PersonalizedHeaderUiModel(
        title = "Hi, Bob Bobson",
        subtitle = "Your progress looks great",
        avatar = PersonalizedHeaderUiModel.Avatar.Initials(
            initials = "ts",
            avatarIcon = null,
        ),
    )
    GenesisTheme(theme) {
        PersonalizedHeaderView(
            uiModel = model,
        )
    }
}
@ExcludeFromGeneratedCoverageReport
@Composable
fun PersonalizedHeaderPreview_ImageAndIcon(
    theme: GDSTheme,
) {
    // The Image case carries alt text both for the picture and for its badge icon.
    val model = PersonalizedHeaderUiModel(
        title = "Good Morning, Jonanthan Bankers",
        subtitle = "Let's keep the momentum going",
        avatar = PersonalizedHeaderUiModel.Avatar.Image(
            imageUrl = "https://example.com/avatar.png",
            imageAltText = "User avatar",
            avatarIcon = PersonalizedHeaderUiModel.Avatar.Icon(
                iconUrl = "https://example.com/icon.png",
                iconAltText = "Verification badge",
            ),
        ),
    )
    GenesisTheme(theme) {
        PersonalizedHeaderView(
            uiModel = model,
        )
    }
}
@ExcludeFromGeneratedCoverageReport
@Composable
fun PersonalizedHeaderPreview_ImageOnly(
    theme: GDSTheme,
) {
    val model = PersonalizedHeaderUiModel(
        title = "Hi, Welcome, Jonanthan Bankers",
        subtitle = "Welcome back to your journey",
        avatar = PersonalizedHeaderUiModel.Avatar.Image(
            imageUrl = "https://example.com/avatar.png",
            imageAltText = "User avatar",
            avatarIcon = null,
        ),
    )
    GenesisTheme(theme) {
        PersonalizedHeaderView(
            uiModel = model,
        )
    }
}
@ExcludeFromGeneratedCoverageReport
@Composable
fun PersonalizedHeaderPreview_InitialsOnly(
    theme: GDSTheme,
) {
    val model = PersonalizedHeaderUiModel(
        title = "Hi, Welcome, Jonanthan Longanathan",
        subtitle = "Here are today's recommendations",
        avatar = PersonalizedHeaderUiModel.Avatar.Initials(
            initials = "CD",
            avatarIcon = null,
        ),
    )
    GenesisTheme(theme) {
        PersonalizedHeaderView(
            uiModel = model,
        )
    }
}
@ExcludeFromGeneratedCoverageReport
@Composable
fun PersonalizedHeaderPreview_NoAvatar(
    theme: GDSTheme,
) {
    // A null avatar is the model's no-avatar case, since the avatar field is nullable.
    val model = PersonalizedHeaderUiModel(
        title = "Hi, Welcome, Jonanthan Bankers",
        subtitle = "Your progress looks great",
        avatar = null,
    )
    GenesisTheme(theme) {
        PersonalizedHeaderView(
            uiModel = model,
        )
    }
}
