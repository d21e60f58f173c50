package app.keepalive.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.keepalive.compose.CollectKt;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;

/**
 * Content for dashboard.
 */
public final class DashboardContent implements Function2 {
    public final DashboardViewModel viewModel;
    public final Context context;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Modifier config;
    public final int flags;

    public DashboardContent(DashboardViewModel dashboardViewModel, Context context, Function0 action, Function1 valueCallback, Modifier config, int i) {
        this.viewModel = dashboardViewModel;
        this.context = context;
        this.onAction = action;
        this.onSelect = valueCallback;
        this.config = config;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // getClass throws only when the second argument is null. flags gets its lowest bit set
        // before updateChangedFlags, and the other fields pass through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CollectKt.DashboardScreen(this.viewModel, this.context, this.onAction, this.onSelect, this.config, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
