package builders;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import di.ActivityComponentImpl;
import di.ActivityRetainedComponentImpl;
import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

/**
 * Builder of the activity component (kind 13, made by ActivityRetainedComponentImpl) and of the
 * fragment component (kind 14, made by ActivityComponentImpl). build requires the activity or the
 * fragment to have been set first.
 *
 * One build() serves both interfaces, whose build() return different types: C erases to Object, so
 * javac adds one bridge per interface, and each casts only what its own kind returns.
 */
public final class ComponentBuilder<C extends Object & ActivityComponent & FragmentComponent> implements ActivityComponentBuilder, FragmentComponentBuilder {
    public final int kind;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;
    public Activity activity;
    public Fragment fragment;

    public ComponentBuilder(SingletonComponentImpl singletonComponent, int kind, ActivityRetainedComponentImpl retainedComponent) {
        this.kind = kind;
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = null;
    }

    public ComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent, int kind) {
        this.kind = kind;
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ComponentBuilder activity(Activity activity) {
        // A null argument throws NullPointerException before it is stored.
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public ComponentBuilder fragment(Fragment fragment) {
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    @Override
    public C build() {
        if (this.kind == 14) {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return (C) (Object) new FragmentComponentImpl(this.singletonComponent, this.retainedComponent, this.activityComponent);
        }
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return (C) (Object) new ActivityComponentImpl(this.singletonComponent, this.retainedComponent);
    }
}
