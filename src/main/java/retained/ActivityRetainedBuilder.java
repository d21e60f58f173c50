/*
 * Callers set the saved-state holder through savedStateHandleHolder and then call build; build
 * only checks that the holder was set and creates the component from the singleton component it
 * was constructed with.
 */
package retained;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

import di.ActivityRetainedComponentImpl;
import di.SingletonComponentImpl;

/**
 * Builder of the retained component. The saved-state holder must be set before build; the
 * component itself keeps only the singleton component.
 */
public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // getClass() throws NullPointerException on a null holder, so a null is rejected here
        // rather than at build.
        savedStateHandleHolder.getClass();
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        // Throws IllegalStateException if savedStateHandleHolder was never called.
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(this.singletonComponent);
    }
}
