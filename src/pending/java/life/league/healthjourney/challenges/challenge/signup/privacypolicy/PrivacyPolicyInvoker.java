/*
 * Adapts three ChallengeSignUpPrivacyPolicyViewModel callbacks to the no-argument Function0
 * interface. The constructor fixes a view model and an id, and each invoke call forwards to the
 * static callback that id picks and returns its result.
 */
package life.league.healthjourney.challenges.challenge.signup.privacypolicy;

import kotlin.jvm.functions.Function0;

public final class PrivacyPolicyInvoker implements Function0 {
    @Override
    public final Object invoke() { 
        // $$id selects which view model callback this instance runs.
        switch (this.$$id) {
         case 0: {
                return ChallengeSignUpPrivacyPolicyViewModel.signUpButtonClicked((ChallengeSignUpPrivacyPolicyViewModel) this.viewModel);
            }
            case 1: {
                return ChallengeSignUpPrivacyPolicyViewModel.checkboxTextClicked((ChallengeSignUpPrivacyPolicyViewModel) this.viewModel);
            }
            // Any id other than 0 or 1, negatives included, runs closeClicked.
            default: {
                return ChallengeSignUpPrivacyPolicyViewModel.closeClicked((ChallengeSignUpPrivacyPolicyViewModel) this.viewModel);
            }
                        }
                    }
    public final ChallengeSignUpPrivacyPolicyViewModel viewModel;
/**
 * Neither argument is checked here, so a null view model reaches the callback unchanged.
 */
public final int $$id;    public PrivacyPolicyInvoker(ChallengeSignUpPrivacyPolicyViewModel viewModel, int id) {
        this.$$id = id;
        this.viewModel = viewModel;    }
    }
