/*
 * Turns an inflated layout's root view into its generated binding object and answers the reverse
 * lookups a data-binding mapper provides. getDataBinder passes an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 37, switches on it, checks the root view's tag
 * string and builds the matching *BindingImpl from the given component and view. getLayoutId goes
 * the other way, from a tag string to an R.layout id, through
 * DataBinderMapperImpl$InnerLayoutIdLookup. convertBrIdToString turns a variable id into its name
 * through DataBinderMapperImpl$InnerBrLookup. All three tables are static and filled in static
 * initializers, and no method here writes to them.
 */
package com.zenmeren.uaresafe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmeren.uaresafe.databinding.ActivityBreachDetailBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityBreachesListBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityEditProfileBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityLanguageSelectorBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityLoginBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityOnboardingBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityQrCaptureBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityRegisterBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivitySendAppsToKoodousBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityVpnBuyBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityVpnCountrySelectorBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityVpnCountryWizardBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityVpnPromoBindingImpl;
import com.zenmeren.uaresafe.databinding.ActivityVpnSettingsBindingImpl;
import com.zenmeren.uaresafe.databinding.DialogUpdateAuthenticatorItemBindingImpl;
import com.zenmeren.uaresafe.databinding.FragmentApkAnalysisBindingImpl;
import com.zenmeren.uaresafe.databinding.FragmentApkInstallationBindingImpl;
import com.zenmeren.uaresafe.databinding.FragmentApkInstalledBindingImpl;
import com.zenmeren.uaresafe.databinding.FragmentApkMalwareFoundBindingImpl;
import com.zenmeren.uaresafe.databinding.FragmentAuthenticatorBindingImpl;
import com.zenmeren.uaresafe.databinding.FragmentSettingsBindingImpl;
import com.zenmeren.uaresafe.databinding.FragmentVpnBindingImpl;
import com.zenmeren.uaresafe.databinding.FragmentVpnBuyBindingImpl;
import com.zenmeren.uaresafe.databinding.FragmentVpnBuyListBindingImpl;
import com.zenmeren.uaresafe.databinding.HeaderSendAppsToKoodousBindingImpl;
import com.zenmeren.uaresafe.databinding.ItemAuthenticatorBindingImpl;
import com.zenmeren.uaresafe.databinding.ItemBreachBindingImpl;
import com.zenmeren.uaresafe.databinding.ItemCountrySelectorBindingImpl;
import com.zenmeren.uaresafe.databinding.ItemFragmentSettingsBindingImpl;
import com.zenmeren.uaresafe.databinding.ItemLanguageSelectorBindingImpl;
import com.zenmeren.uaresafe.databinding.ItemSendAppsToKoodousBindingImpl;
import com.zenmeren.uaresafe.databinding.LayoutEmailSentDialogBindingImpl;
import com.zenmeren.uaresafe.databinding.LayoutLinkEnterpriseAccountDialogBindingImpl;
import com.zenmeren.uaresafe.databinding.LayoutResetPasswordDialogBindingImpl;
import com.zenmeren.uaresafe.databinding.LayoutSendApksToKoodousNoWifiDialogBindingImpl;
import com.zenmeren.uaresafe.databinding.PopupMenuAuthenticatorBindingImpl;
import com.zenmeren.uaresafe.databinding.RequestVpnConnectionDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 37 with no gaps, and 0 is never used. SparseIntArray.get returns 0 for
   * a missing key, so 0 can only mean an unknown layout in getDataBinder. Each id serves both as a
   * value in INTERNAL_LAYOUT_ID_LOOKUP and as a switch label.
   */
  private static final int LAYOUT_ACTIVITYBREACHDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBREACHESLIST = 2;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTOR = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYQRCAPTURE = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 8;

  private static final int LAYOUT_ACTIVITYSENDAPPSTOKOODOUS = 9;

  private static final int LAYOUT_ACTIVITYVPNCOUNTRYSELECTOR = 10;

  private static final int LAYOUT_ACTIVITYVPNCOUNTRYWIZARD = 11;

  private static final int LAYOUT_ACTIVITYVPNPROMO = 12;

  private static final int LAYOUT_ACTIVITYVPNSETTINGS = 13;

  private static final int LAYOUT_DIALOGUPDATEAUTHENTICATORITEM = 14;

  private static final int LAYOUT_FRAGMENTAPKANALYSIS = 15;

  private static final int LAYOUT_FRAGMENTAPKINSTALLATION = 16;

  private static final int LAYOUT_FRAGMENTAPKINSTALLED = 17;

  private static final int LAYOUT_FRAGMENTAPKMALWAREFOUND = 18;

  private static final int LAYOUT_FRAGMENTAUTHENTICATOR = 19;

  private static final int LAYOUT_FRAGMENTSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTVPN = 21;

  private static final int LAYOUT_FRAGMENTVPNBUY = 22;

  private static final int LAYOUT_FRAGMENTVPNBUYLIST = 23;

  private static final int LAYOUT_HEADERSENDAPPSTOKOODOUS = 24;

  private static final int LAYOUT_ITEMAUTHENTICATOR = 25;

  private static final int LAYOUT_ITEMBREACH = 26;

  private static final int LAYOUT_ITEMCOUNTRYSELECTOR = 27;

  private static final int LAYOUT_ITEMFRAGMENTSETTINGS = 28;

  private static final int LAYOUT_ITEMLANGUAGESELECTOR = 29;

  private static final int LAYOUT_ITEMSENDAPPSTOKOODOUS = 30;

  private static final int LAYOUT_LAYOUTEMAILSENTDIALOG = 31;

  private static final int LAYOUT_LAYOUTLINKENTERPRISEACCOUNTDIALOG = 32;

  private static final int LAYOUT_LAYOUTRESETPASSWORDDIALOG = 33;

  private static final int LAYOUT_LAYOUTSENDAPKSTOKOODOUSNOWIFIDIALOG = 34;

  private static final int LAYOUT_POPUPMENUAUTHENTICATOR = 35;

  private static final int LAYOUT_REQUESTVPNCONNECTIONDIALOG = 36;

  /**
   * This is the highest local id. Adding a layout takes the next free number, a put in the static
   * block, a switch case with its tag literal, and a matching key in
   * DataBinderMapperImpl$InnerLayoutIdLookup. Raising both table capacities keeps their fills free
   * of growth.
   */
  private static final int LAYOUT_ACTIVITYVPNBUY = 37;

  /**
   * Translates R.layout ids into the small local ids above so the switch in getDataBinder can use
   * constant case labels. The capacity 37 equals the number of puts below, so filling it never
   * grows the arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each R.layout id must be put once. A second put with the same id would overwrite its local
    // id and send that layout to a different case, whose tag check would then reject the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breach_detail, LAYOUT_ACTIVITYBREACHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breaches_list, LAYOUT_ACTIVITYBREACHESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selector, LAYOUT_ACTIVITYLANGUAGESELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_capture, LAYOUT_ACTIVITYQRCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_apps_to_koodous, LAYOUT_ACTIVITYSENDAPPSTOKOODOUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vpn_country_selector, LAYOUT_ACTIVITYVPNCOUNTRYSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vpn_country_wizard, LAYOUT_ACTIVITYVPNCOUNTRYWIZARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vpn_promo, LAYOUT_ACTIVITYVPNPROMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vpn_settings, LAYOUT_ACTIVITYVPNSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_authenticator_item, LAYOUT_DIALOGUPDATEAUTHENTICATORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apk_analysis, LAYOUT_FRAGMENTAPKANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apk_installation, LAYOUT_FRAGMENTAPKINSTALLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apk_installed, LAYOUT_FRAGMENTAPKINSTALLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apk_malware_found, LAYOUT_FRAGMENTAPKMALWAREFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authenticator, LAYOUT_FRAGMENTAUTHENTICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpn, LAYOUT_FRAGMENTVPN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpn_buy, LAYOUT_FRAGMENTVPNBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpn_buy_list, LAYOUT_FRAGMENTVPNBUYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_send_apps_to_koodous, LAYOUT_HEADERSENDAPPSTOKOODOUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authenticator, LAYOUT_ITEMAUTHENTICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breach, LAYOUT_ITEMBREACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_selector, LAYOUT_ITEMCOUNTRYSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_settings, LAYOUT_ITEMFRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_selector, LAYOUT_ITEMLANGUAGESELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_apps_to_koodous, LAYOUT_ITEMSENDAPPSTOKOODOUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_sent_dialog, LAYOUT_LAYOUTEMAILSENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_link_enterprise_account_dialog, LAYOUT_LAYOUTLINKENTERPRISEACCOUNTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password_dialog, LAYOUT_LAYOUTRESETPASSWORDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_apks_to_koodous_no_wifi_dialog, LAYOUT_LAYOUTSENDAPKSTOKOODOUSNOWIFIDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_authenticator, LAYOUT_POPUPMENUAUTHENTICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_vpn_connection_dialog, LAYOUT_REQUESTVPNCONNECTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vpn_buy, LAYOUT_ACTIVITYVPNBUY);
  }

  /**
   * Binds a single inflated root view. It returns null when layoutId is not one of this module's
   * 37 layouts. For a known layout, the root view must carry the exact tag string checked in its
   * case. A missing tag throws RuntimeException. Any other tag throws IllegalArgumentException
   * naming the layout and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 5 (LAYOUT_ACTIVITYLOGIN). A layout id not put into
    // the table, such as one from another module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown ids the view is never touched, so even a null view returns null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. For a known layout, a null view throws
      // NullPointerException here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException before any case runs.
      // Because of that, every case below can compare against a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Each local id from 1 to 37 has exactly
      // one case, so the switch never falls through for a value that passed the check above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBREACHDETAIL: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and reaches the exception instead of raising ClassCastException. The match
          // is exact: "layout/activity_breach_detail_1" is rejected.
          if ("layout/activity_breach_detail_0".equals(tag)) {
            // The binding is built over the existing view, and the component argument is passed
            // through unchanged.
            return new ActivityBreachDetailBindingImpl(component, view);
          }
          // String concatenation prints the received tag through its toString. For example, a root
          // tagged "layout/item_breach_0" arriving under this case produces
          // "...activity_breach_detail is invalid. Received: layout/item_breach_0".
          throw new IllegalArgumentException("The tag for activity_breach_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREACHESLIST: {
          if ("layout/activity_breaches_list_0".equals(tag)) {
            return new ActivityBreachesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breaches_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESELECTOR: {
          if ("layout/activity_language_selector_0".equals(tag)) {
            return new ActivityLanguageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCAPTURE: {
          if ("layout/activity_qr_capture_0".equals(tag)) {
            return new ActivityQrCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDAPPSTOKOODOUS: {
          if ("layout/activity_send_apps_to_koodous_0".equals(tag)) {
            return new ActivitySendAppsToKoodousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_apps_to_koodous is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPNCOUNTRYSELECTOR: {
          if ("layout/activity_vpn_country_selector_0".equals(tag)) {
            return new ActivityVpnCountrySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn_country_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPNCOUNTRYWIZARD: {
          if ("layout/activity_vpn_country_wizard_0".equals(tag)) {
            return new ActivityVpnCountryWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn_country_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPNPROMO: {
          if ("layout/activity_vpn_promo_0".equals(tag)) {
            return new ActivityVpnPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPNSETTINGS: {
          if ("layout/activity_vpn_settings_0".equals(tag)) {
            return new ActivityVpnSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAUTHENTICATORITEM: {
          if ("layout/dialog_update_authenticator_item_0".equals(tag)) {
            return new DialogUpdateAuthenticatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_authenticator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPKANALYSIS: {
          if ("layout/fragment_apk_analysis_0".equals(tag)) {
            return new FragmentApkAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apk_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPKINSTALLATION: {
          if ("layout/fragment_apk_installation_0".equals(tag)) {
            return new FragmentApkInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apk_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPKINSTALLED: {
          if ("layout/fragment_apk_installed_0".equals(tag)) {
            return new FragmentApkInstalledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apk_installed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPKMALWAREFOUND: {
          if ("layout/fragment_apk_malware_found_0".equals(tag)) {
            return new FragmentApkMalwareFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apk_malware_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATOR: {
          if ("layout/fragment_authenticator_0".equals(tag)) {
            return new FragmentAuthenticatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authenticator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPN: {
          if ("layout/fragment_vpn_0".equals(tag)) {
            return new FragmentVpnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPNBUY: {
          if ("layout/fragment_vpn_buy_0".equals(tag)) {
            return new FragmentVpnBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPNBUYLIST: {
          if ("layout/fragment_vpn_buy_list_0".equals(tag)) {
            return new FragmentVpnBuyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn_buy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSENDAPPSTOKOODOUS: {
          if ("layout/header_send_apps_to_koodous_0".equals(tag)) {
            return new HeaderSendAppsToKoodousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_send_apps_to_koodous is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHENTICATOR: {
          if ("layout/item_authenticator_0".equals(tag)) {
            return new ItemAuthenticatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_authenticator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREACH: {
          if ("layout/item_breach_0".equals(tag)) {
            return new ItemBreachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breach is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYSELECTOR: {
          if ("layout/item_country_selector_0".equals(tag)) {
            return new ItemCountrySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTSETTINGS: {
          if ("layout/item_fragment_settings_0".equals(tag)) {
            return new ItemFragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESELECTOR: {
          if ("layout/item_language_selector_0".equals(tag)) {
            return new ItemLanguageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDAPPSTOKOODOUS: {
          if ("layout/item_send_apps_to_koodous_0".equals(tag)) {
            return new ItemSendAppsToKoodousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_apps_to_koodous is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMAILSENTDIALOG: {
          if ("layout/layout_email_sent_dialog_0".equals(tag)) {
            return new LayoutEmailSentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_email_sent_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINKENTERPRISEACCOUNTDIALOG: {
          if ("layout/layout_link_enterprise_account_dialog_0".equals(tag)) {
            return new LayoutLinkEnterpriseAccountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_link_enterprise_account_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESETPASSWORDDIALOG: {
          if ("layout/layout_reset_password_dialog_0".equals(tag)) {
            return new LayoutResetPasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reset_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDAPKSTOKOODOUSNOWIFIDIALOG: {
          if ("layout/layout_send_apks_to_koodous_no_wifi_dialog_0".equals(tag)) {
            return new LayoutSendApksToKoodousNoWifiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_apks_to_koodous_no_wifi_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENUAUTHENTICATOR: {
          if ("layout/popup_menu_authenticator_0".equals(tag)) {
            return new PopupMenuAuthenticatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_authenticator is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTVPNCONNECTIONDIALOG: {
          if ("layout/request_vpn_connection_dialog_0".equals(tag)) {
            return new RequestVpnConnectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_vpn_connection_dialog is invalid. Received: " + tag);
        }
        // This case sits last, out of alphabetical order, but it follows the same pattern as the
        // others. The order of switch cases has no effect on which case runs.
        case  LAYOUT_ACTIVITYVPNBUY: {
          if ("layout/activity_vpn_buy_0".equals(tag)) {
            return new ActivityVpnBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vpn_buy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This is the multi-root form. A null or empty array returns null before any lookup. For a known
   * layout, only views[0] is checked for a tag, and a missing tag throws RuntimeException. Every
   * path that does not throw returns null, so this method never constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view form: 0 means layoutId is not one of the 37
    // layouts listed above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and views[1] onward are never examined. A null element
      // at index 0 throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. For example, "layout/activity_vpn_promo_0" returns
   * R.layout.activity_vpn_promo. The result is 0 for a null tag and for any tag absent from the
   * map, which matches the 0 that INTERNAL_LAYOUT_ID_LOOKUP gives for an unknown layout.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 for a null tag without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The raw HashMap returns Object, so the cast restores the Integer that was boxed when the
    // table was filled.
    Integer tmpVal = (Integer) DataBinderMapperImpl$InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: for example, 37 gives "mtu", 55 gives "tunnel" and
   * 0 gives "_all". Ids outside 0–57, including negative ones, give null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The raw SparseArray returns Object, so the cast to String is needed. A missing id yields
    // null, which passes through the cast unchanged.
    String tmpVal = (String) DataBinderMapperImpl$InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so callers receive separate list and mapper instances each
   * time. The list holds three mappers in insertion order.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 3 matches the three adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the library's base-adapters mapper. The next two are the mappers from the
    // com.zenmeren.vpn and org.shadowice.flocke.andotp packages, each of which has its own
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenmeren.vpn.DataBinderMapperImpl());
    result.add(new org.shadowice.flocke.andotp.DataBinderMapperImpl());
    return result;
  }
}
