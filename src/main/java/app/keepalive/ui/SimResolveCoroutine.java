package app.keepalive.ui;

import android.content.Context;
import android.content.SharedPreferences;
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
        Unit u = Unit.INSTANCE;
        coroutine.invokeSuspend(u);
        return u;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SimResolveCoroutine(
            viewModel, context, completion);
    }

    /**
     * Each per-subscription read has its own try block, so one failing field keeps its default and
     * the SIM is still listed.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DashboardViewModel vm = viewModel;
        Context ctx = context;
        Object prefs;
        try {
            prefs = ctx.getSharedPreferences("sim_identity_cache", 0);
        } catch (Throwable throwable) {
            prefs = ResultKt.createFailure(throwable);
        }
        // If opening the preferences failed, the failure value from the catch block becomes null
        // here instead of causing a cast error.
        SharedPreferences prefs2 = (SharedPreferences) (prefs instanceof Result.Failure ? null : prefs);
        // This default is kept when the check below is not 0, when no subscriptions are active, or
        // when resolution throws before the assignment after the loop.
        Iterable list = EmptyList.INSTANCE;
        // SIM details are queried only when this check returns 0.
        if (ContextCompat.checkSelfPermission(ctx, "android.permission.READ_PHONE_STATE") == 0) {
            try {
                SubscriptionManager subscriptionManager = null;
                try {
                    subscriptionManager = ctx.getSystemService(SubscriptionManager.class);
                } catch (Exception exception) {
                    AppLogger.error("SimNameResolver",
                        "getSystemService(SubscriptionManager) threw: " + exception.getMessage(), exception);
                }
                TelephonyManager telephonyManager = null;
                try {
                    telephonyManager = ctx.getSystemService(TelephonyManager.class);
                } catch (Exception exception) {
                    AppLogger.error("SimNameResolver",
                        "getSystemService(TelephonyManager) threw: " + exception.getMessage(), exception);
                }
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
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subs, 10));
                    Iterator subIterator = subs.iterator();
                    while (subIterator.hasNext()) {
                        SubscriptionInfo info = (SubscriptionInfo) subIterator.next();
                        int subId = info.getSubscriptionId();
                        String carrier;
                        try {
                            CharSequence cs = info.getCarrierName();
                            String name = cs != null ? cs.toString() : null;
                            // A null or empty carrier name both fall back to the string resource,
                            // as does a throw.
                            carrier = name == null || name.length() == 0 ? null : name;
                            if (carrier == null) {
                                carrier = ctx.getString(R.string.carrier_unknown);
                            }
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  info.carrierName threw: " + exception.getMessage(), exception);
                            carrier = ctx.getString(R.string.carrier_unknown);
                        }
                        String display = carrier;
                        try {
                            CharSequence dn = info.getDisplayName();
                            String shownName = dn != null ? dn.toString() : null;
                            // Only a null display name keeps the carrier. An empty one is used as
                            // is, unlike the carrier rule above.
                            if (shownName != null) {
                                display = shownName;
                            }
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  info.displayName threw: " + exception.getMessage(), exception);
                        }
                        // If reading the slot throws, it stays 0 and is later shown and cached as
                        // slot 1.
                        int slot = 0;
                        try {
                            slot = info.getSimSlotIndex();
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  info.simSlotIndex threw: " + exception.getMessage(), exception);
                        }
                        TelephonyManager tmForSim = null;
                        // createForSubscriptionId needs API 26. Below that, tmForSim stays null,
                        // so service, both operator names and roaming keep their defaults (false,
                        // "", "", false).
                        if (Build.VERSION.SDK_INT >= 26 && telephonyManager != null) {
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
                            if (Build.VERSION.SDK_INT >= 26) {
                                ServiceState ss = (tmForSim != null) ? tmForSim.getServiceState() : null;
                                // 0 is ServiceState.STATE_IN_SERVICE. Any other state, or a
                                // missing ServiceState, counts as not in service.
                                inService = (ss != null && ss.getState() == 0);
                            }
                        } catch (SecurityException exception) {
                            AppLogger.error("SimNameResolver",
                                "  serviceState SecurityException: " + exception.getMessage(), exception);
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  serviceState threw: " + exception.getMessage(), exception);
                        }
                        String carrierName = "";
                        if (tmForSim != null) {
                            try {
                                carrierName = tmForSim.getNetworkOperatorName();
                            } catch (Exception exception) {
                                AppLogger.error("SimNameResolver",
                                    "  networkOperatorName threw: " + exception.getMessage(), exception);
                                carrierName = "";
                            }
                            // A null operator name is normalized to "", so SimInfo never receives
                            // null for it.
                            if (carrierName == null) {
                                carrierName = "";
                            }
                        }
                        String operatorName = "";
                        try {
                            if (tmForSim != null) {
                                String simOperator = tmForSim.getSimOperatorName();
                                if (simOperator != null) {
                                    operatorName = simOperator;
                                }
                            }
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  simOperatorName threw: " + exception.getMessage(), exception);
                        }
                        boolean roaming = false;
                        try {
                            if (tmForSim != null) {
                                roaming = tmForSim.isNetworkRoaming();
                            }
                        } catch (Exception exception) {
                            AppLogger.error("SimNameResolver",
                                "  isNetworkRoaming threw: " + exception.getMessage(), exception);
                        }
                        // Arguments are positional: carrierName holds the network operator name,
                        // and operatorName holds the SIM operator name.
                        arrayList.add(new SimInfo(subId, slot, display,
                            carrier, inService, carrierName, operatorName, roaming));
                    }
                    list = arrayList;
                }
            } catch (SecurityException exception) {
                AppLogger.error("SimNameResolver",
                    "SecurityException during SIM resolution: " + exception.getMessage(), exception);
            } catch (Exception exception) {
                AppLogger.error("SimNameResolver",
                    "Unexpected exception during SIM resolution: " + exception.getMessage(), exception);
            }
        }
        // All identities cached in this pass share one timestamp.
        long cachedAt = System.currentTimeMillis();
        Iterator simIterator = list.iterator();
        while (simIterator.hasNext()) {
            SimInfo simInfo = (SimInfo) simIterator.next();
            CachedSimIdentity cached = new CachedSimIdentity(
                simInfo.simId,
                simInfo.displayName,
                simInfo.carrierName,
                simInfo.slotIndex + 1,
                simInfo.networkOperatorName,
                simInfo.simOperatorName,
                simInfo.isNetworkRoaming,
                cachedAt);
            SimUtils.saveSimInfo(ctx, cached);
        }
        // This unlocked read only decides the warning. The permission is checked again here so
        // that a loss during resolution is reported.
        CardsIdentity current = vm.snapshot;
        int granted = ContextCompat.checkSelfPermission(ctx, "android.permission.READ_PHONE_STATE");
        boolean canAccessSims = granted == 0;
        if (current.canVerifySimPresence && !canAccessSims) {
            LogBuffer.append("W", "DashVM", "Phone permission lost, SIM list unreadable");
            try {
                // Logging failures are ignored so that they cannot stop the state update.
                Log.w(" keepalive " + "DashVM", "Phone permission lost, SIM list unreadable", null);
            } catch (Exception e2) {
            }
        }
        // The snapshot is read again under the lock, so a change made after the earlier read is
        // not overwritten.
        synchronized (vm.stateLock) {
            CardsIdentity prev = vm.snapshot;
            ArrayList cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator cardIterator = list.iterator();
            while (cardIterator.hasNext()) {
                SimInfo sim = (SimInfo) cardIterator.next();
                int slotNumber = sim.slotIndex + 1;
                SimCardStatus status = SimCardStatus.ACTIVE;
                // Below API 26, inService is always false, so every card there is NO_SERVICE.
                if (!sim.isInService) {
                    status = SimCardStatus.NO_SERVICE;
                }
                cards.add(new SimCardStub(sim.simId, sim.displayName,
                    slotNumber, sim.carrierName, status, null, null, 0, false));
            }
            vm.snapshot = CardsIdentity.copy(prev, cards, null, null, canAccessSims, 6);
        }
        boolean isMulti = SimUtils.isMultiSimDevice(ctx);
        MutableStateFlow st = vm.mutableUiState;
        // Loops until st.compareAndSet accepts the copy made from the value just read. Each retry
        // rebuilds the copy from a fresh read.
        while (true) {
            Object old = st.getValue();
            Object next = DashboardUiState.copy((DashboardUiState) old, false, false, false, false, false, null,
                null, null, true, isMulti, null, 1279);
            if (st.compareAndSet(old, next)) {
                break;
            }
        }
        // Runs only after both the card snapshot and the UI state have been updated.
        vm.reconcileCards();
        Unit u = Unit.INSTANCE;
        return u;
    }
}
