/*
 * Builder Hilt uses for each new view model. It takes a saved state handle and a view model
 * lifecycle, checks that both were given, and returns a component whose four providers make the
 * view models from the singleton component's bindings.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl applicationComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        // Only the singleton component is kept, since the view model providers need nothing else.
        this.applicationComponent = singletonComponentImpl;
    }

    @Override
    public ViewModelComponent build() {
        // Both setters must have run first, or this throws IllegalStateException.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        // One provider per view model, all served by the singleton component.
        ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl();
        SingletonComponentImpl applicationComponent = this.applicationComponent;
        // The third argument 1 routes SwitchingProvider to its view model cases, and ids 0 to 3
        // pick dashboard, history, settings and sim detail.
        viewModelComponent.dashboardProvider = new SwitchingProvider(applicationComponent, 0, 1);
        viewModelComponent.historyProvider = new SwitchingProvider(applicationComponent, 1, 1);
        viewModelComponent.settingsProvider = new SwitchingProvider(applicationComponent, 2, 1);
        viewModelComponent.simDetailProvider = new SwitchingProvider(applicationComponent, 3, 1);
        return viewModelComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // Throws NullPointerException at once on a null handle.
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }
}
