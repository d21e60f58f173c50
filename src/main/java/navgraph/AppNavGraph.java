package navgraph;

import D1.H_2;
import D1.N_2;
import D1.P_2;

import androidx.navigation.NavGraphBuilder;

import helpers.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.SendLog;

/**
 * Behaviour depends on kind. Kind 0 receives the NavGraphBuilder and registers every destination.
 * Any other kind receives an Integer SIM id and navigates to that SIM's detail route.
 */
public final class AppNavGraph implements Function1 {
    public final int kind;
    public final H_2 $navController;

    public AppNavGraph(H_2 navController, int kind) {
        this.kind = kind;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                H_2 navHostController = $navController;
                // Each ScreenComposables kind (0 to 4) must match the route it is registered under
                // here.
                ScreenComposables screenComposables = new ScreenComposables(navHostController, 0);
                a2.f_2.r(navGraphBuilder, "dashboard", null, new Y.a(234121985, screenComposables, true), 254);
                ScreenComposables screenComposables2 = new ScreenComposables(navHostController, 1);
                a2.f_2.r(navGraphBuilder, "settings", null, new Y.a(625103800, screenComposables2, true), 254);
                ScreenComposables screenComposables3 = new ScreenComposables(navHostController, 2);
                a2.f_2.r(navGraphBuilder, "log_viewer", null, new Y.a(-268831111, screenComposables3, true), 254);

                // integer-typed argument for the {simId} route parameter
                A.H_2 argBuilder = new A.H_2(3);
                N_2 intType = P_2.a;
                A.H_2 typeHolder = (A.H_2) argBuilder.d;
                typeHolder.d = intType;
                N_2 chosenType = (N_2) typeHolder.d;
                N_2 fallbackType = P_2.d;
                // The fallback type applies only when no type was set. It was just set to intType,
                // so the argument is integer-typed.
                N_2 type = chosenType == null ? fallbackType : chosenType;
                D1.f_2 argument = new D1.f_2(type);
                List simIdArgs = s0.c_2.U(new D1.e_2(argument));
                ScreenComposables screenComposables4 = new ScreenComposables(navHostController, 3);
                // The {simId} placeholder must match the "simId" key read in ScreenComposables.
                // Renaming one breaks argument lookup.
                a2.f_2.r(navGraphBuilder, "sim_detail/{simId}", simIdArgs, new Y.a(-1162766022, screenComposables4, true), 252);
                A.H_2 typeHolder2 = (A.H_2) new A.H_2(3).d;
                typeHolder2.d = intType;
                N_2 chosenType2 = (N_2) typeHolder2.d;
                N_2 type2 = chosenType2 != null ? chosenType2 : fallbackType;
                D1.f_2 argument2 = new D1.f_2(type2);
                List simIdArgs2 = s0.c_2.U(new D1.e_2(argument2));
                ScreenComposables screenComposables5 = new ScreenComposables(navHostController, 4);
                // Each route gets its own argument list, built the same way as for sim_detail.
                a2.f_2.r(navGraphBuilder, "history/{simId}", simIdArgs2, new Y.a(-2056700933, screenComposables5, true), 252);
                return Unit.INSTANCE;
            default:
                // obj must be an Integer, or the cast throws. The "sim_detail/" prefix must match
                // the route registered in case 0.
                String route = SendLog.formatRoute("sim_detail/", (Integer) obj);
                AppHelpers.navigateTo($navController, route);
                return Unit.INSTANCE;
        }
    }

}
