/*
 * Snapshot of a user's active services parsed from JSON: subscription and license flags, end date,
 * remaining time, a WireGuard config string and plan names. Predicates combine these fields to
 * classify the plan. An hours package is a subscription with no license and remaining time above
 * zero. A time subscription is one with no license and an end date. A monthly subscription is a
 * time subscription whose googleId is "2". The setters let callers build or adjust an instance
 * without JSON.
 */
package com.zenmeren.uaresafe.model;

import com.zenmeren.uaresafe.utils.StaticResources;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONObject;

public class UserActiveServices {

	private int typeId;
	private static final String MONTHLY_SUBSCRIPTION_ANDROID = "2";
	private static final String YEARLY_SUBSCRIPTION_ANDROID = "3";
	private boolean hasActiveSubscription;
	private boolean hasActiveLicense;
	private Date endDate;
	private double remainingTime;
	private String wireguardConfig;
	private String googleId;
	private boolean vpnCorporateEnabled;
	private String subscriptionName;
	private String licenseName;

	public UserActiveServices() {
	}

	public UserActiveServices(JSONObject jObj) {

		this.typeId = jObj.optInt("type_id");
		this.hasActiveSubscription = jObj.optBoolean("has_active_subscription", false);
		this.hasActiveLicense = jObj.optBoolean("has_active_license", false);
		// A JSON null reads back as the text "null" and maps to no date. A missing key gives "",
		// which fails to parse and also ends as null.
		if (!"null".equals(jObj.optString("end_date"))) {
			try {
				this.endDate = StaticResources.DATE_FORMAT_VPN.parse(jObj.optString("end_date"));
			} catch (ParseException e) {
				this.endDate = null;
				e.printStackTrace();
			}
		} else {
			this.endDate = null;
		}
		// Defaults to 0, so hasHoursPackage is false when the key is absent.
		this.remainingTime = jObj.optDouble("remaining_time", 0);
		this.wireguardConfig = jObj.optString("wireguard_config");
		this.googleId = jObj.optString("google_id");
		this.subscriptionName = jObj.optString("subscription_name");
		this.vpnCorporateEnabled = jObj.optBoolean("vpn_corporate_enabled", false);
		this.licenseName = jObj.optString("license_name", "");
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getGoogleId() {
		return googleId;
	}

	public String getLicenseName() {
		return licenseName;
	}

	public double getRemainingTime() {
		return remainingTime;
	}

	public String getSubscriptionName() {
		return subscriptionName;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getWireguardConfig() {
		return wireguardConfig;
	}

	public boolean hasActiveLicense() {
		return hasActiveLicense;
	}

	public boolean hasActiveSubscription() {
		return hasActiveSubscription;
	}

	/**
	 * @method hasHoursPackage
	 * @variables hasActiveSubscription => solo tiene suscripción activa
	 * hasActiveLicense => no tiene licencia activa
	 * remainingTime => /greater than 0/ tiene horas restantes
	 * */
	public boolean hasHoursPackage() {

		return this.hasActiveSubscription && !this.hasActiveLicense && this.remainingTime > 0;
	}

	/**
	 * @method hasMonthlySubscription
	 * @variables hasTimeSubscriptionPackage => solo tiene suscripción activa con endDate != null
	 * googleId => /equals/ "2"
	 * */
	public boolean hasMonthlySubscription() {
		// After JSON parsing googleId is at least "", so this comparison has a value to work on. A
		// null set through setGoogleId would throw here whenever hasTimeSubscriptionPackage is
		// true.
		return this.hasTimeSubscriptionPackage()
				&& this.googleId.equalsIgnoreCase(MONTHLY_SUBSCRIPTION_ANDROID);
	}

	/**
	 * @method hasTimeSubscriptionPackage
	 * @variables hasActiveSubscription => solo tiene suscripción activa
	 * hasActiveLicense => no tiene licencia activa
	 * endDate => /not null/ l'usuari té una suscripció de temps activa
	 * */
	public boolean hasTimeSubscriptionPackage() {

		return this.hasActiveSubscription && !this.hasActiveLicense && this.endDate != null;
	}

	public boolean isCorporate() {
		// Corporate users are the ones whose typeId equals 3.
		return getTypeId() == 3;
	}

	public boolean isSubscriptionExpired() {
		// No end date counts as expired, so an hours package with a null endDate reports expired,
		// as does any date before now.
		return this.endDate == null || this.endDate.before(new Date());
	}

	public boolean isVpnCorporateEnabled() {
		return vpnCorporateEnabled;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setGoogleId(String googleId) {
		this.googleId = googleId;
	}

	public void setHasActiveLicense(boolean hasActiveLicense) {
		this.hasActiveLicense = hasActiveLicense;
	}

	public void setHasActiveSubscription(boolean hasActiveSubscription) {
		this.hasActiveSubscription = hasActiveSubscription;
	}

	public void setLicenseName(String licenseName) {
		this.licenseName = licenseName;
	}

	public void setRemainingTime(double remainingTime) {
		this.remainingTime = remainingTime;
	}

	public void setSubscriptionName(String subscriptionName) {
		this.subscriptionName = subscriptionName;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public void setVpnCorporateEnabled(boolean vpnCorporateEnabled) {
		this.vpnCorporateEnabled = vpnCorporateEnabled;
	}

	public void setWireguardConfig(String wireguardConfig) {
		this.wireguardConfig = wireguardConfig;
	}
}
