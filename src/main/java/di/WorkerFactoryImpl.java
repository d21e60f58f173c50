/*
 * Creates background workers for WorkManager through Hilt. Index 0 makes ScheduleSafetyWorker and
 * any other index SendWorker, each given the shared reconciler or orchestrator read from the
 * singleton component behind the stored provider.
 */
package di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.ralrolia.keepsimalive.work.ScheduleSafetyWorker;
import app.ralrolia.keepsimalive.work.SendWorker;

import app.keepalive.jobs.ScheduleReconciler;
import app.keepalive.jobs.SendOrchestrator;

public final class WorkerFactoryImpl implements WorkerAssistedFactory {
    public final int index;
    public final SwitchingProvider factoryProvider;

    public WorkerFactoryImpl(SwitchingProvider switchingProvider, int index) {
        this.index = index;
        this.factoryProvider = switchingProvider;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        switch (this.index) {
            case 0:
                // Makes a new worker per call, while the reconciler behind it is the one cached
                // singleton.
                return new ScheduleSafetyWorker(context, workerParameters, (ScheduleReconciler) this.factoryProvider.singletonImpl.scheduleReconcilerProvider.get());
            default:
                return new SendWorker(context, workerParameters, (SendOrchestrator) this.factoryProvider.singletonImpl.sendOrchestratorProvider.get());
        }
    }
}
