package app.keepalive.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Supplies a SimLabelContent for the title slot and a mode 0 ComposeSlotContent for the action
 * slot. The action slot runs content when activated.
 */
public final class SimCardContent2 implements Function2 {
    public final String displayName;
    public final long color;
    public final Function0 content;

    public SimCardContent2(String displayName, long color, Function0 content) {
        this.displayName = displayName;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changed).intValue();
        // Uses the same skip rule as the label: (flags & 3) == 2 and composer.getSkipping() is true.
        if ((flags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            SimLabelContent label = new SimLabelContent(this.displayName, this.color);
            ComposeSlotContent actions = new ComposeSlotContent(0, this.content);

            N.y_2.b((Function2) ComposableLambdaKt.rememberComposableLambda(1893974690, true, label, composer, 54), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(73178327, true, actions, composer, 54), 0.0f, null, null, composer, 3078, 246);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
