/*
 * Builds every binding object on demand, choosing what to make by two numbers. switchId 0 selects
 * the app-wide bindings and any other switchId the view models, and id then picks the object
 * within that group. Dependencies are pulled from the singleton component's provider fields, so
 * shared objects come back as the one cached instance held there. For example, get with id 1 and
 * switchId 0 asks those fields for the repository, Armer, settings, OccurrenceAdvancer and lock,
 * and each of those may run its own case here on first use.
 */
package di;

import android.content.Context;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase;
import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;
import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.keepalive.dao.DatabaseCallback;
import app.keepalive.dao.ScheduleRepository;
import app.keepalive.dao.SendHistoryDao;
import app.keepalive.dao.SimConfigDao;

import app.keepalive.jobs.Armer;
import app.keepalive.jobs.ScheduleReconciler;
import app.keepalive.jobs.KeyedMutex;
import app.keepalive.jobs.OccurrenceAdvancer;
import app.keepalive.jobs.PendingAttemptMap;
import app.keepalive.jobs.SendOrchestrator;
import app.keepalive.jobs.SmsReceiverRegistrar;

import overlay.ThemeModeHolder;

import app.keepalive.PermissionChecker;
import app.keepalive.SettingsStore;

public final class SwitchingProvider implements dagger.internal.Provider {
    /**
     * 0 selects the app-wide bindings, and any other value selects the view models.
     */
    public final int switchId;
    public final SingletonComponentImpl singletonImpl;
    /**
     * Selects the object inside the chosen group. An id outside the handled range ends in
     * AssertionError.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id, int switchId) {
        this.switchId = switchId;
        this.singletonImpl = singletonComponentImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            // Singleton bindings.
            case 0:
                SingletonComponentImpl singletonComponentImpl = this.singletonImpl;
                int singletonId = this.id;
                switch (singletonId) {
                    case 0:
                        // Index 0 makes the factory that creates ScheduleSafetyWorker. This
                        // provider is passed so the factory can reach the singleton component
                        // later.
                        return new WorkerFactoryImpl(this, 0);
                    case 1:
                        // Needs the repository, Armer, settings, advancer and lock, and first use
                        // can build all of them through their own cases.
                        return new ScheduleReconciler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), (ScheduleRepository) singletonComponentImpl.repositoryProvider.get(), (Armer) singletonComponentImpl.armerProvider.get(), (SettingsStore) singletonComponentImpl.settingsStoreProvider.get(), (OccurrenceAdvancer) singletonComponentImpl.occurrenceAdvancerProvider.get(), (KeyedMutex) singletonComponentImpl.sendLockProvider.get());
                    case 2:
                        // All three get calls return the same cached database, since
                        // databaseProvider is a DoubleCheck.
                        KeepaliveDatabase keepaliveDatabase = (KeepaliveDatabase) singletonComponentImpl.databaseProvider.get();
                        KeepaliveDatabase simConfigDatabase = (KeepaliveDatabase) singletonComponentImpl.databaseProvider.get();
                        SimConfigDao simConfigDao = simConfigDatabase.getSimConfigDao();
                        // Throws NullPointerException if the database returns a null DAO.
                        Preconditions.checkNotNullFromProvides(simConfigDao);
                        KeepaliveDatabase historyDatabase = (KeepaliveDatabase) singletonComponentImpl.databaseProvider.get();
                        SendHistoryDao sendHistoryDao = historyDatabase.getSendHistoryDao();
                        Preconditions.checkNotNullFromProvides(sendHistoryDao);
                        // The repository gets the database and both DAOs taken from it.
                        return new ScheduleRepository(keepaliveDatabase, simConfigDao, sendHistoryDao);
                    case 3:
                        Context databaseContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                        // The file name fixes which database file Room opens. Changing it makes
                        // Room open a different file and leaves existing data behind.
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(databaseContext, KeepaliveDatabase.class, "keepalive.db");
                        // build reads the builder's callbacks, so the callback has to be added
                        // first.
                        databaseBuilder.addCallback(DatabaseCallback.INSTANCE);
                        return (KeepaliveDatabase) databaseBuilder.build();
                    case 4:
                        // Armer's permission checker comes from case 6 and its settings from case
                        // 5.
                        return new Armer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), (ScheduleRepository) singletonComponentImpl.repositoryProvider.get(), (SettingsStore) singletonComponentImpl.settingsStoreProvider.get(), (PermissionChecker) singletonComponentImpl.permissionCheckerProvider.get());
                    case 5:
                        Context settingsContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                        return new SettingsStore(settingsContext);
                    case 6:
                        Context permissionContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
                        return new PermissionChecker(permissionContext);
                    case 7:
                        // OccurrenceAdvancer needs Armer, so asking for it first also builds Armer
                        // and the repository if they are not yet made.
                        return new OccurrenceAdvancer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), (ScheduleRepository) singletonComponentImpl.repositoryProvider.get(), (Armer) singletonComponentImpl.armerProvider.get());
                    case 8:
                        // A single shared instance that ScheduleReconciler, SendOrchestrator and
                        // SimDetailViewModel all receive.
                        return new KeyedMutex();
                    case 9:
                        // Index 1 makes the factory that creates SendWorker.
                        return new WorkerFactoryImpl(this, 1);
                    case 10:
                        // The hold time arrives as a boxed Long and is unboxed here. With the
                        // value from case 12 it is 3000.
                        return new SendOrchestrator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), (ScheduleRepository) singletonComponentImpl.repositoryProvider.get(), (SmsReceiverRegistrar) singletonComponentImpl.smsReceiverRegistrarProvider.get(), (Armer) singletonComponentImpl.armerProvider.get(), (OccurrenceAdvancer) singletonComponentImpl.occurrenceAdvancerProvider.get(), ((Long) singletonComponentImpl.sendingHoldMsProvider.get()).longValue(), (SettingsStore) singletonComponentImpl.settingsStoreProvider.get(), (PermissionChecker) singletonComponentImpl.permissionCheckerProvider.get(), (ScheduleReconciler) singletonComponentImpl.scheduleReconcilerProvider.get(), (KeyedMutex) singletonComponentImpl.sendLockProvider.get());
                    case 11:
                        return new SmsReceiverRegistrar(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
                    case 12:
                        // Boxed to Long and read by SendOrchestrator through sendingHoldMsProvider.
                        return 3000L;
                    case 13:
                        // Shares the one settings store with every other consumer.
                        return new ThemeModeHolder((SettingsStore) singletonComponentImpl.settingsStoreProvider.get());
                    case 14:
                        // A single shared map, held by pendingAttemptMapProvider.
                        return new PendingAttemptMap();
                    default:
                        // Reports the bad id, for example 15, as the error message.
                        throw new AssertionError(singletonId);
                }
            // View model bindings.
            default:
                // ViewModelComponentBuilderImpl does not wrap the view model providers in
                // DoubleCheck. Each get therefore builds a new view model, while its dependencies
                // stay shared.
                SingletonComponentImpl component = this.singletonImpl;
                int viewModelId = this.id;
                if (viewModelId == 0) {
                    return new DashboardViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (PermissionChecker) component.permissionCheckerProvider.get(), (ScheduleRepository) component.repositoryProvider.get(), (ScheduleReconciler) component.scheduleReconcilerProvider.get());
                }
                if (viewModelId == 1) {
                    return new HistoryViewModel((ScheduleRepository) component.repositoryProvider.get(), (SettingsStore) component.settingsStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                }
                if (viewModelId == 2) {
                    return new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (SettingsStore) component.settingsStoreProvider.get(), (ThemeModeHolder) component.themeModeHolderProvider.get(), (ScheduleReconciler) component.scheduleReconcilerProvider.get(), (Armer) component.armerProvider.get(), (PermissionChecker) component.permissionCheckerProvider.get());
                }
                if (viewModelId == 3) {
                    // SimDetailViewModel is the only view model given the lock and the pending
                    // attempt map.
                    return new SimDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (ScheduleRepository) component.repositoryProvider.get(), (ScheduleReconciler) component.scheduleReconcilerProvider.get(), (SettingsStore) component.settingsStoreProvider.get(), (Armer) component.armerProvider.get(), (KeyedMutex) component.sendLockProvider.get(), (PendingAttemptMap) component.pendingAttemptMapProvider.get());
                }
                // Ids above 3 have no view model.
                throw new AssertionError(viewModelId);
        }
    }
}
