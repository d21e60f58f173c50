/*
 * Flow collector that feeds the dashboard view model, with kind choosing the stream. Kind 0
 * receives a list of SimConfig, indexes it by simId and swaps it into the view model's snapshot
 * under stateLock, then calls reconcileCards. Any other kind receives a summary map and writes it
 * into the UI state flow through a compare-and-set loop. Both kinds return Unit without
 * suspending.
 */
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

    public SimStatsUpdater(DashboardViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    Iterable configs = (List) value;
                    synchronized (viewModel.stateLock) {
                        CardsIdentity cardsIdentity = viewModel.snapshot;
                        // The capacity is derived from the list size with a floor of 16, so a list
                        // of 3 configs still gets 16 slots.
                        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(configs, 10));
                        if (mapCapacity < 16) {
                            mapCapacity = 16;
                        }
                        LinkedHashMap configsById = new LinkedHashMap<>(mapCapacity);
                        for (SimConfig simConfig : (Iterable<SimConfig>) configs) {
                            // For duplicate simIds the last config wins, while the key keeps the
                            // position of its first insertion, as LinkedHashMap.put does.
                            Integer simId = new Integer(simConfig.simId);
                            configsById.put(simId, simConfig);
                        }
                        // Mask 11 keeps both identity lists and the presence flag from the old
                        // snapshot and replaces only stats. The null and false arguments are
                        // therefore never used.
                        viewModel.snapshot = CardsIdentity.copy(cardsIdentity, null, null, configsById, false, 11);
                    }
                    // Called after the lock is released, so reconcileCards never runs while
                    // stateLock is held.
                    this.viewModel.reconcileCards();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Map summary = (Map) value;
                    MutableStateFlow uiStateFlow = this.viewModel.mutableUiState;
                    Object current;
                    DashboardUiState state;
                    // Retry until the state was swapped without a concurrent change.
                    do {
                        // After a lost race the loop re-reads the flow and rebuilds the copy from
                        // the newer state, so concurrent updates are kept.
                        current = uiStateFlow.getValue();
                        state = (DashboardUiState) current;
                    } while (!uiStateFlow.compareAndSet(current,
                            DashboardUiState.copy(state, false, false, false, false, false, null, null, null, false, false, summary, 1023)));
                    return Unit.INSTANCE;
                }
        }
    }
}
