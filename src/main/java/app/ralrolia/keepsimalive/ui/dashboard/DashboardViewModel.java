/*
 * Holds the dashboard's UI state and keeps it in step with SIM, permission and schedule changes.
 * The state lives in a MutableStateFlow exposed as a read-only StateFlow, and every update goes
 * through a compareAndSet retry loop with a bitmask copy, so only the fields named by the mask
 * change. A separate CardsIdentity snapshot, guarded by stateLock, holds present SIMs, removed
 * SIMs, per-SIM stats and whether presence can be checked; reconcileCards turns it into the two
 * card lists. The constructor starts observers in the ViewModel's coroutine scope,
 * refreshPermissions re-reads permission flags, and refreshSims launches schedule reconciliation.
 */
package app.ralrolia.keepsimalive.ui.dashboard;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ralrolia.keepsimalive.R;
import app.keepalive.SimUtils;
import app.keepalive.KeepAliveStatus;
import app.keepalive.PermissionChecker;
import app.keepalive.CachedSimIdentity;
import app.keepalive.dao.ScheduleRepository;
import app.keepalive.jobs.ScheduleReconciler;
import app.keepalive.ui.CardsIdentity;
import app.keepalive.ui.DashboardUiState;
import dashboard.ObserveSendSummaryBlock;
import dashboard.ObserveSimsBlock;
import dashboard.ReconcileSchedulesBlock;
import app.keepalive.ui.SimCardStatus;
import app.keepalive.ui.SimCardStub;
import app.keepalive.ui.SlotComparator;

import app.keepalive.compose.SettingsUi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DashboardViewModel extends ViewModel {
   public final Context appContext;
   public final PermissionChecker permissionManager;
   public final ScheduleRepository keepaliveRepository;
   public final MutableStateFlow mutableUiState;
   public final StateFlow uiState;
   /**
    * Guards each read and replacement of snapshot; the field is also volatile, so a write made
    * under the lock is visible to any reader.
    */
   public final Object stateLock;
   public volatile CardsIdentity snapshot;
   public final PermissionChecker permissionSource;
   public final ScheduleReconciler scheduleReconciler;

   public DashboardViewModel(Context appContext, PermissionChecker permissionManager, ScheduleRepository keepaliveRepository, ScheduleReconciler scheduleReconciler) {
      super();
      this.appContext = appContext;
      this.permissionManager = permissionManager;
      this.keepaliveRepository = keepaliveRepository;
      // Starts with every permission flag false, status NOT_AVAILABLE, and no cards or stats,
      // until the observers and refreshPermissions fill it in.
      this.mutableUiState = StateFlowKt.MutableStateFlow(new DashboardUiState(false, false, false, false, false, KeepAliveStatus.NOT_AVAILABLE, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, MapsKt.emptyMap()));
      this.uiState = FlowKt.asStateFlow(this.mutableUiState);
      this.stateLock = new Object();
      List emptySims = EmptyList.INSTANCE;
      List emptyRemoved = EmptyList.INSTANCE;
      Map emptyStats = MapsKt.emptyMap();
      // canVerifySimPresence starts false, so reconcileCards yields no removed cards until the
      // snapshot is replaced with one that allows the check.
      this.snapshot = new CardsIdentity(emptySims, emptyRemoved, emptyStats, false);
      this.permissionSource = permissionManager;
      this.scheduleReconciler = scheduleReconciler;
      // Both observers start at once and run until the ViewModel's scope is cancelled when the
      // ViewModel is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSimsBlock(this, null));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSendSummaryBlock(this, null));
   }

   /**
    * Rebuilds the removed-SIM cards from the latest snapshot and publishes both card lists; the
    * slow work of loading cached SIM info and labels runs outside the lock.
    */
   public final void reconcileCards() {
      CardsIdentity current;
      synchronized (this.stateLock) {
         current = this.snapshot;
      }

      List removedSims;
      // When presence cannot be verified, no SIM is shown as removed, even if stats exist for it.
      if (current.canVerifySimPresence) {
         Iterable realSims = current.realSimIdentity;
         // The list is sized to the source collection, or to 10 if the source is not a Collection.
         ArrayList realIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(realSims, 10));
         for (Object item : realSims) {
            realIds.add(Integer.valueOf(((SimCardStub) item).simId));
         }

         // SIMs that still have stats but are no longer present become "removed" cards
         Set presentIds = CollectionsKt.toSet(realIds);
         ArrayList removedIds = new ArrayList();
         // For example, stats keys {3, 5} with present ids {5} give removedIds [3].
         for (Object id : (Iterable) current.stats.keySet()) {
            if (!presentIds.contains(((Number) id).intValue())) {
               removedIds.add(id);
            }
         }

         ArrayList removedInfos = new ArrayList();
         Context context = this.appContext;
         for (Object id : removedIds) {
            CachedSimIdentity info = SimUtils.loadSimInfo(context, ((Number) id).intValue());
            // A removed id with no cached info is dropped and gets no card.
            if (info != null) {
               removedInfos.add(info);
            }
         }

         ArrayList stubs = new ArrayList(CollectionsKt.collectionSizeOrDefault(removedInfos, 10));
         for (Object item : removedInfos) {
            CachedSimIdentity info = (CachedSimIdentity) item;
            Context withLocale = SimUtils.withAppLocale(context);
            String displayName = info.displayName;
            if (displayName.length() == 0) {
               // fallback label built from the SIM id
               displayName = withLocale.getString(R.string.sim_removed_label, Integer.valueOf(info.simId));
            }

            // A removed card takes its id, slot and carrier from the cached info and status
            // REMOVED, with null, zero or false for the remaining fields.
            stubs.add(new SimCardStub(info.simId, displayName, info.slotIndex, info.carrierName, SimCardStatus.REMOVED, null, null, 0, false));
         }

         // The removed list is sorted with SlotComparator before it is stored and shown.
         removedSims = CollectionsKt.sortedWith(stubs, new SlotComparator());
      } else {
         removedSims = EmptyList.INSTANCE;
      }

      CardsIdentity updated;
      // This rereads the snapshot instead of reusing current, so observer updates made since the
      // first read survive. Mask 13 is binary 1101, so only field 1, the removed list, takes the
      // value passed in; the result is stored back as the new snapshot.
      synchronized (this.stateLock) {
         updated = CardsIdentity.copy(this.snapshot, null, removedSims, null, false, 13);
         this.snapshot = updated;
      }

      Object previous;
      DashboardUiState state;
      ArrayList realCards;
      ArrayList removedCards;
      // If another thread changes the state between getValue and compareAndSet, the loop rereads
      // it and rebuilds the cards. Mask 1855 is binary 11100111111: bits 6 and 7 are clear, so
      // fields 6 and 7, realCards and removedCards, take the values passed.
      do {
         previous = this.mutableUiState.getValue();
         state = (DashboardUiState) previous;
         realCards = SettingsUi.mergeSimCards(updated.realSimIdentity, updated.stats);
         ArrayList merged = SettingsUi.mergeSimCards(removedSims, updated.stats);
         removedCards = new ArrayList();
         for (Object item : merged) {
            SimCardStub sim = (SimCardStub) item;
            // Merged cards whose SIM has no stats entry are left out of the removed list.
            if (updated.stats.containsKey(sim.simId)) {
               removedCards.add(item);
            }
         }
         // the mask keeps every field of the current state except the two card lists
      } while (!this.mutableUiState.compareAndSet(previous, DashboardUiState.copy(state, false, false, false, false, false, null, realCards, removedCards, false, false, null, 1855)));
   }

   public final void refreshPermissions(Context context) {
      // True on Android 13 (API 33) and later, where posting notifications needs a runtime
      // permission.
      boolean needsNotificationPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
      String packageName = context.getPackageName();
      // Read once before the loop, while the three permission checks below are repeated on each
      // retry.
      boolean ignoresBatteryOptimizations = this.permissionManager.isIgnoringBatteryOptimizations(packageName);

      Object previous;
      DashboardUiState state;
      do {
         previous = this.mutableUiState.getValue();
         state = (DashboardUiState) previous;
         // Mask 2016 is binary 11111100000: bits 0 to 4 are clear, so the first five fields take
         // these permission values.
         boolean canSendSms = this.permissionManager.hasPermission("android.permission.SEND_SMS");
         boolean canReadPhoneState = this.permissionManager.hasPermission("android.permission.READ_PHONE_STATE");
         boolean hasNotificationPermission = this.permissionManager.hasPermission("android.permission.POST_NOTIFICATIONS");
         // the mask keeps every field of the current state except the five permission flags
         if (this.mutableUiState.compareAndSet(previous, DashboardUiState.copy(state, canSendSms, canReadPhoneState, hasNotificationPermission, needsNotificationPermission, ignoresBatteryOptimizations, null, null, null, false, false, null, 2016))) {
            break;
         }
      } while (true);
   }

   public final void refreshSims() {
      // Returns at once, while ReconcileSchedulesBlock runs in the ViewModel's scope and is
      // cancelled with it.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconcileSchedulesBlock(this, null));
   }
}
