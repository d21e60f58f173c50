/*
 * Collects the Service that a service component is built for, then builds a new ViewComponentImpl
 * that is not given that service.
 */
package services;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

import di.ViewComponentImpl;

/**
 * Builder of the service component: ViewComponentImpl, which has no bindings, serves services too.
 */
public final class ServiceBuilder implements ServiceComponentBuilder {
    public Service service;

    @Override
    public ServiceBuilder service(Service service) {
        // A null service throws here, before the field is set.
        service.getClass();
        this.service = service;
        return this;
    }

    @Override
    public ViewComponentImpl build() {
        // Throws if service(...) was never called, so build needs that call first.
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ViewComponentImpl();
    }
}
