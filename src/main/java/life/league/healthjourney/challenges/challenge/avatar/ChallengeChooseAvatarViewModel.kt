/*
 * Drives a screen where the user picks a challenge avatar from a fetched list and confirms the
 * choice. Three mutable flows hold the picked index, the picked image and whether to flag a
 * missing choice. These are combined with the avatar load state and the download state into one UI
 * state. Confirming pushes the picked remote URL through a channel, which starts a download whose
 * outcome becomes one-shot events. onAvatarSelected must run before a confirm can do more than
 * raise the selection error.
 */
package life.league.healthjourney.challenges.challenge.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.mapSuccess
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.healthjourney.R
import life.league.healthjourney.challenges.analytics.ChallengeSignUpProfilePhotoAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.repository.models.Avatar
import life.league.healthjourney.challenges.challenge.usecase.FetchAvatarsUseCase
import life.league.healthjourney.challenges.components.ChallengeAvatarImage
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class ChallengeChooseAvatarViewModel(
    fetchAvatarsUseCase: FetchAvatarsUseCase,
    private val imageDownloader: ImageDownloader,
    avatarType: Avatar.Type,
    refreshable: Refreshable,
    private val analytics: ChallengeSignUpProfilePhotoAnalytics,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : ViewModel(), Refreshable by refreshable {
    /**
     * A buffered channel holds events until the UI collects them, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    private val selectedAvatarIndexFlow = MutableStateFlow<Int?>(null)
    private val selectedAvatarFlow = MutableStateFlow<ChallengeAvatarImage?>(null)
    private val showSelectionErrorFlow = MutableStateFlow(ChallengeChooseAvatarUiState.DEFAULT.showSelectionError)

    /**
     * mapSuccess widens the list from remote images to the base image type, and the leading
     * Loading lets the UI show progress before the fetch answers.
     */
    private val avatarListFlow: Flow<State<List<ChallengeAvatarImage>>> = fetchAvatarsUseCase(avatarType)
        .mapSuccess<List<ChallengeAvatarImage.RemoteUrlImage>, List<ChallengeAvatarImage>> { it }
        .state()
        .onStart { emit(Loading()) }

    /**
     * With a rendezvous channel, trySend succeeds only while downloadImageFlow is being collected
     * and waiting for a URL, so it depends on state being collected.
     */
    private val downloadUrlImageChannel = Channel<String?>(Channel.RENDEZVOUS)

    // Downloads the confirmed remote avatar and reports the result as events
    @OptIn(ExperimentalCoroutinesApi::class)
    private val downloadImageFlow: Flow<State<File>> = downloadUrlImageChannel
        .receiveAsFlow()
        .filterNotNull()
        .flatMapLatest { url ->
            imageDownloader
                .downloadImage(url)
                .state()
                .onStart { emit(Loading()) }
        }
        .onStart { emit(Uninitialized()) }
        .onEach { downloadState ->
            when (downloadState) {
                is Loaded -> {
                    // ImageDownloaded is queued before AvatarSelectionCompleted, so a collector
                    // gets the file before being told the selection is done.
                    eventsChannel.trySend(Event.ImageDownloaded(downloadState()))
                    eventsChannel.trySend(Event.AvatarSelectionCompleted())
                }
                is Failed -> eventsChannel.trySend(Event.ShowError(R.string.challenge_generic_error))
                is Loading -> Unit
                is Uninitialized -> Unit
            }
        }

    /**
     * combine waits for one value from each flow, and the onStart emissions upstream make that
     * happen at once. The confirm button shows loading only while a download is in Loading, and
     * DEFAULT is served until the first combined value.
     */
    val state = combine(
        avatarListFlow,
        downloadImageFlow,
        selectedAvatarIndexFlow,
        showSelectionErrorFlow,
    ) { list, downloadImageState, selectedIndex, showSelectionError ->
        ChallengeChooseAvatarUiState(
            avatarListState = list,
            isConfirmButtonLoading = downloadImageState is Loading,
            selectedAvatarIndex = selectedIndex,
            showSelectionError = showSelectionError,
        )
    }
        .logJourneyExperienceErrors(ChallengeChooseAvatarViewModel::class.simpleName)
        .stateIn(viewModelScope, SharingStartedLazilyUntil(refreshFlow), ChallengeChooseAvatarUiState.DEFAULT)

    /**
     * Analytics are tracked on every click. With nothing picked, the error flag turns true and
     * null is sent, which filterNotNull drops. A picked avatar that is not a RemoteUrlImage clears
     * the flag but also sends null, so no download or event follows.
     */
    val onConfirmButtonClicked: () -> Unit = {
        analytics.trackSelectAvatarConfirmButtonClicked(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus,
        )
        showSelectionErrorFlow.value = selectedAvatarFlow.value == null
        val selectedRemoteAvatar = selectedAvatarFlow.value as? ChallengeAvatarImage.RemoteUrlImage
        downloadUrlImageChannel.trySend(selectedRemoteAvatar?.url)
    }

    val onBackButtonClicked: () -> Unit = {
        eventsChannel.trySend(Event.NavigateBack())
    }

    /**
     * Picking any avatar clears a previously shown selection error.
     */
    val onAvatarSelected: (Int, ChallengeAvatarImage) -> Unit = { index, avatar ->
        selectedAvatarIndexFlow.value = index
        selectedAvatarFlow.value = avatar
        showSelectionErrorFlow.value = false
    }

    /**
     * AvatarSelectionCompleted and NavigateBack are plain classes, so no two of their instances
     * compare equal.
     */
    sealed class Event {
        class AvatarSelectionCompleted : Event()
        class NavigateBack : Event()
        data class ShowError(val errorResId: Int) : Event()
        data class ImageDownloaded(val file: File) : Event()
    }
}
