/*
 * Static helpers for the app: resource lookups in the per-app locale or a saved language tag, the
 * ongoing status notification, SimConfig labels and phone-number checks. A SIM identity cache also
 * lives here. fetchSimInfo finds the active subscription and its per-subscription TelephonyManager
 * and returns a SimPhoneStateData. It also hands the same values to saveSimInfo, which stores them
 * in a private SharedPreferences file under prefKey keys that loadSimInfo reads back.
 * isMultiSimDevice keeps the modem count in the static modemCount field, so only the first call
 * queries telephony.
 */
package app.keepalive;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationCompat;
import androidx.core.os.LocaleListCompat;

import app.ralrolia.keepsimalive.MainActivity;
import app.ralrolia.keepsimalive.R;

import app.keepalive.dao.SimConfig;

import kotlin.NoWhenBranchMatchedException;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class SimUtils {
    /**
     * Null until isMultiSimDevice first runs; isMultiSimDevice then sets it to the detected modem
     * count, which is never below 1.
     */
    public static Integer modemCount;

    /** Interval values in minutes. */
    public static final int[] INTERVAL_MINUTES = {0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 120, 240, 480,
            960, 1440, 2880, 5760, 10080, 20160, 40320};

    /**
     * Returns a context configured with the app's chosen locale.
     */
    public static final Context withAppLocale(Context context) {
        // The AppCompat per-app locale list takes precedence; a non-empty list is applied to a
        // copy of the current configuration, so the caller's context keeps its own locale.
        LocaleListCompat applicationLocales = AppCompatDelegate.getApplicationLocales();
        String languageTags;
        if (!applicationLocales.isEmpty()) {
            languageTags = applicationLocales.toLanguageTags();
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocales(LocaleList.forLanguageTags(languageTags));
            Context localized = context.createConfigurationContext(configuration);
            return localized;
        }
        // Fallback when no per-app locale is set: the tag saved under "app_language_tag" in
        // SettingsStore; a missing or empty tag returns the original context unchanged.
        SharedPreferences settingsPrefs = new SettingsStore(context).prefs;
        String savedTag = "";
        String storedTag = settingsPrefs.getString("app_language_tag", "");
        if (storedTag != null) {
            savedTag = storedTag;
        }
        if (savedTag.length() == 0) return context;
        Configuration savedConfiguration = new Configuration(context.getResources().getConfiguration());
        savedConfiguration.setLocales(LocaleList.forLanguageTags(savedTag));
        Context savedLocalized = context.createConfigurationContext(savedConfiguration);
        return savedLocalized;
    }

    public static final String getPluralString(Context context, int resId, int quantity, Object... args) {
        // quantity picks the plural form and args fill it; with no args the unformatted form is
        // returned, so any placeholder stays literal.
        Resources resources = withAppLocale(context).getResources();
        if (args.length == 0) {
            return resources.getQuantityString(resId, quantity);
        }
        return resources.getQuantityString(resId, quantity, Arrays.copyOf(args, args.length));
    }

    public static final String getFormattedString(Context context, int resId, Object... args) {
        // Resolved through withAppLocale so the text follows the app's chosen language rather than
        // the system one.
        Context local = withAppLocale(context);
        if (args.length == 0) {
            return local.getString(resId);
        }
        return local.getString(resId, Arrays.copyOf(args, args.length));
    }

    public static Notification buildNotification(Context context) {
        // Posts to the "keepalive_status" channel and reads its texts from the given context, not
        // through withAppLocale.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "keepalive_status").setContentTitle(context.getString(R.string.app_name)).setContentText(context.getString(R.string.foreground_notification_simple));
        builder.setSmallIcon(R.drawable.ic_status_bar);
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK permits launching from a non-activity context; CLEAR_TOP brings an existing
        // MainActivity forward by closing activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with UPDATE_CURRENT means repeat calls reuse one PendingIntent;
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder.setOngoing(true);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        return builder.build();
    }

    /**
     * Convenience extension: converts [SettingsStore.getLateSendGraceMinutes] to milliseconds.
     */
    public static final long toMillis(SettingsStore settingsStore) {
        // The long literal forces long arithmetic, e.g. 5 minutes gives 300000 ms without int
        // overflow.
        return settingsStore.getLateSendGraceMinutes() * 60000L;
    }

    /** Human-readable label for a [SimConfig]. */
    public static final String formatConfigLabel(Context context, SimConfig simConfig) {
        // Chosen by enum position: 0 gives an empty label, 1 a plural label from maxSends, 2 a
        // date label; reordering the enum constants changes which label each mode gets.
        switch (simConfig.endMode.ordinal()) {
            case 0:
                return "";
            case 1:
                // maxSends serves as both the plural quantity and the format argument, e.g. 3
                // selects the plural form and fills it with 3.
                String quantityString = context.getResources().getQuantityString(R.plurals.period_every_n_days_one_time, simConfig.maxSends, Integer.valueOf(simConfig.maxSends));
                return quantityString;
            case 2:
                LocalDate date = simConfig.endDate;
                if (date != null) {
                    // A missing endDate yields an empty label instead of failing.
                    String label = context.getString(R.string.period_monthly_cycle, DateFormats.formatDate(context, date));
                    if (label == null) return "";
                    return label;
                }
                return "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // ── SIM identity cache ────────────────────────────────────────────────────

    public static String prefKey(String field, int simId) {
        // e.g. prefKey("name", 2) gives "sim_2_name", so each subscription's fields sit under
        // their own keys in one file.
        return "sim_" + simId + "_" + field;
    }

    /**
     * Returns null when the lookup throws; every caller here treats null as no cache and does
     * nothing.
     */
    public static SharedPreferences getSimPrefs(Context context) {
        SharedPreferences prefs;
        try {
            prefs = context.getSharedPreferences("sim_identity_cache", Context.MODE_PRIVATE);
        } catch (Throwable failure) {
            // Any failure means no cache is available.
            prefs = null;
        }
        return prefs;
    }

    public static void saveSimInfo(Context context, CachedSimIdentity cachedSimIdentity) {
        SharedPreferences prefs = getSimPrefs(context);
        if (prefs == null) return;
        int simId = cachedSimIdentity.simId;
        // Null when nothing is stored for this id, so the first save for a SIM always writes all
        // fields.
        CachedSimIdentity current = loadSimInfo(context, simId);
        // Comparisons copy the stored identity with the new timestamp, so equality checks every
        // field except lastSeenAtMillis.
        long seenAt = cachedSimIdentity.lastSeenAtMillis;
        // Unchanged identity seen again within a minute: nothing to write.
        if (current != null
                && CachedSimIdentity.copyWithLastSeenAt(current, seenAt).equals(cachedSimIdentity)
                && seenAt - current.lastSeenAtMillis < 60000L) {
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        // Same identity seen a minute or more later refreshes only the timestamp, e.g. stored at
        // 10000 and seen at 75000 writes just "seen". Any changed field rewrites all seven keys.
        if (current != null && CachedSimIdentity.copyWithLastSeenAt(current, seenAt).equals(cachedSimIdentity)) {
            edit.putLong(prefKey("seen", simId), seenAt);
        } else {
            edit.putString(prefKey("name", simId), cachedSimIdentity.displayName)
                    .putString(prefKey("carrier", simId), cachedSimIdentity.carrierName)
                    .putInt(prefKey("slot", simId), cachedSimIdentity.slotIndex)
                    .putString(prefKey("net_op", simId), cachedSimIdentity.networkOperatorName)
                    .putString(prefKey("sim_op", simId), cachedSimIdentity.simOperatorName)
                    .putBoolean(prefKey("roaming", simId), cachedSimIdentity.isNetworkRoaming)
                    .putLong(prefKey("seen", simId), seenAt);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following loadSimInfo already sees the change.
        edit.apply();
    }

    public static CachedSimIdentity loadSimInfo(Context context, int simId) {
        SharedPreferences prefs = getSimPrefs(context);
        if (prefs == null) return null;
        String name = prefs.getString(prefKey("name", simId), null);
        // A stored name marks the entry as present; missing other fields fall back to "", 0, false
        // or 0L.
        if (name == null) return null;
        String carrier;
        String netOp;
        String simOp;
        CachedSimIdentity cachedSimIdentity = new CachedSimIdentity(
                simId,
                name,
                (carrier = prefs.getString(prefKey("carrier", simId), "")) != null ? carrier : "",
                prefs.getInt(prefKey("slot", simId), 0),
                (netOp = prefs.getString(prefKey("net_op", simId), "")) != null ? netOp : "",
                (simOp = prefs.getString(prefKey("sim_op", simId), "")) != null ? simOp : "",
                prefs.getBoolean(prefKey("roaming", simId), false),
                prefs.getLong(prefKey("seen", simId), 0L)
        );
        return cachedSimIdentity;
    }

    public static SimPhoneStateData fetchSimInfo(Context context, int subscriptionId) {
        Object match = null;
        List list;
        try {
            SubscriptionManager subscriptionManager = context.getSystemService(SubscriptionManager.class);
            // Any throw, such as a SecurityException without phone-state permission, is treated
            // like an empty result.
            list = subscriptionManager != null ? subscriptionManager.getActiveSubscriptionInfoList() : null;
        } catch (Throwable failure) {
            list = null;
        }
        if (list == null) return null;
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // Linear scan for the first subscription with this id; no match returns null without
            // touching the cache.
            if (((SubscriptionInfo) next).getSubscriptionId() == subscriptionId) {
                match = next;
                break;
            }
        }
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) match;
        if (subscriptionInfo == null) return null;
        try {
            TelephonyManager telephonyManager = null;
            // A per-subscription TelephonyManager is only created on API 26+. Below that, or if
            // creation fails, it stays null, the operator names become "" and roaming becomes
            // false.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
                    if (telephony != null) {
                        telephonyManager = telephony.createForSubscriptionId(subscriptionId);
                    }
                } catch (Exception e) {
                    AppLogger.error("SimInfoFetcher", "createForSubscriptionId(" + subscriptionId + ") threw: " + e.getMessage(), e);
                }
            }
            CharSequence displayName = subscriptionInfo.getDisplayName();
            String displayText = displayName != null ? displayName.toString() : null;
            if (displayText == null) displayText = "";
            // An empty display name is replaced by the formatted name resource that includes the
            // subscription id.
            String simName = (displayText.isEmpty() ? context.getString(R.string.period_sim_name_fmt, Integer.valueOf(subscriptionId)) : displayText);
            CharSequence carrierName = subscriptionInfo.getCarrierName();
            String carrier = carrierName != null ? carrierName.toString() : null;
            // A null or empty carrier becomes the loading placeholder text, and that placeholder
            // is what gets cached.
            if (carrier == null || carrier.isEmpty()) carrier = context.getString(R.string.label_loading_dots);
            // Stores the slot 1-based, e.g. index 0 becomes 1.
            int simSlotIndex = subscriptionInfo.getSimSlotIndex() + 1;
            String networkOperatorName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
            if (networkOperatorName == null) networkOperatorName = "";
            String simOperatorName = telephonyManager != null ? telephonyManager.getSimOperatorName() : null;
            String simOperator = (simOperatorName == null ? "" : simOperatorName);
            boolean networkRoaming = telephonyManager != null ? telephonyManager.isNetworkRoaming() : false;
            SimPhoneStateData simPhoneStateData = new SimPhoneStateData(subscriptionId, simName, carrier, simSlotIndex, networkOperatorName, simOperator, networkRoaming);
            // The cache write uses the current time; saveSimInfo skips the write if nothing
            // changed within the last minute.
            saveSimInfo(context, new CachedSimIdentity(subscriptionId, simName, carrier, simSlotIndex, networkOperatorName, simOperator, networkRoaming, System.currentTimeMillis()));
            return simPhoneStateData;
        } catch (SecurityException securityException) {
            AppLogger.error("SimInfoFetcher", "SecurityException fetching SIM " + subscriptionId + " data: " + securityException.getMessage(), securityException);
            return null;
        } catch (Exception exception) {
            AppLogger.error("SimInfoFetcher", "Exception fetching SIM " + subscriptionId + " data: " + exception.getMessage(), exception);
            return null;
        }
    }

    public static boolean isMultiSimDevice(Context context) {
        Integer cached = modemCount;
        int count;
        // After the first call the cached count is reused, and telephony is not queried again.
        if (cached != null) {
            count = cached.intValue();
        } else {
            int supportedModemCount;
            try {
                TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
                if (telephony != null) {
                    // API 30+ reports supported modems via getSupportedModemCount; older versions
                    // use getPhoneCount.
                    if (Build.VERSION.SDK_INT >= 30) {
                        supportedModemCount = telephony.getSupportedModemCount();
                    } else {
                        supportedModemCount = telephony.getPhoneCount();
                    }
                } else {
                    supportedModemCount = 0;
                }
            } catch (Exception e) {
                String message = "Failed to get supported modem count: " + e.getMessage();
                // The failure is recorded in LogBuffer and in Logcat, and the count falls back to
                // 0, which is then cached as 1.
                LogBuffer.append("W", "SimDetector", message);
                try {
                    Log.w(" keepalive ".concat("SimDetector"), message, e);
                } catch (Exception ignored) {
                }
                supportedModemCount = 0;
            }
            // Cache the count, assuming a single modem when none was reported.
            Integer detected = supportedModemCount > 0 ? supportedModemCount : 1;
            modemCount = detected;
            count = detected;
        }
        // e.g. 2 modems gives true; a cached 1 gives false.
        if (count <= 1) return false;
        return true;
    }

    public static final boolean isValidPhoneNumber(String text) {
        // Accepts '+' followed by 7 to 15 digits, e.g. "+441234567" (10 characters) passes while
        // "+1234567" (8 characters) is the shortest allowed.
        if (text.length() < 8 || text.length() > 16 || !text.startsWith("+")) return false;
        for (int i = 1; i < text.length(); i++) {
            // The range check accepts only '0' to '9', because ':' is the character after '9';
            // "+12-3456789" fails at '-'.
            if (text.charAt(i) < '0' || text.charAt(i) >= ':') return false;
        }
        // Index 1 always exists because length is at least 8; "+0123456789" is rejected because
        // the first digit is 0.
        if (text.charAt(1) == '0') return false;
        return true;
    }
}
