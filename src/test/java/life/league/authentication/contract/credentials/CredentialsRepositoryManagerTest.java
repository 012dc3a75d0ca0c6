/*
 * Registers with the CredentialsRepositoryManager singleton a repository that reports no valid
 * credentials, calls the manager's clear, and checks that the repository's clear ran. The
 * repository implements the Kotlin suspend interface from Java, so each suspend method takes a
 * Continuation and returns its result directly.
 */
package life.league.authentication.contract.credentials;

import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.Test;

/** Log out: SessionUtils.clearState clears every registered credentials repository through this manager. */
public class CredentialsRepositoryManagerTest {

    @Test
    public void logOutClearsARepositoryWhoseCredentialsHaveExpired() {
        ExpiredRepository repository = new ExpiredRepository();
        CredentialsRepositoryManager.INSTANCE.add(repository);

        CredentialsRepositoryManager.INSTANCE.clear();

        assertTrue(repository.cleared);
    }

    /**
     * hasValidCredentials always returns false and awaitCredentials throws, so the test passes
     * only if the manager clears the repository without needing valid credentials and without a
     * successful await.
     */
    private static class ExpiredRepository implements CredentialsRepository<Credentials> {
        boolean cleared;

        @Override
        public boolean hasValidCredentials(long threshold) {
            return false;
        }

        @Override
        public Object awaitCredentials(Continuation<? super RepositoryResult> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object clear(Continuation<? super Unit> continuation) {
            cleared = true;
            // Returning Unit.INSTANCE rather than the coroutine suspended marker tells the caller
            // the suspend call finished at once, so no resumption is needed.
            return Unit.INSTANCE;
        }
    }
}
