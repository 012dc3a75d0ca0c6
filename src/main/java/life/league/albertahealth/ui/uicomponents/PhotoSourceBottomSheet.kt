/*
 * Shows a modal bottom sheet that lets the user either take a photo with the camera or pick an
 * image from the system content picker. For the camera path, a tap asks for CAMERA permission if
 * it is denied, or builds a file URI and launches the capture when it is granted. The same launch
 * runs from the permission callback once the user grants access. The target URI is held in
 * saveable state, because the capture result only reports success, and it is handed to
 * onPhotoTaken when the capture succeeds.
 */
package life.league.albertahealth.ui.uicomponents

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import life.league.albertahealth.features.util.permissions.PermissionStatus
import life.league.albertahealth.features.util.permissions.PermissionsState
import life.league.albertahealth.features.util.permissions.rememberPermissionState
import life.league.core.extension.getUriForFile
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.theme.GenesisTheme
import java.io.File

@Composable
fun PhotoSourceBottomSheet(
    onPhotoTaken: (Uri) -> Unit,
    onPhotoPicked: (Uri) -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState()
    val context = LocalContext.current
    // Starts as Uri.EMPTY and is set only when a capture is launched; rememberSaveable keeps it
    // across recreation while the camera activity is in front.
    val photoUri = rememberSaveable { mutableStateOf(Uri.EMPTY) }

    val takePictureLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                onPhotoTaken(photoUri.value)
            }
        }

    val getPhotoLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onPhotoPicked(uri ?: Uri.EMPTY)
        }

    // Granting in the system dialog starts the capture at once, without a second tap on the sheet.
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA) { granted ->
        if (granted) {
            photoUri.value = launchTakePicture(takePictureLauncher, context)
        }
    }

    GenesisModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState) {
        SheetContent(
            state = cameraPermissionState,
            photoUri = photoUri,
            takePictureLauncher = takePictureLauncher,
            getPhotoLauncher = getPhotoLauncher
        )
    }
}

@Composable
private fun SheetContent(
    state: PermissionsState,
    photoUri: MutableState<Uri>,
    takePictureLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    getPhotoLauncher: ManagedActivityResultLauncher<String, Uri?>
) {
    val context = LocalContext.current
    Column(modifier = Modifier.padding(top = GenesisTheme.spacing.one)) {
        Box(
            modifier = Modifier.clickable(role = Role.Button) {
                // Denied is matched by type and only requests permission; the capture then starts
                // from the grant callback above.
                when (state.status) {
                    is PermissionStatus.Denied -> {
                        state.launchPermissionsLauncher()
                    }
                    PermissionStatus.Granted -> {
                        // The URI is stored right after the launch call, ahead of the result,
                        // which arrives later through takePictureLauncher's callback.
                        photoUri.value = launchTakePicture(takePictureLauncher, context)
                    }
                }
            },
            propagateMinConstraints = false
        ) {
            Text(
                text = "Take photo",
                modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one)
            )
        }
        HorizontalDivider()
        Box(
            modifier = Modifier.clickable(role = Role.Button) {
                // The MIME filter limits the picker to image content.
                getPhotoLauncher.launch("image/*")
            },
            propagateMinConstraints = false
        ) {
            Text(
                text = "Choose from library",
                modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one)
            )
        }
    }
}

// Creates a target file in the app's pictures directory and starts the camera writing into it.
private fun launchTakePicture(
    takePictureLauncher: ActivityResultLauncher<Uri>,
    context: Context
): Uri {
    // App-specific external storage, which needs no storage permission to write.
    val externalFilesDirectory =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // A name such as IMG_<current millis>.jpg gives each capture its own file.
    val tempPhotoFile = File(
        externalFilesDirectory,
        "IMG_${System.currentTimeMillis()}" + ".jpg"
    )
    // The same URI goes to the camera to write into and back to the caller, which later passes it
    // to onPhotoTaken.
    val uriForFile = context.getUriForFile(tempPhotoFile)
    takePictureLauncher.launch(uriForFile)
    return uriForFile
}
