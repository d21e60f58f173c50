/*
 * Empty component type that stands for the view, view-with-fragment and service components at
 * once; it adds no bindings.
 */
package di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements ViewComponent, ViewWithFragmentComponent, ServiceComponent, GeneratedComponent {
}
