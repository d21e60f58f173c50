/*
 * Builds the app's navigation graph and handles the dashboard's SIM tap, with the branch chosen by
 * kind. Kind 0 runs as the NavHost builder lambda. It registers five destinations, each drawn by a
 * ScreenComposables of kind 0 to 4 that shares the same NavHostController, and it gives the two
 * SIM routes an integer simId argument. Any other kind treats its argument as a SIM id and
 * navigates to that SIM's detail route, so it relies on kind 0 having registered
 * sim_detail/{simId} first.
 */
package navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;

import helpers.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.ConcatHelpers;


public final class AppNavGraph implements Function1 {
    /**
     * Selects the branch in invoke. 0 registers the graph and anything else opens a SIM detail
     * screen; ScreenComposables creates kind 1 as the dashboard's SIM tap callback.
     */
    public final int kind;
    public final NavHostController $navController;

    public AppNavGraph(NavHostController navController, int kind) {
        this.kind = kind;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) arg;
                // Fails at once when the builder receiver is null.
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                NavHostController navHostController = $navController;
                ScreenComposables dashboardScreen = new ScreenComposables(navHostController, 0);
                // The static routes take no arguments and no deep links, so both lists are empty,
                // and the nulls leave the transitions unset.
                NavGraphBuilderKt.composable(navGraphBuilder, "dashboard", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(234121985, true, dashboardScreen));
                ScreenComposables settingsScreen = new ScreenComposables(navHostController, 1);
                NavGraphBuilderKt.composable(navGraphBuilder, "settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(625103800, true, settingsScreen));
                ScreenComposables logViewerScreen = new ScreenComposables(navHostController, 2);
                NavGraphBuilderKt.composable(navGraphBuilder, "log_viewer", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-268831111, true, logViewerScreen));

                // integer-typed argument for the {simId} route parameter
                NavArgumentBuilder simDetailArgBuilder = new NavArgumentBuilder();
                NavType intType = NavType.IntType;
                simDetailArgBuilder.setType(intType);
                NavType chosenType = simDetailArgBuilder.getType();
                NavType fallbackType = NavType.StringType;
                // setType was just called with the int type, so the int type is chosen; the string
                // fallback applies only to a builder with no type set.
                NavType simDetailType = chosenType == null ? fallbackType : chosenType;
                // The argument is not nullable and has no default value.
                NavArgument simDetailArgument = new NavArgument(simDetailType, false, null, false, false);
                // The argument is named "simId" after the route's {simId} placeholder; without that
                // name the route argument would not be parsed.
                List simDetailArgs = CollectionsKt.listOf(new NamedNavArgument("simId", simDetailArgument));
                ScreenComposables simDetailScreen = new ScreenComposables(navHostController, 3);
                NavGraphBuilderKt.composable(navGraphBuilder, "sim_detail/{simId}", simDetailArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1162766022, true, simDetailScreen));
                // The history route repeats the same int argument setup under the same name,
                // because history/{simId} uses the same placeholder.
                NavArgumentBuilder historyArgBuilder = new NavArgumentBuilder();
                historyArgBuilder.setType(intType);
                NavType historyChosenType = historyArgBuilder.getType();
                NavType historyType = historyChosenType != null ? historyChosenType : fallbackType;
                NavArgument historyArgument = new NavArgument(historyType, false, null, false, false);
                List historyArgs = CollectionsKt.listOf(new NamedNavArgument("simId", historyArgument));
                ScreenComposables historyScreen = new ScreenComposables(navHostController, 4);
                NavGraphBuilderKt.composable(navGraphBuilder, "history/{simId}", historyArgs, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-2056700933, true, historyScreen));
                // Registration returns Unit, as the Function1 contract of the NavHost builder
                // lambda expects.
                return Unit.INSTANCE;
            default:
                // arg must be an Integer, or the cast throws. The "sim_detail/" prefix must match
                // the route registered in case 0.
                String route = ConcatHelpers.formatRoute("sim_detail/", (Integer) arg);
                // The tap is handled through the same controller that the graph was registered on.
                AppHelpers.navigateTo($navController, route);
                return Unit.INSTANCE;
        }
    }

}
