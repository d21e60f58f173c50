/*
 * Provider that asks Hilt's lifecycle module factory for a retained lifecycle on each get;
 * ActivityRetainedComponentImpl caches the result.
 */
package di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
