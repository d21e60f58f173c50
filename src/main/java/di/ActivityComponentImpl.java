/*
 * Implements the activity component. It holds the singleton and activity-retained components it
 * was created under and hands them to the builders it returns, so fragments and view models made
 * from one activity reach the same singleton bindings. The view model factory path pairs the fixed
 * set of view model class names with a fresh view model component builder.
 */
package di;

import builders.ComponentBuilder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Self-reference passed to child builders so they can reach this component.
     */
    public final ActivityComponentImpl activityCImpl = this;
    public final SingletonComponentImpl applicationModule;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationModule = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new fragment component builder that carries all three parent
        // components.
        return new ComponentBuilder(this.applicationModule, this.activityRetainedComponent, this.activityCImpl, 14);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new key set and a new view model builder on every call. The keys must match
        // those in ViewModelComponentImpl's map, or a view model lookup will not find its
        // provider.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.applicationModule, this.activityRetainedComponent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.applicationModule, this.activityRetainedComponent);
    }

    @Override
    public Set getViewModelKeys() {
        Object[] keys = {"app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel",
                "app.ralrolia.keepsimalive.ui.history.HistoryViewModel",
                "app.ralrolia.keepsimalive.ui.settings.SettingsViewModel",
                "app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel"};
        // Builds the set of view model class names through ImmutableSet's public builder, which
        // gives the same set as ImmutableSet.of over the four keys.
        // Size 4 matches the four keys. The loop bound must change together with it.
        ImmutableSet.Builder setBuilder = ImmutableSet.builderWithExpectedSize(4);
        int i = 0;
        for (; i < 4; i++) {
            Object key = keys[i];
            // Throws NullPointerException at once for a null key.
            key.getClass();
            setBuilder = setBuilder.add(key);
        }
        return setBuilder.build();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // The view builder takes none of the parent components.
        return new ViewComponentBuilderImpl();
    }
}
