/*
 * Backend key that IsCareLibraryEnabledUseCase looks up through getUserFeatureFlag.
 */
@file:JvmName("IsCareLibraryEnabledUseCaseKt")

package life.league.healthjourney.experience.domain.usecases

const val CARE_LIBRARY_BACKEND_FEATURE_FLAG = "enable_care_library"
