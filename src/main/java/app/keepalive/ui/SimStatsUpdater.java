package app.keepalive.ui;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import app.keepalive.dao.SimConfig;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects SIM configurations and stats into the dashboard view model.
 */
public final class SimStatsUpdater implements FlowCollector {
    public final int kind;
    public final DashboardViewModel viewModel;

    public SimStatsUpdater(DashboardViewModel dashboardViewModel, int i) {
        this.kind = i;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    Iterable sims = (List) obj;
                    DashboardViewModel dashboardViewModel = this.viewModel;
                    // The snapshot is read and replaced in one step under stateLock.
                    synchronized (dashboardViewModel.stateLock) {
                        CardsIdentity cardsIdentity = dashboardViewModel.snapshot;
                        // The capacity never drops below 16, the default HashMap capacity.
                        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sims, 10));
                        if (mapCapacity < 16) {
                            mapCapacity = 16;
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>(mapCapacity);
                        // Insertion order follows the list. A later config with the same simId
                        // overwrites the earlier entry, so the map holds one config per simId.
                        for (SimConfig simConfig : (Iterable<SimConfig>) sims) {
                            Integer valueOf = new Integer(simConfig.simId);
                            linkedHashMap.put(valueOf, simConfig);
                        }
                        // Mask 11 (binary 1011) keeps realSimIdentity, missingSimIdentity and
                        // canVerifySimPresence from the old snapshot and replaces only stats,
                        // since bit 4 is clear.
                        dashboardViewModel.snapshot = CardsIdentity.copy(cardsIdentity, null, null, linkedHashMap, false, 11);
                    }
                    // Called after the lock is released, so reconcileCards never runs while
                    // stateLock is held.
                    this.viewModel.reconcileCards();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Map stats = (Map) obj;
                    MutableStateFlow mutableStateHolder = this.viewModel.mutableUiState;
                    Object value;
                    DashboardUiState state;
                    // Retry until the state was swapped without a concurrent change.
                    do {
                        value = mutableStateHolder.getValue();
                        state = (DashboardUiState) value;
                    } while (!mutableStateHolder.compareAndSet(value,
                            DashboardUiState.copy(state, false, false, false, false, false, null, null, null, false, false, stats, 1023)));
                    return Unit.INSTANCE;
                }
        }
    }
}
