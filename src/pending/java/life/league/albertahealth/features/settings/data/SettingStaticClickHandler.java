/*
 * Click handler for settings items whose action needs no repository instance. The selector picks
 * one of the repository's static navigation helpers, and the policy and item are passed through
 * unchanged.
 */
package life.league.albertahealth.features.settings.data;

import androidx.fragment.app.p0_2;

import items.SettingItem;

public final class SettingStaticClickHandler implements NavigationSettingsClickHandler {
    public final int selector;

    public SettingStaticClickHandler(int selector) {
        this.selector = selector;
    }

    @Override // life.league.albertahealth.features.settings.data.NavigationSettingsClickHandler
    public final void onClick(p0_2 policy, SettingItem settingItem) {
        // 0 is find support, 1 account deletion, 2 profile, 3 notifications and 4 about. Every
        // other value, such as 5 or 99, goes to the privacy policy, so no selector is rejected.
        switch (this.selector) {
            case 0:
                SettingItemsRepository.navigateToFindSupport(policy, settingItem);
                return;
            case 1:
                SettingItemsRepository.navigateToAccountDeletion(policy, settingItem);
                return;
            case 2:
                SettingItemsRepository.navigateToProfile(policy, settingItem);
                return;
            case 3:
                SettingItemsRepository.navigateToNotifications(policy, settingItem);
                return;
            case 4:
                SettingItemsRepository.navigateToAbout(policy, settingItem);
                return;
            default:
                SettingItemsRepository.navigateToPrivacyPolicy(policy, settingItem);
                return;
        }
    }
}
