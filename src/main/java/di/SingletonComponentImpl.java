/*
 * Holds every app-wide binding as a lazy provider built on SwitchingProvider, so each object is
 * made on first request and shared afterward. Each provider reads sibling provider fields only
 * inside get. That is why the fields can be assigned in any order here, as long as nothing calls
 * get during construction. Activity-retained and service builders are handed out from here, and
 * child components reach bindings through these public fields.
 */
package di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Set;

import retained.ActivityRetainedBuilder;
import services.ServiceBuilder;

import com.google.common.collect.ImmutableSet;

public final class SingletonComponentImpl extends SingletonComponentBase {
    /**
     * Self-reference handed to the activity-retained builder.
     */
    public final SingletonComponentImpl singletonCImpl = this;
    public final ApplicationContextModule applicationContextModule;
    public final Provider databaseProvider;
    public final Provider repositoryProvider;
    public final Provider settingsStoreProvider;
    public final Provider permissionCheckerProvider;
    public final Provider armerProvider;
    public final Provider occurrenceAdvancerProvider;
    public final Provider sendLockProvider;
    public final Provider scheduleReconcilerProvider;
    public final Provider scheduleWorkerFactoryProvider;
    public final Provider smsReceiverRegistrarProvider;
    public final Provider sendingHoldMsProvider;
    public final Provider sendOrchestratorProvider;
    public final Provider sendWorkerFactoryProvider;
    public final Provider themeModeHolderProvider;
    public final Provider pendingAttemptMapProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The second SwitchingProvider argument picks the binding. For example, 3 builds the Room
        // database, and 2 builds the ScheduleRepository that pulls the database from this field.
        // DoubleCheck makes each one a single shared instance, built under a lock.
        this.databaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 3, 0));
        this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
        this.settingsStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 5, 0));
        this.permissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider(this, 6, 0));
        this.armerProvider = DoubleCheck.provider(new SwitchingProvider(this, 4, 0));
        this.occurrenceAdvancerProvider = DoubleCheck.provider(new SwitchingProvider(this, 7, 0));
        this.sendLockProvider = DoubleCheck.provider(new SwitchingProvider(this, 8, 0));
        this.scheduleReconcilerProvider = DoubleCheck.provider(new SwitchingProvider(this, 1, 0));
        // The worker factories are wrapped by hand in a provider that starts out uninitialized.
        SwitchingProvider scheduleWorkerFactory = new SwitchingProvider(this, 0, 0);
        // Both worker factory wrappers start from the same shared marker value (SingleCheck's
        // UNINITIALIZED, which each SingleCheck holds until its first get).
        Provider scheduleWorkerCheck = SingleCheck.provider(scheduleWorkerFactory);
        this.scheduleWorkerFactoryProvider = scheduleWorkerCheck;
        // smsReceiverRegistrarProvider gives SmsReceiverRegistrar, sendingHoldMsProvider the boxed Long, and
        // pendingAttemptMapProvider PendingAttemptMap.
        this.smsReceiverRegistrarProvider = DoubleCheck.provider(new SwitchingProvider(this, 11, 0));
        this.sendingHoldMsProvider = DoubleCheck.provider(new SwitchingProvider(this, 12, 0));
        // SendOrchestrator depends on most of the providers above, including
        // scheduleReconcilerProvider and sendingHoldMsProvider.
        this.sendOrchestratorProvider = DoubleCheck.provider(new SwitchingProvider(this, 10, 0));
        SwitchingProvider sendWorkerFactory = new SwitchingProvider(this, 9, 0);
        // SingleCheck caches like DoubleCheck but without locking, so two threads asking at once
        // may each build a WorkerFactoryImpl. The factories hold only their final index and
        // switching provider.
        Provider sendWorkerCheck = SingleCheck.provider(sendWorkerFactory);
        this.sendWorkerFactoryProvider = sendWorkerCheck;
        // MainActivity's injection and SettingsViewModel both read this provider and get the same
        // ThemeModeHolder instance.
        this.themeModeHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 13, 0));
        this.pendingAttemptMapProvider = DoubleCheck.provider(new SwitchingProvider(this, 14, 0));
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
        // The empty set (ImmutableSet's shared EMPTY instance), so Hilt's fragment getContext fix
        // is not disabled.
        return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and every retained component built from it shares this
        // singleton component.
        return new ActivityRetainedBuilder(this.singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // The service builder takes no reference to this component.
        return new ServiceBuilder();
    }
}
