/*
 * Collects device, OS, network and app details for reporting, caching most of them in static
 * fields. Each getter treats an empty field as not yet computed, fills it on its first call and
 * returns the cached value after that. A lookup that ends with an empty result is tried again on
 * the next call. getMetrics calls the getters in turn and joins their results into one JSON-style
 * object string, adding the network type and the telephony device id.
 */
package com.dratatix.teachapp.utils.common.deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.utils.common.net.NetWorkUtil;

import java.net.URLEncoder;
import java.util.Locale;

public class DeviceInfo {
    private static String sDevice = ""; // Device model
    private static String sOSVersion = ""; // OS version

    public static final String REPLACE_UDID = "REPLACE_UDID";
    private static String sUUID = ""; // UDID
    /**
     * Public, and appVersion checks it for null as well as empty, so setting it to null from
     * outside forces a fresh lookup.
     */
    public static String sVersion = "";
    private static String sResolution = ""; // Resolution
    private static String sLocale = ""; // Language/locale
    private static String sCarrier = ""; // Carrier
    private static String sBrand = "";

    private static final String sOS = "Android"; // OS

    /**
     * Cache for getDeviceId, also public; null or empty means it has not been found yet.
     */
    public static String IMEI = "";

    // Device identifier from OpenUDID, or REPLACE_UDID while OpenUDID is not initialized
    public static synchronized String getUDID() {
        if (sUUID.isEmpty()) {
            // The result is cached even when it is REPLACE_UDID. A call made before
            // OpenUDIDManager is initialized therefore fixes that value for the life of the
            // process. synchronized keeps two threads from racing on the first fill.
            sUUID = OpenUDIDManager.isInitialized() ? OpenUDIDManager.getOpenUDID() : REPLACE_UDID;
        }

        return sUUID;
    }

    // OS type
    public static String getOS() {
        return sOS;
    }

    // OS version
    public static String getOSVersion() {
        if (sOSVersion.isEmpty()) {
            sOSVersion = Build.VERSION.RELEASE;
        }

        return sOSVersion;
    }

    // device model
    public static String getDevice() {
        if (sDevice.isEmpty()) {
            sDevice = Build.MODEL;
        }

        return sDevice;
    }

    // brand
    public static String getBrand() {
        if (sBrand.isEmpty()) {
            sBrand = Build.BRAND;
        }

        return sBrand;
    }

    // resolution
    public static String getResolution(Context context) {
        if (sResolution.isEmpty()) {
            // Any failure, such as the context having no window service, falls back to the fixed
            // string 1920x1080.
            try {
                WindowManager vm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = vm.getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);

                // Height comes first: a portrait screen 1080 wide and 1920 tall gives "1920x1080".
                sResolution = dm.heightPixels + "x" + dm.widthPixels;
            } catch (Exception e) {
                sResolution = "1920x1080";
            }
        }

        return sResolution;
    }

    // carrier
    public static String getCarrier(Context context) {
        if (sCarrier.isEmpty()) {
            try {
                TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // IMSI prefixes are checked first. The SIM operator name is used only when the
                // IMSI is present but matches none of them, and a null IMSI always gives N/A.
                String imsi = mgr.getSubscriberId();
                String name = mgr.getSimOperatorName();
                if (imsi != null) {
                    if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
                        name = "中国移动";
                    } else if (imsi.startsWith("46001")) {
                        name = "中国联通";
                    } else if (imsi.startsWith("46003")) {
                        name = "中国电信";
                    } else {
                        if (name == null) {
                            name = "N/A";
                        } else if ("CMCC".equalsIgnoreCase(name)) {
                            name = "中国移动";
                        } else if ("China Unicom".equalsIgnoreCase(name)) {
                            name = "中国联通";
                        } else if ("China Telecom".equalsIgnoreCase(name)) {
                            name = "中国电信";
                        } else {
                            name = "N/A";
                        }
                    }
                } else {
                    name = "N/A";
                }

                // The name is cached URL-encoded, so "N/A" is stored as "N%2FA" and the Chinese
                // names as percent-escaped UTF-8 bytes.
                sCarrier = URLEncoder.encode(name, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                // An empty result, for example after a permission error from TelephonyManager,
                // leaves the cache unfilled, so the next call tries again.
                sCarrier = "";
            }
        }

        return sCarrier;
    }

    // get lang
    public static String getLocale() {
        if (sLocale.isEmpty()) {
            Locale locale = Locale.getDefault();
            // For example en_US; a locale with no country gives "en_".
            sLocale = locale.getLanguage() + "_" + locale.getCountry();
        }

        return sLocale;
    }

    // get app version
    public static String appVersion(Context context) {
        if (sVersion == null || sVersion.isEmpty()) {
            String version = "1.0";
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // versionName may replace the 1.0 default with null, and a null sVersion is looked
                // up again on the next call.
                version = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // keep the default version
            }

            sVersion = version;
        }

        return sVersion;
    }

    /**
     * Values are placed between quotes exactly as the getters return them, so carrier appears in
     * its URL-encoded form inside the JSON text.
     */
    public static String getMetrics(Context context) {
        String extraMetrics = "{";

        extraMetrics += "\"device\":\"" + DeviceInfo.getDevice() + "\"";
        extraMetrics += ",\"os\":\"" + DeviceInfo.getOS() + "\"";
        extraMetrics += ",\"brand\":\"" + DeviceInfo.getBrand() + "\""; //like HUAWEI
        extraMetrics += ",\"os_version\":\"" + DeviceInfo.getOSVersion() + "\"";
        extraMetrics += ",\"carrier\":\"" + DeviceInfo.getCarrier(context) + "\"";
        extraMetrics += ",\"resolution\":\"" + DeviceInfo.getResolution(context) + "\"";
        extraMetrics += ",\"locale\":\"" + DeviceInfo.getLocale() + "\"";

        String apn_model = "";
        if (NetWorkUtil.isConnected(context)) {
            // There is no default case, so a network type other than the five listed leaves
            // apn_model empty. The mapping is the same as in getApnAccess, and a change must be
            // made in both places.
            switch (NetWorkUtil.getNetworkType(context)) {
                case NETWORK_2_G:
                    apn_model = "2G";
                    break;
                case NETWORK_3_G:
                    apn_model = "3G";
                    break;
                case NETWORK_4_G:
                    apn_model = "4G";
                    break;
                case NETWORK_UNKNOWN:
                    apn_model = "unKnown";
                    break;
                case NETWORK_WIFI:
                    apn_model = "wifi";
                    break;
            }
        } else {
            apn_model = "none";
        }
        extraMetrics += ",\"apn_access\":\"" + apn_model + "\"";

        // This is an empty string when the telephony lookup failed, so the key is always present.
        extraMetrics += ",\"phone_imei\":\"" + DeviceInfo.getDeviceId() + "\"";

        extraMetrics += "}";

        return extraMetrics;
    }

    /**
     * Gives the same label as the apn_access field of getMetrics, but is computed fresh on every
     * call.
     */
    public static String getApnAccess(Context context) {
        String apn_model = "";
        if (NetWorkUtil.isConnected(context)) {
            switch (NetWorkUtil.getNetworkType(context)) {
                case NETWORK_2_G:
                    apn_model = "2G";
                    break;
                case NETWORK_3_G:
                    apn_model = "3G";
                    break;
                case NETWORK_4_G:
                    apn_model = "4G";
                    break;
                case NETWORK_UNKNOWN:
                    apn_model = "unKnown";
                    break;
                case NETWORK_WIFI:
                    apn_model = "wifi";
                    break;
            }
        } else {
            apn_model = "none";
        }

        return apn_model;
    }

    public static String getDeviceId() {
        // A failed lookup stores "" and a null device id stores null, so both are retried on the
        // next call. It uses BaseApp.app rather than a passed context, so BaseApp must be set up
        // before the first call.
        if (IMEI == null || IMEI.length() == 0 ) {
            String deviceId;
            try {
                TelephonyManager tm = (TelephonyManager) BaseApp.app.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
            } catch (Exception e) {
                deviceId = "";
            }
            IMEI = deviceId;
        }
        return IMEI;
    }

    /**
     * Not cached: each call reads the current Wi-Fi connection through BaseApp.gContext.
     */
    public static String getSsid() {
        WifiManager tm = (WifiManager) BaseApp.gContext.getSystemService(Context.WIFI_SERVICE);
        return tm.getConnectionInfo().getSSID();
    }
}
