/*
 * Maps root-view tag strings of the form "layout/<name>_0" to their R.layout ids. The table is
 * filled once when the class loads, and DataBinderMapperImpl.getLayoutId reads it. Each key is the
 * same literal that getDataBinder compares against in the switch case for that layout. So a tag
 * found here resolves to a layout id whose case accepts that same tag. The class is abstract and
 * holds only static members, so it is used without creating instances.
 */
package com.zenmeren.uaresafe;

import java.util.HashMap;

public abstract class DataBinderMapperImpl$InnerLayoutIdLookup {

  /**
   * HashMap rounds the initial capacity 37 up to 64 buckets, with a resize threshold of 64 × 0.75
   * = 48. The 37 entries below stay under that, so the table never rehashes while filling.
   */
  public static final HashMap sKeys = new HashMap(37);

  static {
    // Each value is boxed with Integer.valueOf because the raw HashMap holds objects; getLayoutId
    // casts it back to Integer and unboxes it. Example: the key "layout/activity_breach_detail_0"
    // yields R.layout.activity_breach_detail, and getDataBinder accepts that exact tag under
    // LAYOUT_ACTIVITYBREACHDETAIL.
    sKeys.put("layout/activity_breach_detail_0", Integer.valueOf(R.layout.activity_breach_detail));
    sKeys.put("layout/activity_breaches_list_0", Integer.valueOf(R.layout.activity_breaches_list));
    sKeys.put("layout/activity_edit_profile_0", Integer.valueOf(R.layout.activity_edit_profile));
    sKeys.put("layout/activity_language_selector_0",
            Integer.valueOf(R.layout.activity_language_selector));
    // Keys must match tags character for character, including the "_0" suffix. A lookup of
    // "layout/activity_login" without the suffix finds nothing, and getLayoutId then returns 0.
    sKeys.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
    sKeys.put("layout/activity_onboarding_0", Integer.valueOf(R.layout.activity_onboarding));
    sKeys.put("layout/activity_qr_capture_0", Integer.valueOf(R.layout.activity_qr_capture));
    sKeys.put("layout/activity_register_0", Integer.valueOf(R.layout.activity_register));
    sKeys.put("layout/activity_send_apps_to_koodous_0",
            Integer.valueOf(R.layout.activity_send_apps_to_koodous));
    sKeys.put("layout/activity_vpn_country_selector_0",
            Integer.valueOf(R.layout.activity_vpn_country_selector));
    sKeys.put("layout/activity_vpn_country_wizard_0",
            Integer.valueOf(R.layout.activity_vpn_country_wizard));
    sKeys.put("layout/activity_vpn_promo_0", Integer.valueOf(R.layout.activity_vpn_promo));
    sKeys.put("layout/activity_vpn_settings_0", Integer.valueOf(R.layout.activity_vpn_settings));
    sKeys.put("layout/dialog_update_authenticator_item_0",
            Integer.valueOf(R.layout.dialog_update_authenticator_item));
    sKeys.put("layout/fragment_apk_analysis_0", Integer.valueOf(R.layout.fragment_apk_analysis));
    sKeys.put("layout/fragment_apk_installation_0",
            Integer.valueOf(R.layout.fragment_apk_installation));
    sKeys.put("layout/fragment_apk_installed_0", Integer.valueOf(R.layout.fragment_apk_installed));
    sKeys.put("layout/fragment_apk_malware_found_0",
            Integer.valueOf(R.layout.fragment_apk_malware_found));
    sKeys.put("layout/fragment_authenticator_0", Integer.valueOf(R.layout.fragment_authenticator));
    sKeys.put("layout/fragment_settings_0", Integer.valueOf(R.layout.fragment_settings));
    sKeys.put("layout/fragment_vpn_0", Integer.valueOf(R.layout.fragment_vpn));
    sKeys.put("layout/fragment_vpn_buy_0", Integer.valueOf(R.layout.fragment_vpn_buy));
    sKeys.put("layout/fragment_vpn_buy_list_0", Integer.valueOf(R.layout.fragment_vpn_buy_list));
    sKeys.put("layout/header_send_apps_to_koodous_0",
            Integer.valueOf(R.layout.header_send_apps_to_koodous));
    sKeys.put("layout/item_authenticator_0", Integer.valueOf(R.layout.item_authenticator));
    sKeys.put("layout/item_breach_0", Integer.valueOf(R.layout.item_breach));
    sKeys.put("layout/item_country_selector_0", Integer.valueOf(R.layout.item_country_selector));
    sKeys.put("layout/item_fragment_settings_0", Integer.valueOf(R.layout.item_fragment_settings));
    sKeys.put("layout/item_language_selector_0", Integer.valueOf(R.layout.item_language_selector));
    sKeys.put("layout/item_send_apps_to_koodous_0",
            Integer.valueOf(R.layout.item_send_apps_to_koodous));
    sKeys.put("layout/layout_email_sent_dialog_0",
            Integer.valueOf(R.layout.layout_email_sent_dialog));
    sKeys.put("layout/layout_link_enterprise_account_dialog_0",
            Integer.valueOf(R.layout.layout_link_enterprise_account_dialog));
    sKeys.put("layout/layout_reset_password_dialog_0",
            Integer.valueOf(R.layout.layout_reset_password_dialog));
    sKeys.put("layout/layout_send_apks_to_koodous_no_wifi_dialog_0",
            Integer.valueOf(R.layout.layout_send_apks_to_koodous_no_wifi_dialog));
    sKeys.put("layout/popup_menu_authenticator_0",
            Integer.valueOf(R.layout.popup_menu_authenticator));
    sKeys.put("layout/request_vpn_connection_dialog_0",
            Integer.valueOf(R.layout.request_vpn_connection_dialog));
    // This entry brings the count to 37, matching the 37 local layout ids in DataBinderMapperImpl.
    // A put with a key already present would replace the earlier value rather than add an entry,
    // which would leave one layout unreachable by tag.
    sKeys.put("layout/activity_vpn_buy_0", Integer.valueOf(R.layout.activity_vpn_buy));
  }
}
