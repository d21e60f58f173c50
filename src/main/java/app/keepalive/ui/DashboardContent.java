package app.keepalive.ui;

import android.content.Context;

import app.keepalive.compose.CollectKt;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

/**
 * Content for dashboard.
 */
public final class DashboardContent implements L2.e_2 {
    public final DashboardViewModel viewModel;
    public final Context context;
    public final L2.a onAction;
    public final L2.c_2 onSelect;
    public final c0.q_2 config;
    public final int flags;

    public DashboardContent(DashboardViewModel dashboardViewModel, Context context, L2.a action, L2.c_2 valueCallback, c0.q_2 config, int i) {
        this.viewModel = dashboardViewModel;
        this.context = context;
        this.onAction = action;
        this.onSelect = valueCallback;
        this.config = config;
        this.flags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Q.m_2 composer = (Q.m_2) obj;
        ((Integer) obj2).getClass();
        // getClass throws only when the second argument is null. flags gets its lowest bit set
        // before Q.d_2.W, and the other fields pass through unchanged.
        int updateChangedFlags = Q.d_2.W(this.flags | 1);
        CollectKt.renderDashboard(this.viewModel, this.context, this.onAction, this.onSelect, this.config, composer, updateChangedFlags);
        return z2.n_2.a;
    }
}
