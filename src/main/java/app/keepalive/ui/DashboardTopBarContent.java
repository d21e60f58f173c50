package app.keepalive.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.keepalive.compose.bridge.TopAppBarBridge;

/**
 * Supplies a DashboardTitleContent for the title slot and a mode 0 ComposeSlotContent for the action
 * slot. The action slot runs onSettings when activated.
 */
public final class DashboardTopBarContent implements Function2 {
    public final String versionName;
    public final long labelColor;
    public final Function0 onSettings;

    public DashboardTopBarContent(String versionName, long labelColor, Function0 onSettings) {
        this.versionName = versionName;
        this.labelColor = labelColor;
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();
        // Uses the same skip rule as the label: (flags & 3) == 2 and composer.getSkipping() is true.
        if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            DashboardTitleContent title = new DashboardTitleContent(this.versionName, this.labelColor);
            ComposeSlotContent actions = new ComposeSlotContent(0, this.onSettings);

            TopAppBarBridge.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(1893974690, true, title, composer, 54), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(73178327, true, actions, composer, 54), 0.0f, null, null, composer, 3078, 246);
        }
        return Unit.INSTANCE;
    }
}
