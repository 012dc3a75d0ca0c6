package life.league.core.model.user

import org.junit.Assert.assertEquals
import org.junit.Test

/** Profile: saving one changed field of the user keeps the rest of the user, its post-onboarding steps too. */
class UserCopyTest {

    @Test
    fun aRenamedUserKeepsItsPostOnboardingSteps() {
        val steps = mapOf("health_profile" to true)
        val user = User(firstName = "Ann", postFtuxSteps = steps)

        assertEquals(steps, user.copy(preferredFirstName = "Annie").postFtuxSteps)
    }
}
