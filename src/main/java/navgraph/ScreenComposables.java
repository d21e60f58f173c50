/*
 * Draws the composable content of each navigation destination. AppNavGraph creates one instance
 * per route with kind 0 to 4, and invoke dispatches to the matching screen method. The SIM detail
 * and history screens read a positive simId from the back stack entry and draw nothing without
 * one. The dashboard, SIM detail and history screens fetch a Hilt view model from the current
 * ViewModelStoreOwner. Every screen remembers its navigation callbacks in replace groups, so a
 * callback object is rebuilt only when the NavHostController instance, or the captured SIM id,
 * changes between compositions.
 */
package navgraph;

import androidx.navigation.NavHostController;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;

import app.ralrolia.keepsimalive.ui.dashboard.DashboardViewModel;
import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.keepalive.compose.CollectKt;
import app.keepalive.compose.HistoryComposables;
import screens.LogViewerScreen;
import app.keepalive.compose.SettingsUi;

import simscreens.SimDetailComposables;

public final class ScreenComposables implements Function4 {
    public final NavHostController $navController;

    public ScreenComposables(NavHostController navController, int kind) {
        this.kind = kind;
        this.$navController = navController;
    }

    /**
     * NavHost calls this with the destination's AnimatedContentScope, its NavBackStackEntry, the
     * composer and the changed flags boxed as a Number. Every kind from 4 up draws the history
     * screen.
     */
    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return dashboardScreen((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
            case 1:
                return settingsScreen((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
            case 2:
                return logViewerScreen((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
            case 3:
                return simDetailScreen((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
            default:
                return historyScreen((AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Number) changed).intValue());
        }
    }

    /**
     * Set by AppNavGraph to 0 for dashboard, 1 for settings, 2 for log viewer, 3 for SIM detail
     * and 4 for history.
     */
    public final int kind;

    /**
     * Draws the history screen for the simId in the entry's arguments, or nothing at all. For
     * example, arriving at history/5 gives id 5, while a missing key reads as the default 0 and
     * the method returns without emitting any UI.
     */
    private Unit historyScreen(AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        BaseBundle bundle = backStackEntry.getArguments();
        // only a positive simId from the route arguments is used
        Integer simId = null;
        if (bundle != null) {
            int value = bundle.getInt("simId", 0);
            Integer boxedValue = value;
            if (value > 0) {
                simId = boxedValue;
            }
        }
        if (simId != null) {
            int id = simId;
            ComposerImpl composer = (ComposerImpl) $composer;
            // The two nested replaceable groups wrap the view model lookup and are closed in
            // reverse order before the next group opens. Unbalanced start and end calls would
            // leave the composer's group structure inconsistent.
            composer.startReplaceableGroup(1890788296);
            // Throws when no owner is provided; inside a NavHost destination the back stack entry
            // is the provided owner, so the view model is scoped to this entry.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras pass them on; any other owner gets the
            // empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the HistoryViewModel already held in the owner's store or creates one
            // through the Hilt factory, so recompositions keep the same instance.
            ViewModel viewModel = ViewModelKt.viewModel(HistoryViewModel.class, owner, null, hiltViewModelFactory, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            HistoryViewModel historyViewModel = (HistoryViewModel) viewModel;
            composer.startReplaceGroup(1399634590);
            NavHostController navController = this.$navController;
            // changedInstance compares navController with the instance recorded in the last
            // composition, and rememberedValue reads this group's stored slot.
            boolean changed = composer.changedInstance(navController);
            Object onBack = composer.rememberedValue();
            // A new callback is built only when changed is true or the stored value is Composer.Empty.
            // Otherwise the stored instance is reused.
            if (changed || onBack == Composer.Companion.getEmpty()) {
                // Kind 5 falls to the default branch of NavigationActions, which navigates back.
                onBack = new NavigationActions(navController, 5);
                composer.updateRememberedValue(onBack);
            }
            Function0 onBackAction = (Function0) onBack;
            composer.endReplaceGroup();
            HistoryComposables.HistoryScreen(historyViewModel, id, onBackAction, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Parses simId and looks up the view model as historyScreen does, then remembers two
     * callbacks, one for going back and one for opening this SIM's history, each in its own
     * replace group.
     */
    private Unit simDetailScreen(AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        BaseBundle bundle = backStackEntry.getArguments();
        // only a positive simId from the route arguments is used
        Integer simId = null;
        if (bundle != null) {
            int value = bundle.getInt("simId", 0);
            Integer boxedValue = value;
            if (value > 0) {
                simId = boxedValue;
            }
        }
        if (simId != null) {
            int id = simId;
            ComposerImpl composer = (ComposerImpl) $composer;
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = ViewModelKt.viewModel(SimDetailViewModel.class, owner, null, hiltViewModelFactory, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            SimDetailViewModel simDetailViewModel = (SimDetailViewModel) viewModel;
            composer.startReplaceGroup(1399614558);
            NavHostController navController = this.$navController;
            boolean changed = composer.changedInstance(navController);
            Object onBack = composer.rememberedValue();
            // One Empty marker is fetched here and compared in both remembered groups below.
            Object empty = Composer.Companion.getEmpty();
            if (changed || onBack == empty) {
                // Kind 4 navigates back.
                onBack = new NavigationActions(navController, 4);
                composer.updateRememberedValue(onBack);
            }
            Function0 onBackAction = (Function0) onBack;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1399617019);
            // The id feeds historyChanged alongside navController because DeferredAction captures both.
            // Dropping the id check could keep a callback that opens an earlier SIM's history.
            boolean historyChanged = composer.changedInstance(navController) | composer.changed(id);
            Object onHistory = composer.rememberedValue();
            if (historyChanged || onHistory == empty) {
                // With id 7, invoking this callback navigates to history/7.
                onHistory = new DeferredAction(id, 0, navController);
                composer.updateRememberedValue(onHistory);
            }
            Function0 onHistoryAction = (Function0) onHistory;
            composer.endReplaceGroup();
            SimDetailComposables.SimDetailScreen(simDetailViewModel, id, onBackAction, onHistoryAction, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the log viewer with one remembered back callback, NavigationActions kind 3. It reads
     * no route arguments and needs no view model.
     */
    private Unit logViewerScreen(AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceGroup(1399597566);
        NavHostController navController = this.$navController;
        boolean changed = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (changed || onBack == Composer.Companion.getEmpty()) {
            onBack = new NavigationActions(navController, 3);
            composer.updateRememberedValue(onBack);
        }
        Function0 onBackAction = (Function0) onBack;
        composer.endReplaceGroup();
        LogViewerScreen.Content(onBackAction, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws settings with two remembered callbacks, each keyed only on navController: kind 1 goes
     * back and kind 2 opens the log viewer.
     */
    private Unit settingsScreen(AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceGroup(1399589054);
        NavHostController navController = this.$navController;
        boolean changed = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || onBack == empty) {
            onBack = new NavigationActions(navController, 1);
            composer.updateRememberedValue(onBack);
        }
        Function0 onBackAction = (Function0) onBack;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1399591568);
        boolean logsChanged = composer.changedInstance(navController);
        Object onLogs = composer.rememberedValue();
        if (logsChanged || onLogs == empty) {
            onLogs = new NavigationActions(navController, 2);
            composer.updateRememberedValue(onLogs);
        }
        Function0 onLogsAction = (Function0) onLogs;
        composer.endReplaceGroup();
        SettingsUi.SettingsScreen(onBackAction, onLogsAction, null, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the dashboard with a Hilt view model looked up as on the SIM screens, the current
     * Android Context, a settings callback and a SIM tap callback.
     */
    private Unit dashboardScreen(AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        composer.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = ViewModelKt.viewModel(DashboardViewModel.class, owner, null, hiltViewModelFactory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        DashboardViewModel dashboardViewModel = (DashboardViewModel) viewModel;
        // consume reads LocalContext at this point in the composition.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(1399578447);
        NavHostController navController = this.$navController;
        boolean changed = composer.changedInstance(navController);
        Object onSettings = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || onSettings == empty) {
            // Kind 0 navigates to the settings route.
            onSettings = new NavigationActions(navController, 0);
            composer.updateRememberedValue(onSettings);
        }
        Function0 onSettingsAction = (Function0) onSettings;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1399581322);
        boolean simClickChanged = composer.changedInstance(navController);
        Object rememberedSimClick = composer.rememberedValue();
        if (simClickChanged || rememberedSimClick == empty) {
            // AppNavGraph kind 1 takes the tapped SIM id as an Integer and opens that SIM's
            // sim_detail route.
            rememberedSimClick = new AppNavGraph(navController, 1);
            composer.updateRememberedValue(rememberedSimClick);
        }
        Function1 onSimClick = (Function1) rememberedSimClick;
        composer.endReplaceGroup();
        CollectKt.DashboardScreen(dashboardViewModel, context, onSettingsAction, onSimClick, null, composer, 0);
        return Unit.INSTANCE;
    }
}
