/*
 * Runs an assessment questionnaire one screen at a time. It keeps the built question module and
 * the current screen state in Compose state, takes UI events through handleEvent and sends
 * one-shot navigation or error effects through a SingleLiveEvent. CreateModelsAndGetCurrentScreen
 * has to come first, because until a screen exists most handlers do nothing and Close only emits
 * ViewEffect.Close. Changed answers are stored locally when they arrive. Next or Complete on a
 * question screen then submits them through updateAnswersUseCase, and its callbacks either advance
 * or exit. Each user action and each screen shown is reported through the analytics helpers.
 */
package life.league.health.profile.assessment.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.SingleLiveEvent
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.health.analytics.trackAssessmentBackClicked
import life.league.health.analytics.trackAssessmentCloseClicked
import life.league.health.analytics.trackAssessmentCompleteClicked
import life.league.health.analytics.trackAssessmentNextClicked
import life.league.health.analytics.trackBeginAssessment
import life.league.health.analytics.trackQuestionnaireCategoryIntroScreenView
import life.league.health.analytics.trackQuestionnaireIntroScreenView
import life.league.health.analytics.trackQuestionnaireScreenView
import life.league.health.model.assessmentmodels.AssessmentContentModel
import life.league.health.model.assessmentmodels.AssessmentError
import life.league.health.model.assessmentmodels.AssessmentIntroModel
import life.league.health.model.assessmentmodels.AssessmentQuestionModule
import life.league.health.model.assessmentmodels.BottomNavigationStateModel
import life.league.health.model.assessmentmodels.QuestionScreenModel
import life.league.health.model.assessmentmodels.QuestionScreenState
import life.league.health.model.assessmentmodels.TopicContentModel
import life.league.health.model.profile.Answers
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question
import life.league.health.profile.assessment.usecases.CreateQuestionModelsUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentAnalyticsDataUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentScreenUseCase
import life.league.health.profile.assessment.usecases.UpdateAnswersUseCase

/**
 * The use cases build the module, derive each screen state, submit answers and extract analytics
 * data; this class only sequences them.
 */
class AssessmentsQuestionViewModel(
    private val createQuestionModelsUseCase: CreateQuestionModelsUseCase,
    private val getAssessmentScreenUseCase: GetAssessmentScreenUseCase,
    private val updateAnswersUseCase: UpdateAnswersUseCase,
    private val assessmentAnalyticsDataUseCase: GetAssessmentAnalyticsDataUseCase,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {
    /**
     * Stays null until storeModule builds the first screen; because it is Compose state, UI reads
     * of currentScreenView recompose when it changes.
     */
    private val currentScreenViewState = mutableStateOf<QuestionScreenState?>(null)

    /**
     * Holds the module whose contentScreens list is indexed by QuestionScreenState.viewIndex;
     * updateModuleAnswers changes that list in place.
     */
    private var assessmentQuestionModule: MutableState<AssessmentQuestionModule?> =
        mutableStateOf(null)

    /**
     * One-shot effects for navigation, closing and errors, exposed read-only through viewEffect.
     */
    private val mutableViewEffect = SingleLiveEvent<ViewEffect>()
    internal val viewEffect: SingleLiveEvent<ViewEffect>
        get() = mutableViewEffect

    val currentScreenView: QuestionScreenState?
        get() = currentScreenViewState.value

    /**
     * Logs nothing unless both a current screen and analytics data exist; screenName is taken from
     * the screen being closed.
     */
    private fun analyticsAssessmentCloseButtonClicked() {
        currentScreenView?.let {
            val screenName = getAnalyticsScreenName(it.content)
            getCurrentQuestionModuleAnalyticsData()?.let { data ->
                analyticsTracker.trackAssessmentCloseClicked(
                    assessmentId = data.moduleId,
                    assessmentType = data.moduleType,
                    category = data.category,
                    currentStep = data.currentQuestion,
                    totalSteps = data.totalQuestions,
                    questionnaireId = data.questionnaireId,
                    questionnaireTitle = data.questionnaireTitle,
                    screenName = screenName
                )
            }
        }
    }

    /**
     * Called before the back navigation happens, so it reports the screen the user is leaving.
     */
    private fun analyticsTrackBackButtonClicked() {
        currentScreenView?.let {
            val screenName = getAnalyticsScreenName(it.content)
            getCurrentQuestionModuleAnalyticsData()?.let { data ->
                analyticsTracker.trackAssessmentBackClicked(
                    assessmentId = data.moduleId,
                    assessmentType = data.moduleType,
                    category = data.category,
                    currentStep = data.currentQuestion,
                    totalSteps = data.totalQuestions,
                    questionnaireId = data.questionnaireId,
                    questionnaireTitle = data.questionnaireTitle,
                    screenName = screenName
                )
            }
        }
    }

    /**
     * Unlike next/back/close, the complete event carries no screen name or questionnaire fields.
     */
    private fun analyticsTrackCompleteButtonClicked() {
        getCurrentQuestionModuleAnalyticsData()?.let { data ->
            analyticsTracker.trackAssessmentCompleteClicked(
                assessmentId = data.moduleId,
                assessmentType = data.moduleType,
                category = data.category,
                currentStep = data.currentQuestion,
                totalSteps = data.totalQuestions
            )
        }
    }

    private fun analyticsTrackNextButtonClicked() {
        currentScreenView?.let {
            val data = getCurrentQuestionModuleAnalyticsData()

            // On the intro screen, Next is logged as the start of the assessment instead of a next
            // click.
            if (it.content is AssessmentIntroModel) {
                trackBeginAssessment(data)
            } else {
                val screenName = getAnalyticsScreenName(it.content)

                data?.let { data ->
                    analyticsTracker.trackAssessmentNextClicked(
                        assessmentId = data.moduleId,
                        assessmentType = data.moduleType,
                        category = data.category,
                        currentStep = data.currentQuestion,
                        totalSteps = data.totalQuestions,
                        questionnaireId = data.questionnaireId,
                        questionnaireTitle = data.questionnaireTitle,
                        screenName = screenName
                    )
                }
            }
        }
    }

    /**
     * Any other content type gives an empty screen name, and the events are still sent.
     */
    private fun getAnalyticsScreenName(content: AssessmentContentModel): String {
        return when (content) {
            is AssessmentIntroModel -> "assessment questionnaire intro"
            is QuestionScreenModel -> "assessment questionnaire"
            is TopicContentModel -> "assessment questionnaire category"
            else -> ""
        }
    }

    /**
     * Returns null when there is no module or no screen, and every tracking helper then skips its
     * event.
     */
    private fun getCurrentQuestionModuleAnalyticsData(): AssessmentAnalyticsData? {
        return assessmentQuestionModule.value?.let { questionModule ->
            currentScreenView?.let { view ->
                assessmentAnalyticsDataUseCase(questionModule, view)
            }
        }
    }

    /**
     * The checks run in priority order. A module with outcomeEnabled and also a redirectUrl goes
     * to outcomes. With no module loaded, no effect is emitted at all.
     */
    private fun handleAssessmentExit() {
        assessmentQuestionModule.value?.apply {
            when {
                outcomeEnabled -> ViewEffect.NavigateToOutcomes(id, activityId, campaignId)

                successScreen != null -> ViewEffect.NavigateToSuccessScreen(
                    id, type, completionPoints, successScreen
                )

                redirectUrl != null -> ViewEffect.NavigateToDeeplink(redirectUrl)

                else -> ViewEffect.Close
            }.also { mutableViewEffect.value = it }
        }
    }

    private fun handleBackButtonCLick() {
        analyticsTrackBackButtonClicked()

        currentScreenView?.let { screenState ->
            assessmentQuestionModule.value?.let {
                // The index is clamped at 0, so Back on screen 0 rebuilds screen 0 with the
                // reverse animation instead of failing.
                getAssessmentScreenUseCase(
                    assessmentQuestionModule = it,
                    updatedScreenIndex = maxOf(screenState.viewIndex - 1, 0),
                    isReverseAnimation = true
                ).also { screenState ->
                    setCurrentScreenView(screenState)
                }
                // Runs after setCurrentScreenView so the screen view is logged for the new screen.
                trackAssessmentScreenView()
            }
        }
    }

    private fun handleCloseButtonNavigation() {
        analyticsAssessmentCloseButtonClicked()
        // Closes when no module is loaded or the exit screen model cannot be built
        assessmentQuestionModule.value?.let { questionModule ->
            if (questionModule.exitScreen != null) {
                // With no current screen, the exit screen model is built for index 0.
                val viewIndex = currentScreenView?.viewIndex ?: 0
                // If this returns null, no effect is emitted and the close does nothing further.
                questionModule.getExitScreenModel(viewIndex)?.let { exitScreenModel ->
                    mutableViewEffect.value = ViewEffect.NavigateToExitScreen(exitScreenModel)
                }
            } else {
                // An empty redirectUrl counts as absent here and leads to Close.
                // handleAssessmentExit only checks for null.
                if (questionModule.redirectUrl.isNotNullOrEmpty()) {
                    mutableViewEffect.value =
                        ViewEffect.NavigateToDeeplink(questionModule.redirectUrl)
                } else {
                    mutableViewEffect.value = ViewEffect.Close
                }
            }
        } ?: run {
            mutableViewEffect.value = ViewEffect.Close
        }
    }

    private fun handleError(error: AssessmentError?) {
        // A null error or null reason becomes an empty message; loading is then cleared so the
        // Next button returns to its normal state.
        mutableViewEffect.value = ViewEffect.Error(error?.reason ?: "")
        toggleLoading(false)
    }

    /**
     * Analytics runs first, so the event describes the screen being left, not the next one.
     */
    private fun handleForwardNavigation(isLastQuestion: Boolean) {
        if (isLastQuestion) {
            analyticsTrackCompleteButtonClicked()
        } else {
            analyticsTrackNextButtonClicked()
        }

        val screenContent = currentScreenView?.content
        // Only question screens go through the backend. Intro and topic screens advance at once.
        if (screenContent is QuestionScreenModel) {
            updateAnswersOnBE(isLastQuestion)
        } else {
            showNextView()
        }
    }

    private fun setCurrentScreenView(currentScreen: QuestionScreenState?) {
        currentScreenViewState.value = currentScreen
    }

    private fun showNextView() {
        currentScreenView?.let { screenState ->
            assessmentQuestionModule.value?.let {
                // The index is clamped to the last screen. With 5 screens and viewIndex 4, min(5,
                // 4) keeps it at 4.
                getAssessmentScreenUseCase(
                    assessmentQuestionModule = it,
                    updatedScreenIndex = minOf(
                        screenState.viewIndex + 1,
                        it.contentScreens.size - 1
                    ),
                    isReverseAnimation = false
                ).also { screenState ->
                    setCurrentScreenView(screenState)
                }
                trackAssessmentScreenView()
            }
        }
    }

    /**
     * Builds the module and the first screen only while no screen exists. A repeated event after
     * that is ignored, so progress is not reset.
     */
    private fun storeModule(
        module: Module,
        campaignId: String,
        activityId: String,
        retakeAssessment: Boolean
    ) {
        if (currentScreenView == null) {
            assessmentQuestionModule.value =
                createQuestionModelsUseCase(module, campaignId, activityId, retakeAssessment)

            assessmentQuestionModule.value?.let { questionModule ->
                getAssessmentScreenUseCase(
                    assessmentQuestionModule = questionModule,
                    isReverseAnimation = false
                ).also { screenState ->
                    setCurrentScreenView(screenState)
                }
                trackAssessmentScreenView()
            }
        }
    }

    private fun toggleLoading(isLoading: Boolean) {
        // Changes only the bottom navigation state of a copy. It does nothing when no screen is
        // shown.
        currentScreenView?.let { state ->
            setCurrentScreenView(
                state.copy(
                    bottomNavigationStateModel =
                        if (isLoading) BottomNavigationStateModel.NEXT_LOADING
                        else BottomNavigationStateModel.NEXT,
                )
            )
        }
    }

    private fun trackAssessmentScreenView() {
        currentScreenView?.let { screenState ->
            val data = getCurrentQuestionModuleAnalyticsData()
            // Content types other than these three log no screen view.
            when (screenState.content) {
                is AssessmentIntroModel -> {
                    trackQuestionnaireIntroScreenView(data)
                }

                is TopicContentModel -> {
                    trackCategoryIntroScreenView(data)
                }

                is QuestionScreenModel -> {
                    trackQuestionnaireScreenView(data)
                }
            }
        }
    }

    private fun trackBeginAssessment(analyticsData: AssessmentAnalyticsData?) {
        analyticsData?.let {
            analyticsTracker.trackBeginAssessment(
                assessmentId = it.moduleId,
                assessmentType = it.moduleType
            )
        }
    }

    private fun trackCategoryIntroScreenView(analyticsData: AssessmentAnalyticsData?) {
        analyticsData?.let {
            analyticsTracker.trackQuestionnaireCategoryIntroScreenView(
                assessmentId = it.moduleId,
                assessmentType = it.moduleType,
                category = it.category.orEmpty()
            )
        }
    }

    private fun trackQuestionnaireIntroScreenView(analyticsData: AssessmentAnalyticsData?) {
        analyticsData?.let {
            analyticsTracker.trackQuestionnaireIntroScreenView(
                assessmentId = it.moduleId,
                assessmentType = it.moduleType
            )
        }
    }

    private fun trackQuestionnaireScreenView(analyticsData: AssessmentAnalyticsData?) {
        analyticsData?.let {
            analyticsTracker.trackQuestionnaireScreenView(
                assessmentId = it.moduleId,
                assessmentType = it.moduleType,
                category = it.category.orEmpty(),
                currentStep = it.currentQuestion,
                totalSteps = it.totalQuestions,
                questionnaireId = it.questionnaireId,
                questionnaireTitle = it.questionnaireTitle
            )
        }
    }

    private fun updateAnswer(question: Question, answers: Answers) {
        // An answer equal to the stored one is dropped. Otherwise the incoming object is flagged
        // pendingSubmission and stored locally only; the backend call waits for Next or Complete.
        if (answers != question.userAnswers) {
            answers.pendingSubmission = true
            updateModuleAnswers(answers)
        }
    }

    private fun updateAnswersAndCompleteAssessment(userAnswers: Answers) {
        // The answers returned on success are stored before loading is cleared, so toggleLoading
        // copies the freshly rebuilt screen state.
        updateModuleAnswers(userAnswers)
        toggleLoading(false)
        handleAssessmentExit()
    }

    private fun updateAnswersAndNavigateForward(userAnswers: Answers) {
        // Same sequence as completion, except it advances one screen instead of exiting.
        updateModuleAnswers(userAnswers)
        toggleLoading(false)
        showNextView()
    }

    /**
     * Needs a question screen, a loaded module and non-null userAnswers. If any is missing,
     * nothing happens, including navigation.
     */
    private fun updateAnswersOnBE(isLastQuestion: Boolean) {
        val questionModel = currentScreenView?.content as? QuestionScreenModel
        questionModel?.let { questionScreenModule ->
            assessmentQuestionModule.value?.let { questionnaireModule ->
                questionScreenModule.question.userAnswers?.let { answers ->
                    toggleLoading(true)
                    // Loading is shown before this call. On success, the Answers passed back to
                    // the callback replace the local ones, and a failure goes to handleError.
                    updateAnswersUseCase(
                        questionId = questionScreenModule.question.id,
                        questionnaireId = questionnaireModule.id,
                        answers = answers,
                        campaignId = questionnaireModule.campaignId,
                        activityId = questionnaireModule.activityId,
                        onSuccess = {
                            if (isLastQuestion) {
                                updateAnswersAndCompleteAssessment(it)
                            } else {
                                updateAnswersAndNavigateForward(it)
                            }
                        },
                        onFailure = ::handleError
                    )
                }
            }
        }
    }

    /**
     * Writes the answers into the current question, puts that model back at the same index in
     * contentScreens and rebuilds the screen state at that index, so the shown screen reflects the
     * stored answers.
     */
    private fun updateModuleAnswers(userAnswers: Answers) {
        currentScreenView?.let { screen ->
            (screen.content as? QuestionScreenModel)?.apply {
                question.userAnswers = userAnswers
                assessmentQuestionModule.value?.let {
                    it.contentScreens[screen.viewIndex] = this
                    assessmentQuestionModule.value = it
                    getAssessmentScreenUseCase(
                        assessmentQuestionModule = it,
                        updatedScreenIndex = screen.viewIndex,
                        isReverseAnimation = false
                    ).also { screenState ->
                        setCurrentScreenView(screenState)
                    }
                }
            }
        }
    }

    /**
     * Single entry point for UI events. Every branch delegates to a private handler, and only
     * AnswersUpdated and CreateModelsAndGetCurrentScreen carry data.
     */
    internal fun handleEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.AnswersUpdated -> updateAnswer(
                question = event.question,
                answers = event.answers
            )

            ViewEvent.BackButton -> handleBackButtonCLick()
            ViewEvent.Close -> handleCloseButtonNavigation()
            // Complete and Next share one path and differ only in whether the assessment exits
            // after a successful submit.
            ViewEvent.CompleteButton -> handleForwardNavigation(isLastQuestion = true)
            is ViewEvent.CreateModelsAndGetCurrentScreen -> storeModule(
                event.module, event.campaignId, event.activityId, event.retakeAssessment
            )

            ViewEvent.NextButton -> handleForwardNavigation(isLastQuestion = false)
        }
    }
}
