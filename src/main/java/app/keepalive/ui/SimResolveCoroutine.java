/*
 * Reads the active SIM subscriptions into SimInfo records and saves each one as a
 * CachedSimIdentity stamped with one shared time. It then rebuilds the view model's card list
 * under stateLock and publishes a new UI state before calling reconcileCards. Each telephony read
 * is wrapped on its own, so a failing call leaves a default value and logs under SimNameResolver
 * instead of ending the run. invoke creates a fresh instance and calls invokeSuspend directly, and
 * the body never suspends.
 */
package app.keepalive.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ralrolia.keepsimalive.R;
import app.keepalive.AppLogger;
import app.keepalive.CachedSimIdentity;
import app.keepalive.LogBuffer;
import app.keepalive.SimInfo;
import app.keepalive.SimUtils;
import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Reads the active SIM subscriptions, caches their identity and updates the dashboard's SIM cards
// and UI state.
public final class SimResolveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel viewModel;
    public final Context context;

    public SimResolveCoroutine(DashboardViewModel viewModel, Context context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SimResolveCoroutine coroutine = (SimResolveCoroutine) create(
            coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SimResolveCoroutine(
            viewModel, context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if result carries a failure. The Unit passed by invoke never does.
        ResultKt.throwOnFailure(result);
        Object prefs;
        try {
            prefs = context.getSharedPreferences("sim_identity_cache", Context.MODE_PRIVATE);
        } catch (Throwable throwable) {
            prefs = ResultKt.createFailure(throwable);
        }
        SharedPreferences identityCache = (SharedPreferences) (prefs instanceof Result.Failure ? null : prefs);
        // This default is kept when the permission is not granted, when no subscriptions are active, or
        // when resolution throws before the assignment after the loop.
        Iterable sims = EmptyList.INSTANCE;
        // SIM details are queried only while the phone permission is granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            try {
                // Each manager stays null when getSystemService throws. Every later use checks for
                // null first.
                SubscriptionManager subscriptionManager = null;
                try {
                    subscriptionManager = context.getSystemService(SubscriptionManager.class);
                } catch (Exception exception) {
                    AppLogger.error("SimNameResolver",
                        "getSystemService(SubscriptionManager) threw: " + exception.getMessage(), exception);
                }
                TelephonyManager telephonyManager = null;
                try {
                    telephonyManager = context.getSystemService(TelephonyManager.class);
                } catch (Exception exception) {
                    AppLogger.error("SimNameResolver",
                        "getSystemService(TelephonyManager) threw: " + exception.getMessage(), exception);
                }
                // subs stays null when the SubscriptionManager is missing or the call throws. Null
                // and empty lists both keep the empty default.
                List<SubscriptionInfo> subs = null;
                if (subscriptionManager != null) {
                    try {
                        subs = subscriptionManager.getActiveSubscriptionInfoList();
                    } catch (Exception exception) {
                        AppLogger.error("SimNameResolver",
                            "activeSubscriptionInfoList threw: " + exception.getMessage(), exception);
                    }
                }
                if (subs != null && !subs.isEmpty()) {
                    // collectionSizeOrDefault returns the list's size for a Collection, and 10
                    // otherwise. It is used only as the initial capacity.
                    ArrayList resolved = new ArrayList(CollectionsKt.collectionSizeOrDefault(subs, 10));
                    Iterator subIterator = subs.iterator();
                    while (subIterator.hasNext()) {
                        SubscriptionInfo info = (SubscriptionInfo) subIterator.next();
                        int subId = info.getSubscriptionId();
                        String carrier;
                        try {
                            CharSequence carrierText = info.getCarrierName();
                            String name = carrierText != null ? carrierText.toString() : null;
                            // An empty carrier name is treated like null. For example, "" becomes
                            // the carrier_unknown string, the same fallback used when
                            // getCarrierName throws.
                            carrier = name == null || name.length() == 0 ? null : name;
                            if (carrier == null) {
                                carrier = context.getString(R.string.carrier_unknown);
                            }
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  info.carrierName threw: " + exception.getMessage(), exception);
                            carrier = context.getString(R.string.carrier_unknown);
                        }
                        // The display name starts as the carrier and is replaced by any non-null
                        // displayName, even an empty one. For example, a null displayName with
                        // carrier "X" gives "X".
                        String display = carrier;
                        try {
                            CharSequence displayText = info.getDisplayName();
                            String shownName = displayText != null ? displayText.toString() : null;
                            if (shownName != null) {
                                display = shownName;
                            }
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  info.displayName threw: " + exception.getMessage(), exception);
                        }
                        // The slot stays 0 when getSimSlotIndex throws, so such a SIM is numbered
                        // 1 further down.
                        int slot = 0;
                        try {
                            slot = info.getSimSlotIndex();
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  info.simSlotIndex threw: " + exception.getMessage(), exception);
                        }
                        TelephonyManager tmForSim = null;
                        // createForSubscriptionId requires API 26. Below that, or without a
                        // TelephonyManager, tmForSim stays null. The per-SIM reads below then keep
                        // their defaults: not in service, empty operator names, not roaming.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && telephonyManager != null) {
                            try {
                                tmForSim = telephonyManager.createForSubscriptionId(subId);
                            } catch (Exception exception) {
                                AppLogger.error("SimNameResolver",
                                    "  createForSubscriptionId(" + subId + ") threw: " + exception.getMessage(),
                                    exception);
                            }
                        }
                        boolean inService = false;
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ServiceState serviceState = (tmForSim != null) ? tmForSim.getServiceState() : null;
                                // Only STATE_IN_SERVICE counts as in service. Any other state, or a
                                // missing ServiceState, counts as not in service.
                                inService = (serviceState != null && serviceState.getState() == ServiceState.STATE_IN_SERVICE);
                            }
                        } catch (SecurityException exception) {
                            AppLogger.error("SimNameResolver",
                                "  serviceState SecurityException: " + exception.getMessage(), exception);
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  serviceState threw: " + exception.getMessage(), exception);
                        }
                        // The network operator name is normalized to "" on null or on an
                        // exception, so SimInfo never receives null here.
                        String networkOperatorName = "";
                        if (tmForSim != null) {
                            try {
                                networkOperatorName = tmForSim.getNetworkOperatorName();
                            } catch (Exception exception) {
                                AppLogger.error("SimNameResolver",
                                    "  networkOperatorName threw: " + exception.getMessage(), exception);
                                networkOperatorName = "";
                            }
                            if (networkOperatorName == null) {
                                networkOperatorName = "";
                            }
                        }
                        String simOperatorName = "";
                        try {
                            if (tmForSim != null) {
                                String readName = tmForSim.getSimOperatorName();
                                if (readName != null) {
                                    simOperatorName = readName;
                                }
                            }
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  simOperatorName threw: " + exception.getMessage(), exception);
                        }
                        // Roaming stays false when there is no per-SIM manager or the call throws.
                        boolean roaming = false;
                        try {
                            if (tmForSim != null) {
                                roaming = tmForSim.isNetworkRoaming();
                            }
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  isNetworkRoaming threw: " + exception.getMessage(), exception);
                        }
                        // Arguments are positional: networkOperatorName holds the network operator name,
                        // and simOperatorName holds the SIM operator name.
                        resolved.add(new SimInfo(subId, slot, display,
                            carrier, inService, networkOperatorName, simOperatorName, roaming));
                    }
                    sims = resolved;
                }
            } catch (SecurityException exception) {
                AppLogger.error("SimNameResolver",
                    "SecurityException during SIM resolution: " + exception.getMessage(), exception);
            } catch (Exception exception) {
                AppLogger.error("SimNameResolver",
                    "Unexpected exception during SIM resolution: " + exception.getMessage(), exception);
            }
        }
        // One timestamp is taken for the whole run, so every entry saved in this pass carries the
        // same cachedAt.
        long cachedAt = System.currentTimeMillis();
        Iterator simIterator = sims.iterator();
        while (simIterator.hasNext()) {
            SimInfo simInfo = (SimInfo) simIterator.next();
            // The slot is stored 1-based. A slotIndex of 0 is saved as 1, and 1 is saved as 2.
            CachedSimIdentity cached = new CachedSimIdentity(
                simInfo.simId,
                simInfo.displayName,
                simInfo.carrierName,
                simInfo.slotIndex + 1,
                simInfo.networkOperatorName,
                simInfo.simOperatorName,
                simInfo.isNetworkRoaming,
                cachedAt);
            // Entries are saved one SIM at a time. With an empty list nothing is written.
            SimUtils.saveSimInfo(context, cached);
        }
        // This snapshot is read outside the lock and only feeds the warning check below.
        CardsIdentity current = viewModel.snapshot;
        // The permission is checked again after resolution, so canAccessSims reflects this moment
        // and can differ from the earlier check.
        int granted = ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE");
        boolean canAccessSims = granted == PackageManager.PERMISSION_GRANTED;
        // The warning fires only when the previous snapshot could verify SIMs and access is now
        // missing. It does not repeat while access stays missing.
        if (current.canVerifySimPresence && !canAccessSims) {
            LogBuffer.append("W", "DashVM", "Phone permission lost, SIM list unreadable");
            try {
                // Any exception from Log.w is swallowed so logging cannot stop the update below.
                Log.w(" keepalive " + "DashVM", "Phone permission lost, SIM list unreadable", null);
            } catch (Exception ignored) {
            }
        }
        // Reading prev and assigning the new snapshot both happen while holding stateLock, so
        // other code holding that lock cannot interleave between them.
        synchronized (viewModel.stateLock) {
            CardsIdentity prev = viewModel.snapshot;
            ArrayList cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(sims, 10));
            Iterator cardIterator = sims.iterator();
            while (cardIterator.hasNext()) {
                SimInfo sim = (SimInfo) cardIterator.next();
                // The card's slot number uses the same 1-based numbering as the cached identity.
                int slotNumber = sim.slotIndex + 1;
                // Cards default to ACTIVE and become NO_SERVICE whenever isInService is false.
                // That includes every case where the service state could not be read.
                SimCardStatus status = SimCardStatus.ACTIVE;
                if (!sim.isInService) {
                    status = SimCardStatus.NO_SERVICE;
                }
                cards.add(new SimCardStub(sim.simId, sim.displayName,
                    slotNumber, sim.carrierName, status, null, null, 0, false));
            }
            // The new snapshot is derived from prev under the lock, with the freshly built cards
            // and canAccessSims.
            viewModel.snapshot = CardsIdentity.copy(prev, cards, null, null, canAccessSims, 6);
        }
        // Computed once before the retry loop, so retries do not query the device again.
        boolean isMulti = SimUtils.isMultiSimDevice(context);
        MutableStateFlow uiStateFlow = viewModel.mutableUiState;
        // Loops until uiStateFlow.compareAndSet accepts the copy made from the value just read. Each retry
        // rebuilds the copy from a fresh read.
        while (true) {
            Object old = uiStateFlow.getValue();
            Object next = DashboardUiState.copy((DashboardUiState) old, false, false, false, false, false, null,
                null, null, true, isMulti, null, 1279);
            if (uiStateFlow.compareAndSet(old, next)) {
                break;
            }
        }
        // Called only after both the snapshot and the UI state have been replaced.
        viewModel.reconcileCards();
        return Unit.INSTANCE;
    }
}
