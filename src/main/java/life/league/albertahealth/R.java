package life.league.albertahealth;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int slide_from_bottom = 2130772028;

    public static int slide_from_right = 2130772029;

    public static int slide_to_bottom = 2130772034;

    public static int slide_to_right = 2130772035;

    public static int stay_still = 2130772037;

    private anim() {
    }
  }

  public static final class color {
    public static int pc_red = 2131100666;

    private color() {
    }
  }

  public static final class dimen {
    public static int profile_image_size = 2131166104;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int avatar_albertahealth_placeholder = 2131230840;

    public static int background_generic_swoop = 2131230845;

    public static int chat_with_nurse_avatar_albertahealth = 2131230857;

    public static int ic_albertahealth_edit_profile = 2131231221;

    public static int ic_albertahealth_logo = 2131231222;

    public static int ic_avatar_placeholder = 2131231226;

    public static int ic_chevron_right = 2131231243;

    public static int ic_delete = 2131231265;

    public static int ic_delete_account = 2131231266;

    public static int ic_edit = 2131231267;

    public static int ic_external_link = 2131231268;

    public static int ic_gear = 2131231271;

    public static int ic_heart_filled = 2131231276;

    public static int ic_launcher_background = 2131231279;

    public static int ic_menu_about_me_selected = 2131231283;

    public static int ic_menu_about_me_unselected = 2131231284;

    public static int ic_menu_getcare_selected = 2131231285;

    public static int ic_menu_getcare_unselected = 2131231286;

    public static int ic_menu_home_selected = 2131231287;

    public static int ic_menu_home_unselected = 2131231288;

    public static int ic_menu_journey_selected = 2131231289;

    public static int ic_menu_journey_unselected = 2131231290;

    public static int ic_menu_livechat_unselected = 2131231291;

    public static int ic_navigation_back_arrow = 2131231296;

    public static int ic_navigation_close = 2131231297;

    public static int ic_notification = 2131231298;

    public static int ic_settings_about = 2131231306;

    public static int ic_settings_biometrics = 2131231307;

    public static int ic_settings_close_your_account = 2131231308;

    public static int ic_settings_communication_prefs = 2131231309;

    public static int ic_settings_delete_account = 2131231310;

    public static int ic_settings_gear = 2131231311;

    public static int ic_settings_notifications = 2131231312;

    public static int ic_settings_personal = 2131231313;

    public static int ic_settings_privacy_policy = 2131231314;

    public static int ic_settings_rate_us = 2131231315;

    public static int ic_settings_signout = 2131231316;

    public static int ic_settings_terms_of_service = 2131231317;

    public static int ic_settings_verify_your_account = 2131231318;

    public static int ic_support_question = 2131231320;

    public static int ic_validation_error = 2131231322;

    public static int ic_wellness_stations = 2131231323;

    public static int il_ai_chat_intro_modal = 2131231325;

    public static int im_account_deleted = 2131231326;

    public static int im_achievements_empty_state = 2131231327;

    public static int im_activity_leave = 2131231328;

    public static int im_all_set = 2131231329;

    public static int im_avatar_placeholder = 2131231330;

    public static int im_biometrics_prompt = 2131231331;

    public static int im_error = 2131231332;

    public static int im_hero_banner_login_screen = 2131231333;

    public static int im_journey_empty_state = 2131231334;

    public static int im_logo_about_app = 2131231336;

    public static int im_logo_login_screen = 2131231337;

    public static int im_no_data = 2131231338;

    public static int im_notifications_prompt = 2131231339;

    public static int im_remove_activity = 2131231340;

    public static int im_trash_can = 2131231341;

    public static int livechat_agent_avatar = 2131231830;

    public static int sharedlib_app_updates_high_priority_img = 2131231906;

    private drawable() {
    }
  }

  public static final class id {
    public static int aboutDataMoreOptionsFragment = 2131361876;

    public static int aboutDataTypeFragment = 2131361877;

    public static int aboutFragment = 2131361878;

    public static int aboutMeMainFragment = 2131361879;

    public static int aboutMeMoreOptionsFragment = 2131361880;

    public static int about_me_deeplink = 2131361881;

    public static int about_me_nav_graph = 2131361882;

    public static int accountDeletionFragment = 2131361918;

    public static int accountSetupFragment = 2131361919;

    public static int action_aboutDataMoreOptionsFragment_to_allRecordedDataFragment = 2131361926;

    public static int action_aboutDataMoreOptionsFragment_to_dataSourcesFragment = 2131361927;

    public static int action_aboutDataTypeFragment_to_aboutDataMoreOptionsFragment = 2131361928;

    public static int action_aboutDataTypeFragment_to_allRecordedDataFragment = 2131361929;

    public static int action_accountSetup_to_editPhoto = 2131361930;

    public static int action_activityDetailsRouterFragment_to_healthJourneyActivityFragment = 2131361931;

    public static int action_activityDetailsRouterFragment_to_healthJourneyDynamicActivityFragment = 2131361932;

    public static int action_allRecordedDataFragment_to_reportMetricFragment = 2131361933;

    public static int action_assessmentLoadingFragment_to_assessmentQuestionFragment = 2131361934;

    public static int action_assessmentLoadingFragment_to_health_profile_start_nav_graph = 2131361935;

    public static int action_assessmentOnboardingFragment_to_builderOnboardingAdditionalInfoFragment = 2131361936;

    public static int action_assessmentQuestionFragment_to_assessmentCompleteFragment = 2131361937;

    public static int action_assessmentQuestionFragment_to_assessmentFrictionFragment = 2131361938;

    public static int action_assessmentQuestionFragment_to_assessmentsExitFragment = 2131361939;

    public static int action_assessmentQuestionFragment_to_outcomeSuggestionsFragment2 = 2131361940;

    public static int action_assessmentSubmitFragment_to_assessmentCompleteFragment = 2131361941;

    public static int action_assessment_nav_graph_pop = 2131361942;

    public static int action_assessmentsExitFragment_to_assessmentFrictionFragment = 2131361943;

    public static int action_dashboardMainFragment_to_aboutDataTypeFragment = 2131361954;

    public static int action_dashboardMainFragment_to_manageUnitFragment = 2131361955;

    public static int action_dashboardMainFragment_to_moreOptionsFragment = 2131361956;

    public static int action_global_assessmentQuestionFragment = 2131361958;

    public static int action_global_assessmentsExitFragment = 2131361959;

    public static int action_global_privacy_policy_fragment = 2131361960;

    public static int action_global_sso_confirmation_dialog = 2131361961;

    public static int action_healthJourneyActivityFragment_to_delightDialog = 2131361962;

    public static int action_healthJourneyActivityFragment_to_healthJourneyItemCompletionTypeUnsupportedBottomSheetDialog = 2131361963;

    public static int action_healthJourneyActivityFragment_to_multiStepHealthJourneyItemCompletionFragment = 2131361964;

    public static int action_healthJourneyActivityFragment_to_removeHealthJourneyItemConfirmationBottomSheetDialog = 2131361965;

    public static int action_healthJourneyItemCompleteBottomSheetDialog_pop = 2131361966;

    public static int action_healthJourneyItemRemovedBottomSheetDialog_popToHealthJourneyActivityFragment = 2131361967;

    public static int action_healthJourneyItemRemovedBottomSheetDialog_popToHealthProgramDetailsFragmentV2 = 2131361968;

    public static int action_healthJourneyRemovalConfirmationBottomSheetDialog_to_healthJourneyRemovalSuccessBottomSheetDialog = 2131361969;

    public static int action_healthProfileFragment_to_dimensionsOfHealthFragment = 2131361970;

    public static int action_healthProgramCategoryFragment_to_healthProgramDetailsFragmentV2 = 2131361971;

    public static int action_healthProgramDetailsFragmentV2_to_firstGoalTomorrowFragment = 2131361972;

    public static int action_healthProgramDetailsFragmentV2_to_healthJourneyRemovalConfirmationBottomSheetDialog = 2131361973;

    public static int action_healthProgramDetailsFragmentV2_to_healthProgramLibraryFragment = 2131361974;

    public static int action_healthProgramDetailsFragment_to_delightDialog = 2131361975;

    public static int action_healthProgramDetailsFragment_to_viewAllChallenges = 2131361976;

    public static int action_healthProgramGroupFragment_to_healthProgramDetailsFragmentV2 = 2131361977;

    public static int action_healthProgramLibrary_to_healthProgramCategoryFragment = 2131361978;

    public static int action_healthProgramLibrary_to_healthProgramDetailsFragmentV2 = 2131361979;

    public static int action_healthProgramLibrary_to_healthProgramsGroupFragment = 2131361980;

    public static int action_healthProgramLibrary_to_healthProgramsLimitMessageDialog = 2131361981;

    public static int action_healthProgramsProgressAchievement_to_healthProgramDetailsFragmentV2 = 2131361982;

    public static int action_healthProgramsProgressAchievement_to_healthProgramLibraryFragment = 2131361983;

    public static int action_healthProgramsProgressAchievement_to_healthProgramsLimitMessageDialog = 2131361984;

    public static int action_landingFragment_to_liveChatFragment = 2131361986;

    public static int action_landingFragment_to_questionnaireFlow = 2131361987;

    public static int action_leaveHealthJourneyActivityConfirmationFragment_pop = 2131361988;

    public static int action_legacy_navigate_to_challenges = 2131361990;

    public static int action_legacy_navigate_to_program_details = 2131361991;

    public static int action_metric_details_fragment_to_reportMetricFragment = 2131361994;

    public static int action_multiStepHealthJourneyItemCompletionFragment_to_leaveHealthJourneyActivityConfirmationFragment = 2131361998;

    public static int action_navigate_back = 2131361999;

    public static int action_navigate_to_campaign_overview = 2131362000;

    public static int action_navigate_to_careLibraryHomeFragment = 2131362001;

    public static int action_navigate_to_healthProgramLibraryFragment = 2131362002;

    public static int action_navigate_to_historyFragment = 2131362003;

    public static int action_navigate_to_journeyExperienceLandingFragment = 2131362004;

    public static int action_navigate_to_journeyLandingMasonryFragment = 2131362005;

    public static int action_navigate_to_reportMetricFragment = 2131362006;

    public static int action_onboardingRouterFragment_to_accountSetupFragment = 2131362007;

    public static int action_onboardingRouterFragment_to_allSetFragment = 2131362008;

    public static int action_onboardingRouterFragment_to_biometricsPromptFragment = 2131362009;

    public static int action_onboardingRouterFragment_to_home = 2131362010;

    public static int action_onboardingRouterFragment_to_permissionNotificationFragment = 2131362011;

    public static int action_onboardingRouterFragment_to_privacyPolicyNavGraph = 2131362012;

    public static int action_profileSetupFragment_to_editPhotoFragment = 2131362013;

    public static int action_profileSetupFragment_to_editPreferredNameFragment = 2131362014;

    public static int action_settingsFragment_to_aboutFragment = 2131362017;

    public static int action_settingsFragment_to_accountDeletionFragment = 2131362018;

    public static int action_settingsFragment_to_featureFlagsFragment = 2131362019;

    public static int action_settingsFragment_to_findSupportFragment = 2131362020;

    public static int action_settingsFragment_to_notificationsFragment = 2131362021;

    public static int action_settingsFragment_to_profileFragment = 2131362022;

    public static int action_to_careServicesFragment = 2131362024;

    public static int action_to_mainNavHostFragment = 2131362025;

    public static int action_to_onboardingFragment = 2131362026;

    public static int action_to_privacyPolicyNavGraph = 2131362027;

    public static int activityDetailsRouterFragment = 2131362030;

    public static int activityHistoryFragment = 2131362031;

    public static int allRecordedDataFragment = 2131362042;

    public static int allRecordedDeepLink = 2131362043;

    public static int allRecordedDeepLink2 = 2131362044;

    public static int allSetFragment = 2131362045;

    public static int app_nav_graph = 2131362061;

    public static int app_nav_host_fragment = 2131362062;

    public static int articlesFragment = 2131362065;

    public static int assessmentCompleteFragment = 2131362067;

    public static int assessmentFrictionFragment = 2131362068;

    public static int assessmentLoadingFragment = 2131362069;

    public static int assessmentOnboardingFragment = 2131362070;

    public static int assessmentQuestionFragment = 2131362071;

    public static int assessment_nav_graph = 2131362072;

    public static int assessment_solution_graph = 2131362074;

    public static int assessmentsExitFragment = 2131362075;

    public static int authPhoneNumberFragment = 2131362077;

    public static int auth_nav_graph = 2131362078;

    public static int backendUserFeatureFlagsFragment = 2131362087;

    public static int banner_compose_view = 2131362092;

    public static int biometricsPromptFragment = 2131362104;

    public static int bottom_nav = 2131362115;

    public static int campaignOverviewActivitiesHistory = 2131362143;

    public static int campaignOverviewLanding = 2131362144;

    public static int campaign_overview_nav_graph = 2131362145;

    public static int careCollectionFragment = 2131362152;

    public static int careCollectionLanding = 2131362153;

    public static int careLibraryHomeFragment = 2131362154;

    public static int careLibrarySearch = 2131362155;

    public static int careLibrarySelfEnrolledCampaignsFragment = 2131362156;

    public static int careLibraryTopicFragment = 2131362157;

    public static int careServicesFragment = 2131362158;

    public static int care_home_chat_providers_fragment = 2131362159;

    public static int care_homepage_nav_graph = 2131362160;

    public static int care_services_nav_graph = 2131362162;

    public static int care_team_chat_deep_link = 2131362163;

    public static int challengeLandingFragment = 2131362174;

    public static int challengePrivacyFragment = 2131362175;

    public static int challengePrivacySettingsFragment = 2131362176;

    public static int challengeSettingsBottomSheetDialogFragment = 2131362177;

    public static int challengeSignUpCompletionFragment = 2131362178;

    public static int challengeSignUpDeviceConnectionFragment = 2131362179;

    public static int challengeSignUpEntryPoint = 2131362180;

    public static int challengeSignUpFlow = 2131362181;

    public static int challengeSignUpPrivacyPolicyFragment = 2131362182;

    public static int challengeTeamCantJoinBottomSheetDialogFragment = 2131362183;

    public static int challengeTeamInviteFriendsFragment = 2131362184;

    public static int challengeTeamSettingsBottomSheetDialogFragment = 2131362185;

    public static int challenge_highlight_reactions = 2131362186;

    public static int challenge_landing_settings = 2131362187;

    public static int challenge_sign_up_flow = 2131362188;

    public static int complete_signup = 2131362209;

    public static int connect_device = 2131362217;

    public static int core_nav_graph = 2131362227;

    public static int createOrJoinTeamFragment = 2131362233;

    public static int createTeamFragment = 2131362234;

    public static int createTeamNavigationFlow = 2131362235;

    public static int create_or_join_team = 2131362236;

    public static int create_team = 2131362237;

    public static int create_team_select_avatar = 2131362238;

    public static int cropImageView = 2131362240;

    public static int dashboardMainFragment = 2131362250;

    public static int dashboard_nav_graph = 2131362251;

    public static int dataSourcesFragment = 2131362252;

    public static int deepLingHealthNeed = 2131362262;

    public static int deepLingHealthNeed2 = 2131362263;

    public static int deepLink = 2131362264;

    public static int deepLink1 = 2131362265;

    public static int deepLink10 = 2131362266;

    public static int deepLink11 = 2131362267;

    public static int deepLink12 = 2131362268;

    public static int deepLink2 = 2131362269;

    public static int deepLink3 = 2131362270;

    public static int deepLink4 = 2131362271;

    public static int deepLink5 = 2131362272;

    public static int deepLink7 = 2131362273;

    public static int deepLinkActivities = 2131362274;

    public static int deepLinkCareCollection = 2131362275;

    public static int deepLinkCareCollectionLandingPage = 2131362276;

    public static int deepLinkHealthSolution = 2131362277;

    public static int deepLinkReading = 2131362278;

    public static int deeplink2 = 2131362279;

    public static int delightWaitDialogFragment = 2131362282;

    public static int dimensionsOfHealthFragment = 2131362297;

    public static int editPhotoFragment = 2131362324;

    public static int editPreferredNameFragment = 2131362325;

    public static int environmentSwitcherFragment = 2131362339;

    public static int environment_nav_graph = 2131362340;

    public static int errorScreenFragment = 2131362347;

    public static int featureFlagDetailFragment = 2131362407;

    public static int featureFlagsFragment = 2131362408;

    public static int featureHighlightFragment = 2131362409;

    public static int featureHighlightsFragment = 2131362410;

    public static int feature_flag_management_nav_graph = 2131362411;

    public static int feature_flags_nav_graph = 2131362412;

    public static int feature_highlight_nav_graph = 2131362414;

    public static int findSupportFragment = 2131362420;

    public static int finish_signup = 2131362425;

    public static int firstGoalTomorrowFragment = 2131362426;

    public static int healthJourneyActivityFragment = 2131362468;

    public static int healthJourneyActivityToolboxDetailsFragment = 2131362469;

    public static int healthJourneyItemCompleteBottomSheetDialog = 2131362470;

    public static int healthJourneyItemCompletionTypeUnsupportedBottomSheetDialog = 2131362471;

    public static int healthJourneyRemovalConfirmationBottomSheetDialog = 2131362472;

    public static int healthJourneyRemovalSuccessBottomSheetDialog = 2131362473;

    public static int healthNeedFragment = 2131362474;

    public static int healthProfileDialog = 2131362475;

    public static int healthProfileFragment = 2131362476;

    public static int healthProgramCategoryFragment = 2131362477;

    public static int healthProgramDetailsFragmentV2 = 2131362478;

    public static int healthProgramGroupDeepLink = 2131362479;

    public static int healthProgramLibraryFragment = 2131362480;

    public static int healthProgramsGroupFragment = 2131362481;

    public static int healthProgramsLimitMessageDialog = 2131362482;

    public static int healthProgramsProgressAchievementFragment = 2131362483;

    public static int healthSolutionFragment = 2131362484;

    public static int health_journey_care_library_nav_graph = 2131362485;

    public static int health_journey_challenges_nav_graph = 2131362486;

    public static int health_journey_health_risk_assessment_report = 2131362487;

    public static int health_journey_history_fragment = 2131362488;

    public static int health_journey_history_nav_graph = 2131362489;

    public static int health_journey_nav_graph = 2131362490;

    public static int health_needs_pages_nav_graph = 2131362491;

    public static int health_profile_nav_graph = 2131362492;

    public static int health_profile_start_nav_graph = 2131362493;

    public static int highlightReactionsFragment = 2131362499;

    public static int homeFragment = 2131362502;

    public static int hra_report_deep_link = 2131362505;

    public static int insightsDeepLink = 2131362534;

    public static int insightsDeepLink2 = 2131362535;

    public static int insightsDeepLink3 = 2131362536;

    public static int joinTeamErrorDialog = 2131362543;

    public static int join_team = 2131362544;

    public static int journeyExperienceActivitiesList = 2131362545;

    public static int journeyExperienceLandingFragment = 2131362546;

    public static int journeyExperienceLandingRouterFragment = 2131362547;

    public static int journeyExperienceProgramsAndChallengesRouterFragment = 2131362548;

    public static int journey_item_deeplink = 2131362549;

    public static int labsLandingFragment = 2131362560;

    public static int labsResultDetails = 2131362561;

    public static int labs_navigation_graph = 2131362562;

    public static int landing_nav_graph = 2131362563;

    public static int launchMenu = 2131362566;

    public static int leaderboard = 2131362568;

    public static int leaderboardFragment = 2131362569;

    public static int leaveChallengeBottomSheetDialogFragment = 2131362578;

    public static int leaveChallengeSuccessBottomSheetDialogFragment = 2131362579;

    public static int leaveHealthJourneyActivityConfirmationFragment = 2131362580;

    public static int leaveTeamBottomSheetDialogFragment = 2131362581;

    public static int leaveTeamSuccessBottomSheetDialogFragment = 2131362582;

    public static int leaveTeamSuccessFragment = 2131362583;

    public static int leave_challenge_confirmation = 2131362584;

    public static int leave_challenge_success = 2131362585;

    public static int licensesFragment = 2131362594;

    public static int liveChatFragment = 2131362605;

    public static int liveChatLandingDeepLink = 2131362606;

    public static int liveChatLandingFragment = 2131362607;

    public static int live_chat_nav_graph = 2131362610;

    public static int llControlPanel = 2131362611;

    public static int loginFragment = 2131362621;

    public static int mainNavHostFragment = 2131362627;

    public static int main_nav_graph = 2131362629;

    public static int main_nav_host_fragment = 2131362630;

    public static int manageUnitFragment = 2131362631;

    public static int masonryActivity = 2131362634;

    public static int masonryFragment = 2131362635;

    public static int masonryLandingFragment = 2131362636;

    public static int masonryScreenFragment = 2131362637;

    public static int masonryWebSocketScreenFragment = 2131362638;

    public static int masonry_activity_nav_graph = 2131362639;

    public static int masonry_nav_chart = 2131362640;

    public static int metric_details_deeplink_1 = 2131362679;

    public static int metric_details_deeplink_2 = 2131362680;

    public static int metric_details_fragment = 2131362681;

    public static int metric_details_more_options_deeplink = 2131362682;

    public static int missedActivitiesFragment = 2131362688;

    public static int moreOptionsFragment = 2131362695;

    public static int multiStepHealthJourneyItemCompletionFragment = 2131362720;

    public static int nav_graph_xml = 2131362726;

    public static int navigateToBackendUserFeatureFlagsFragment = 2131362729;

    public static int navigateToFeatureFlagDetailFragment = 2131362730;

    public static int navigateToWebBrowser = 2131362731;

    public static int navigate_to_detail = 2131362732;

    public static int navigate_to_sub_menu = 2131362733;

    public static int navigate_to_verification = 2131362734;

    public static int notificationsFragment = 2131362758;

    public static int onSubMenu = 2131362763;

    public static int onboardingAdditionalInfoFragment = 2131362765;

    public static int onboardingRouterFragment = 2131362766;

    public static int oss_licenses_graph = 2131362784;

    public static int outcomeSuggestionsFragment = 2131362786;

    public static int permissionNotificationFragment = 2131362808;

    public static int post_login_onboarding_nav_graph = 2131362830;

    public static int privacyPolicyFragment = 2131362838;

    public static int privacy_policy_nav_graph = 2131362839;

    public static int privacy_settings_screen = 2131362840;

    public static int profileFragment = 2131362841;

    public static int profile_nav_graph = 2131362842;

    public static int programDeeplink = 2131362843;

    public static int progressBar = 2131362846;

    public static int questionnairePageDestination = 2131362854;

    public static int questionnairePageFragment = 2131362855;

    public static int questionnairePageFragmentDeepLink = 2131362856;

    public static int questionnaire_nav_graph = 2131362857;

    public static int redeemRewards = 2131362880;

    public static int redeem_rewards_deep_link = 2131362881;

    public static int reportMetricDeepLink = 2131362887;

    public static int reportMetricFragment = 2131362888;

    public static int rewardsInfoDialog = 2131362897;

    public static int rewardsProgram = 2131362898;

    public static int rewards_celebrations_nav_graph = 2131362899;

    public static int rewards_nav_graph = 2131362900;

    public static int root_layout = 2131362915;

    public static int searchExistingTeamFragment = 2131362932;

    public static int search_or_create_team = 2131362940;

    public static int selectTeamAvatarFragment = 2131362947;

    public static int settingsFragment = 2131362955;

    public static int settings_nav_graph = 2131362957;

    public static int showChallengeDetails = 2131362962;

    public static int showPrivacyPolicy = 2131362965;

    public static int showTeamJoinError = 2131362966;

    public static int ssoConfirmationFragment = 2131362996;

    public static int standaloneActivitiesFragment = 2131362997;

    public static int subMenuFragment = 2131363012;

    public static int teamCreatedFragment = 2131363041;

    public static int teamHighlightReactions = 2131363042;

    public static int teamInviteFriendsBottomSheetDialogFragment = 2131363043;

    public static int teamJoinedSuccess = 2131363044;

    public static int teamJoinedSuccessFragment = 2131363045;

    public static int teamLandingFragment = 2131363046;

    public static int teamLandingPage = 2131363047;

    public static int teamSettingsBottomSheetDialogFragment = 2131363048;

    public static int team_created = 2131363049;

    public static int team_details = 2131363050;

    public static int team_landing_deeplink = 2131363051;

    public static int team_landing_screen = 2131363052;

    public static int triageLandingFragment = 2131363110;

    public static int triageMenuFragment = 2131363111;

    public static int triageSubMenuFragment = 2131363112;

    public static int triage_menu_fragment_deep_link = 2131363113;

    public static int triage_menu_fragment_tab_deep_link = 2131363114;

    public static int tv_apply = 2131363116;

    public static int tv_cancel = 2131363117;

    public static int verificationCodeFragment = 2131363126;

    public static int viewAllAchievements = 2131363130;

    public static int viewAllCareCollectionsFragment = 2131363131;

    public static int viewAllChallengesFragment = 2131363132;

    public static int view_all_achievements_deeplink = 2131363133;

    public static int view_all_activities_deeplink = 2131363134;

    public static int webBrowserFragment = 2131363147;

    public static int web_browser_nav_graph = 2131363149;

    private id() {
    }
  }

  public static final class integer {
    public static int logging_max_cache_size = 2131427346;

    private integer() {
    }
  }

  public static final class layout {
    public static int alberta_health_activity = 2131558437;

    public static int alberta_health_nav_host_fragment = 2131558438;

    public static int fragment_edit_photo = 2131558477;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static int about_me_nav_graph = 2131820544;

    public static int app_nav_graph = 2131820545;

    public static int assessment_nav_graph = 2131820546;

    public static int assessment_solution_graph = 2131820547;

    public static int auth_nav_graph = 2131820548;

    public static int care_homepage_nav_graph = 2131820549;

    public static int care_services_nav_graph = 2131820550;

    public static int dashboard_nav_graph = 2131820551;

    public static int environment_nav_graph = 2131820552;

    public static int feature_flag_management_nav_graph = 2131820553;

    public static int feature_flags_nav_graph = 2131820554;

    public static int feature_highlight_nav_graph = 2131820555;

    public static int generic_assessment_onboarding_nav_graph = 2131820556;

    public static int health_journey_campaign_overview_nav_graph = 2131820557;

    public static int health_journey_care_library_nav_graph = 2131820558;

    public static int health_journey_challenges_nav_graph = 2131820559;

    public static int health_journey_history_nav_graph = 2131820560;

    public static int health_journey_hra_nav_graph = 2131820561;

    public static int health_journey_landing_nav_graph = 2131820562;

    public static int health_journey_nav_graph = 2131820563;

    public static int health_needs_pages_nav_graph = 2131820564;

    public static int health_profile_nav_graph = 2131820565;

    public static int labs_nav_graph = 2131820566;

    public static int live_chat_nav_graph = 2131820567;

    public static int main_nav_graph = 2131820568;

    public static int masonry_activity_nav_graph = 2131820569;

    public static int masonry_nav_chart = 2131820570;

    public static int masonry_nav_graph = 2131820571;

    public static int oss_licenses_graph = 2131820572;

    public static int post_login_onboarding_nav_graph = 2131820573;

    public static int privacy_policy_nav_graph = 2131820574;

    public static int profile_nav_graph = 2131820575;

    public static int questionnaire_nav_graph = 2131820576;

    public static int rewards_celebrations_nav_graph = 2131820577;

    public static int rewards_nav_graph = 2131820578;

    public static int settings_nav_graph = 2131820579;

    public static int web_browser_graph = 2131820580;

    private navigation() {
    }
  }

  public static final class raw {
    public static int albertahealth_loading = 2131951617;

    private raw() {
    }
  }

  public static final class string {
    public static int about_me_home_title = 2132017182;

    public static int alberta_health_edit = 2132017190;

    public static int alberta_health_notifications_screen_getting_notified_on = 2132017191;

    public static int alberta_health_privacy_policy_confirmation_button = 2132017192;

    public static int alberta_health_privacy_policy_confirmation_text = 2132017193;

    public static int alberta_health_profile_profile_updated_success_banner_title = 2132017194;

    public static int alberta_health_profile_screen_edit_settings_cta = 2132017195;

    public static int alberta_health_profile_why_do_you_ask = 2132017196;

    public static int albertahealth_about_text = 2132017197;

    public static int albertahealth_account_deleted_screen_description = 2132017198;

    public static int albertahealth_account_deleted_screen_header = 2132017199;

    public static int albertahealth_account_deleted_screen_sign_out_button_label = 2132017200;

    public static int albertahealth_account_deletion_screen_delete_button_label = 2132017201;

    public static int albertahealth_account_deletion_screen_description = 2132017202;

    public static int albertahealth_account_deletion_screen_nevermind_button_label = 2132017203;

    public static int albertahealth_account_deletion_screen_title = 2132017204;

    public static int albertahealth_account_setup_optional = 2132017205;

    public static int albertahealth_account_setup_preferred_name = 2132017206;

    public static int albertahealth_account_setup_privacy_policy = 2132017207;

    public static int albertahealth_account_setup_privacy_policy_error = 2132017208;

    public static int albertahealth_account_setup_subtitle = 2132017209;

    public static int albertahealth_account_setup_title = 2132017210;

    public static int albertahealth_all_set_description = 2132017211;

    public static int albertahealth_all_set_primary_button = 2132017212;

    public static int albertahealth_all_set_secondary_button = 2132017213;

    public static int albertahealth_all_set_title = 2132017214;

    public static int albertahealth_apply = 2132017215;

    public static int albertahealth_are_you_sure = 2132017216;

    public static int albertahealth_biometrics_confirm_button = 2132017217;

    public static int albertahealth_biometrics_subtitle = 2132017218;

    public static int albertahealth_biometrics_title = 2132017219;

    public static int albertahealth_cancel = 2132017220;

    public static int albertahealth_close = 2132017221;

    public static int albertahealth_communication_preferences = 2132017222;

    public static int albertahealth_content_desc_close = 2132017223;

    public static int albertahealth_continue = 2132017224;

    public static int albertahealth_edit_preferred_name_description = 2132017225;

    public static int albertahealth_edit_preferred_name_hint = 2132017226;

    public static int albertahealth_edit_preferred_name_screen_title = 2132017227;

    public static int albertahealth_edit_preferred_name_success = 2132017228;

    public static int albertahealth_error_preferred_name_empty = 2132017229;

    public static int albertahealth_error_preferred_name_has_other_symbols = 2132017230;

    public static int albertahealth_error_preferred_name_too_long = 2132017231;

    public static int albertahealth_error_screen_cta = 2132017232;

    public static int albertahealth_error_screen_description = 2132017233;

    public static int albertahealth_error_screen_message = 2132017234;

    public static int albertahealth_error_screen_title = 2132017235;

    public static int albertahealth_live_chat_intro_description = 2132017236;

    public static int albertahealth_live_chat_intro_start_chat = 2132017237;

    public static int albertahealth_live_chat_intro_title = 2132017238;

    public static int albertahealth_login_biometric_prompt_title = 2132017239;

    public static int albertahealth_login_error_description = 2132017240;

    public static int albertahealth_login_error_try_again = 2132017241;

    public static int albertahealth_login_footer = 2132017242;

    public static int albertahealth_login_footer_privacy_policy_substring = 2132017243;

    public static int albertahealth_login_header = 2132017244;

    public static int albertahealth_login_sign_in_button = 2132017245;

    public static int albertahealth_login_sign_up_button = 2132017246;

    public static int albertahealth_login_without_sign_in_button = 2132017247;

    public static int albertahealth_main_menu_about_me = 2132017248;

    public static int albertahealth_main_menu_getcare = 2132017249;

    public static int albertahealth_main_menu_home = 2132017250;

    public static int albertahealth_main_menu_journey = 2132017251;

    public static int albertahealth_main_menu_livechat = 2132017252;

    public static int albertahealth_my_chart_confirmation_subtitle_mpr = 2132017253;

    public static int albertahealth_my_chart_confirmation_subtitle_myahs = 2132017254;

    public static int albertahealth_my_chart_confirmation_title = 2132017255;

    public static int albertahealth_notifications_screen_allow_email = 2132017256;

    public static int albertahealth_notifications_screen_allow_email_subtitle = 2132017257;

    public static int albertahealth_notifications_screen_allow_push_notifications = 2132017258;

    public static int albertahealth_notifications_screen_email_disclaimer = 2132017259;

    public static int albertahealth_notifications_screen_title = 2132017260;

    public static int albertahealth_onboarding_not_now = 2132017261;

    public static int albertahealth_permission_notifications_confirm_button = 2132017262;

    public static int albertahealth_permission_notifications_subtitle = 2132017263;

    public static int albertahealth_permission_notifications_title = 2132017264;

    public static int albertahealth_profile_screen_choose_from_library = 2132017265;

    public static int albertahealth_profile_screen_contact_advocate = 2132017266;

    public static int albertahealth_profile_screen_date_of_birth = 2132017267;

    public static int albertahealth_profile_screen_edit_display_name = 2132017268;

    public static int albertahealth_profile_screen_email_address = 2132017269;

    public static int albertahealth_profile_screen_first_name = 2132017270;

    public static int albertahealth_profile_screen_gender_identity = 2132017271;

    public static int albertahealth_profile_screen_gender_identity_disclaimer_body = 2132017272;

    public static int albertahealth_profile_screen_gender_identity_disclaimer_title = 2132017273;

    public static int albertahealth_profile_screen_gender_identity_placeholder = 2132017274;

    public static int albertahealth_profile_screen_last_name = 2132017275;

    public static int albertahealth_profile_screen_phone_number = 2132017276;

    public static int albertahealth_profile_screen_take_photo = 2132017277;

    public static int albertahealth_profile_screen_update_image_sheet_description = 2132017278;

    public static int albertahealth_profile_screen_update_image_sheet_title = 2132017279;

    public static int albertahealth_save = 2132017280;

    public static int albertahealth_settings_about_albertahealth = 2132017281;

    public static int albertahealth_settings_alberta_health_account_settings = 2132017282;

    public static int albertahealth_settings_caption_biometrics = 2132017283;

    public static int albertahealth_settings_close_your_account = 2132017284;

    public static int albertahealth_settings_delete_your_account = 2132017285;

    public static int albertahealth_settings_feature_flags = 2132017286;

    public static int albertahealth_settings_find_support = 2132017287;

    public static int albertahealth_settings_group_about = 2132017288;

    public static int albertahealth_settings_group_acount = 2132017289;

    public static int albertahealth_settings_group_help_centre = 2132017290;

    public static int albertahealth_settings_notifications = 2132017291;

    public static int albertahealth_settings_personal_info = 2132017292;

    public static int albertahealth_settings_privacy_policy = 2132017293;

    public static int albertahealth_settings_rate_us = 2132017294;

    public static int albertahealth_settings_sign_out = 2132017295;

    public static int albertahealth_settings_sign_out_dialog_action_button = 2132017296;

    public static int albertahealth_settings_sign_out_dialog_message = 2132017297;

    public static int albertahealth_settings_sign_out_dialog_title = 2132017298;

    public static int albertahealth_settings_terms_of_service = 2132017299;

    public static int albertahealth_settings_title = 2132017300;

    public static int albertahealth_settings_unlock_with_biometrics = 2132017301;

    public static int albertahealth_settings_verify_your_account = 2132017302;

    public static int albertahealth_title_browse_health_topics = 2132017303;

    public static int albertahealth_title_care_services = 2132017304;

    public static int albertahealth_try_again = 2132017305;

    public static int app_name = 2132017311;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017649;

    public static int com_google_firebase_crashlytics_version_control_info = 2132017650;

    public static int content_description_company_logo = 2132017675;

    public static int content_description_hero_banner = 2132017676;

    public static int content_description_image_banner = 2132017677;

    public static int experience_achievement_card_action_button_text = 2132018135;

    public static int experience_achievement_card_empty_state_body = 2132018136;

    public static int experience_achievement_card_title = 2132018139;

    public static int experience_empty_activities_action_button = 2132018151;

    public static int experience_empty_activities_card_description = 2132018152;

    public static int experience_empty_activities_card_title = 2132018154;

    public static int experience_hello_header = 2132018164;

    public static int experience_history_empty_card_description = 2132018166;

    public static int experience_history_empty_card_title = 2132018167;

    public static int full_app_name = 2132018222;

    public static int gcm_defaultSenderId = 2132018223;

    public static int google_api_key = 2132018339;

    public static int google_app_id = 2132018340;

    public static int google_crash_reporting_api_key = 2132018341;

    public static int google_storage_bucket = 2132018342;

    public static int health_journey_activity_toolbox_delete_activity_confirmation_title = 2132018405;

    public static int healthjourney_add_to_journey = 2132018496;

    public static int healthjourney_keep_going = 2132018577;

    public static int healthjourney_leave_activity = 2132018581;

    public static int healthjourney_leave_activity_confirmation_subtitle = 2132018583;

    public static int healthjourney_leave_program_disclaimer = 2132018585;

    public static int healthjourney_program_removed = 2132018624;

    public static int healthjourney_remove_from_journey = 2132018635;

    public static int healthjourney_remove_program_confirmation_message = 2132018636;

    public static int league_app_host = 2132018799;

    public static int liveChat_agent_typing_text = 2132018801;

    public static int liveChat_screen_toolbar_title = 2132018828;

    public static int live_chat_closed_error_subtitle = 2132018833;

    public static int live_chat_closed_error_title = 2132018834;

    public static int notification_appointment_reminder = 2132019032;

    public static int notification_chat_ended = 2132019033;

    public static int notification_new_message = 2132019034;

    public static int project_id = 2132019045;

    public static int rewards_back_to_journey = 2132019066;

    public static int settings = 2132019142;

    public static int share_screenshot_chooser_title = 2132019143;

    public static int sharedlib_app_updates_high_priority_description = 2132019145;

    public static int url_account_settings = 2132019169;

    public static int url_close_your_account = 2132019170;

    public static int url_edit_email_account = 2132019171;

    public static int url_verify_your_account = 2132019172;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_App_PostSplash = 2132083573;

    public static int Theme_App_Starting = 2132083574;

    private style() {
    }
  }
}
