package di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

import retained.ActivityRetainedBuilder;
import services.ServiceBuilder;

import v2.M_2;
import v2.z_2;

/**
 * Application-wide component. Each provider field is backed by a SwitchingProvider with switchId 0
 * and the id shown in its construction.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl singletonCImpl = this;
    public final ApplicationContextModule applicationContextModule;
    public final y2.b_2 databaseProvider;
    public final y2.b_2 repositoryProvider;
    public final y2.b_2 alarmHelperProvider;
    public final y2.b_2 prefsProvider;
    public final y2.b_2 serviceProvider;
    public final y2.b_2 notifierProvider;
    public final y2.b_2 clockProvider;
    public final y2.b_2 settingsProvider;
    public final y2.b_2 scheduleWorkerFactoryProvider;
    public final y2.b_2 networkProvider;
    public final y2.b_2 intervalProvider;
    public final y2.b_2 sendServiceProvider;
    public final y2.b_2 sendWorkerFactoryProvider;
    public final y2.b_2 overlayProvider;
    public final y2.b_2 timerProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // No get runs during construction, so no provider reads a field before it is set. The
        // order still lists each binding after the ones it needs.
        this.databaseProvider = y2.a.a(new SwitchingProvider(this, 3, 0));
        this.repositoryProvider = y2.a.a(new SwitchingProvider(this, 2, 0));
        // Field names differ from what they hold: alarmHelperProvider gives SettingsStore,
        // prefsProvider gives PermissionChecker, and serviceProvider gives Armer.
        this.alarmHelperProvider = y2.a.a(new SwitchingProvider(this, 5, 0));
        this.prefsProvider = y2.a.a(new SwitchingProvider(this, 6, 0));
        this.serviceProvider = y2.a.a(new SwitchingProvider(this, 4, 0));
        this.notifierProvider = y2.a.a(new SwitchingProvider(this, 7, 0));
        // clockProvider gives KeyedMutex, and settingsProvider gives KeepAliveAlarmScheduler.
        this.clockProvider = y2.a.a(new SwitchingProvider(this, 8, 0));
        this.settingsProvider = y2.a.a(new SwitchingProvider(this, 1, 0));
        // The worker factories are wrapped by hand in a provider that starts out uninitialized.
        SwitchingProvider scheduleWorkerFactory = new SwitchingProvider(this, 0, 0);
        // Both worker factory wrappers start from the same shared marker value.
        Object uninitialized = y2.c_2.c;
        y2.c_2 scheduleWorkerCheck = new y2.c_2();
        scheduleWorkerCheck.b = uninitialized;
        scheduleWorkerCheck.a = scheduleWorkerFactory;
        this.scheduleWorkerFactoryProvider = scheduleWorkerCheck;
        // networkProvider gives SmsReceiverRegistrar, intervalProvider the boxed Long, and
        // timerProvider PendingAttemptMap.
        this.networkProvider = y2.a.a(new SwitchingProvider(this, 11, 0));
        this.intervalProvider = y2.a.a(new SwitchingProvider(this, 12, 0));
        this.sendServiceProvider = y2.a.a(new SwitchingProvider(this, 10, 0));
        SwitchingProvider sendWorkerFactory = new SwitchingProvider(this, 9, 0);
        y2.c_2 sendWorkerCheck = new y2.c_2();
        sendWorkerCheck.b = uninitialized;
        sendWorkerCheck.a = sendWorkerFactory;
        this.sendWorkerFactoryProvider = sendWorkerCheck;
        this.overlayProvider = y2.a.a(new SwitchingProvider(this, 13, 0));
        this.timerProvider = y2.a.a(new SwitchingProvider(this, 14, 0));
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
        // Reads a static field of the set class; the value itself is not used.
        int classInit = z_2.e;
        return M_2.l;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Every call returns a new retained component builder tied to this component.
        return new ActivityRetainedBuilder(this.singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceBuilder();
    }
}
