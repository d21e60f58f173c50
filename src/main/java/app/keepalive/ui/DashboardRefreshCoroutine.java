package app.keepalive.ui;

import android.content.Context;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

// Coroutine that refreshes the dashboard view model for the given context.
public final class DashboardRefreshCoroutine extends F2.i_2 implements L2.e_2 {
    public final DashboardViewModel viewModel;
    public final Context context;

    public DashboardRefreshCoroutine(DashboardViewModel viewModel, Context context, D2.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        V2.x_2 coroutineScope = (V2.x_2) scope;
        DashboardRefreshCoroutine coroutine = (DashboardRefreshCoroutine) f(
            (D2.d_2) completion, coroutineScope);
        z2.n_2 u = z2.n_2.a;
        coroutine.j(u);
        return u;
    }

    @Override
    public final D2.d_2 f(D2.d_2 completion, Object value) {
        return new DashboardRefreshCoroutine(
            viewModel, context, completion);
    }

    /**
     * Permissions are refreshed before keepalive observation starts. The body never suspends and
     * always returns the unit value.
     */
    @Override
    public final Object j(Object result) {
        i0.h_2.z(result);
        viewModel.refreshPermissions(context);
        viewModel.observeKeepalives();
        z2.n_2 u = z2.n_2.a;
        return u;
    }
}
