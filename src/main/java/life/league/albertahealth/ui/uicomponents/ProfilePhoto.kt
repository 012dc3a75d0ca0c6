/*
 * Draws a circular profile photo with an edit icon overlapping its lower corner, and calls the
 * caller's callback when the icon is tapped. ProfilePhoto passes the user's avatar content id to
 * ProfilePhotoImage. ProfilePhotoImage keeps one loader across recompositions and fetches a bitmap
 * each time the id changes. Until a bitmap is present, PhotoPlaceholder fills the same square, so
 * the layout keeps its size. Both composables turn one dimension resource from pixels into dp.
 */
package life.league.albertahealth.ui.uicomponents

import android.graphics.Bitmap
import androidx.annotation.DimenRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.albertahealth.domain.models.UserUiModel
import life.league.albertahealth.features.profile.profile.ProfilePhotoLoader
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ProfilePhoto(
    modifier: Modifier = Modifier,
    userUiModel: UserUiModel,
    onEditPhotoClick: () -> Unit,
) {
    // Remembered so the same interaction source is kept across recompositions; the unbounded
    // ripple can spread past the icon's small bounds.
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The photo is padded at the top. The edit icon is aligned to the Box's bottom end and
        // shifted back by one spacing unit, so it sits over the photo's lower edge.
        ProfilePhotoImage(
            modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
            imageContentId = userUiModel.avatarContentId,
            sizeRes = R.dimen.profile_image_size,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = stringResource(R.string.alberta_health_edit),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = -GenesisTheme.spacing.one)
                .clickable(
                    interactionSource = interactionSource,
                    role = Role.Button,
                    indication = ripple(bounded = false),
                    onClick = onEditPhotoClick,
                )
        )
    }
}

@Composable
private fun ProfilePhotoImage(
    modifier: Modifier = Modifier,
    imageContentId: String? = null,
    @DimenRes sizeRes: Int,
) {
    val isInspectionMode = LocalInspectionMode.current
    val density = LocalDensity.current
    val resources = LocalResources.current
    // Previews (inspection mode) get a loader created with a null argument
    val profilePhotoLoader = remember {
        if (isInspectionMode) {
            ProfilePhotoLoader(null)
        } else {
            ProfilePhotoLoader()
        }
    }
    // Keyed on the id, so a new id resets the state to null and shows the placeholder, not the
    // previous bitmap, until the new load finishes.
    val bitmap: MutableState<Bitmap?> = remember(imageContentId) { mutableStateOf(null) }
    // The effect restarts whenever the id changes; whatever the loader returns, null included, is
    // written to the state, which triggers recomposition.
    LaunchedEffect(imageContentId) {
        bitmap.value = profilePhotoLoader.loadProfilePhoto(imageContentId)
    }
    // Copied into a local so the null check smart-casts it for asImageBitmap.
    val bitmapValue = bitmap.value
    if (bitmapValue == null) {
        PhotoPlaceholder(modifier, sizeRes)
    } else {
        // getDimension returns pixels; dividing by the density gives dp, e.g. 192px at density 2.0
        // becomes 96dp.
        val sizeState = resources.getDimension(sizeRes) / density.density
        Image(
            bitmap = bitmapValue.asImageBitmap(),
            contentDescription = null,
            modifier = modifier
                .size(sizeState.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Draws the placeholder drawable inside a box of the same computed size as the loaded photo, so
 * swapping one for the other does not move the surrounding layout.
 */
@Composable
private fun PhotoPlaceholder(modifier: Modifier, sizeRes: Int) {
    val density = LocalDensity.current
    val resources = LocalResources.current
    val sizeState = resources.getDimension(sizeRes) / density.density
    Box(modifier = modifier.size(sizeState.dp)) {
        Image(
            painter = painterResource(id = R.drawable.im_avatar_placeholder),
            contentDescription = null
        )
    }
}
