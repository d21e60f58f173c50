package app.ralrolia.keepsimalive;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.Configuration;

import app.keepalive.jobs.ClockAnchorHelper;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.SingletonComponentImpl;

/**
 * The application: holds the singleton component Hilt's managers reach, gives WorkManager the
 * factory of the app's two workers, and starts the daily safety pass.
 */
public final class KeepSimAliveApp extends Application implements GeneratedComponentManagerHolder, Configuration.Provider {
    // The component is built once, on the first generatedComponent() call.
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));

    @Override
    public GeneratedComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ClockAnchorHelper.scheduleSafetyPeriodic(this);
    }

    /**
     * WorkManager's default initializer is not declared in the manifest, so WorkManager asks for
     * this configuration when it is first used. HiltWorkerFactory picks the factory by the
     * worker's class name.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        SingletonComponentImpl component = (SingletonComponentImpl) generatedComponent();
        ImmutableMap factories = ImmutableMap.of("app.ralrolia.keepsimalive.work.ScheduleSafetyWorker", component.scheduleWorkerFactoryProvider, "app.ralrolia.keepsimalive.work.SendWorker", component.sendWorkerFactoryProvider);
        return new Configuration.Builder().setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories)).build();
    }
}
