package keepalive.scheduler;

import app.keepalive.compose.SettingsUi;
import app.keepalive.widgets.SectionCards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda with two shapes: the String constructor sets mode 0 and renders an InfoLine, the
 * lambda constructor sets mode 1 and renders a SectionCard. content and action hold different
 * types in each mode, so every constructor must stay paired with its own switch branch.
 */
public final class ScreenContentLambda implements Function2 {
    public final int mode;
    public final int intArg;
    public final int flags;
    public final Object content;
    public final Object action;
    public final int changed;

    public ScreenContentLambda(int intArg, int flags, Function2 composeLambda, Function0 action, int changed) {
        this.mode = 1;
        this.intArg = intArg;
        this.flags = flags;
        this.content = composeLambda;
        this.action = action;
        this.changed = changed;
    }

    public ScreenContentLambda(String firstText, String secondText, int intArg, int flags, int changed) {
        this.mode = 0;
        this.content = firstText;
        this.action = secondText;
        this.intArg = intArg;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedCount) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedCount).getClass();
                // Mode 0 ORs 1 into flags, but mode 1 ORs it into changed, so the field passed
                // through updateChangedFlags differs by branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int value = this.intArg;
                SettingsUi.LabeledValue((String) this.content, (String) this.action, value, composer, updatedFlags, this.changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedCount).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SectionCards.SectionCard(this.intArg, this.flags, (Function2) this.content, (Function0) this.action, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
