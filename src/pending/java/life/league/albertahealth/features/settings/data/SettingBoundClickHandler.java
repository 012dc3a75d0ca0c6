/*
 * Click handler that routes a settings item to one of the repository's URL-opening actions. The
 * action is chosen by an integer selector fixed at construction. One class serves five actions, so
 * the selector and the repository together decide which link opens.
 */
package life.league.albertahealth.features.settings.data;

import androidx.fragment.app.p0_2;

import items.SettingItem;

public final class SettingBoundClickHandler implements NavigationSettingsClickHandler {
    public final int selector;
    public final SettingItemsRepository repository;

    public SettingBoundClickHandler(SettingItemsRepository settingItemsRepository, int selector) {
        this.selector = selector;
        this.repository = settingItemsRepository;
    }

    @Override // life.league.albertahealth.features.settings.data.NavigationSettingsClickHandler
    public final void onClick(p0_2 policy, SettingItem settingItem) {
        // Selectors 0 to 3 map to close account, account settings, verify account and terms of
        // service. Any other value, for example 4 or -1, falls through to rate us, so an
        // out-of-range selector never throws.
        switch (this.selector) {
            case 0:
                SettingItemsRepository.openCloseAccountUrl(this.repository, policy, settingItem);
                return;
            case 1:
                SettingItemsRepository.openAccountSettingsUrl(this.repository, policy, settingItem);
                return;
            case 2:
                SettingItemsRepository.openVerifyAccountUrl(this.repository, policy, settingItem);
                return;
            case 3:
                SettingItemsRepository.openTermsOfServiceUrl(this.repository, policy, settingItem);
                return;
            default:
                SettingItemsRepository.openRateUsUrl(this.repository, policy, settingItem);
                return;
        }
    }
}
