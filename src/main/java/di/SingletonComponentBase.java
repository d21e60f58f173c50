/*
 * Declares the application-wide Hilt component type. It joins the singleton entry points, the
 * scope interfaces and the builder entry points for activity-retained and service components, and
 * SingletonComponentImpl supplies the bodies and holds every app-wide binding.
 */
package di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import inject.ScopeProvider;
import inject.SingletonScope;
import inject.ViewModelScope;

public abstract class SingletonComponentBase implements SingletonEntryPoint, ViewModelScope, SingletonScope, ScopeProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
