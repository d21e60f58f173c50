package keepalive.scheduler;

import app.keepalive.components.OptionPickers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every OptionPicker argument and replays them on each call. Only flags is ORed with 1
 * and passed through updateChangedFlags; extra goes through as the last argument, and the changed argument from the
 * caller is ignored.
 */
public final class ParamsLambda implements Function2 {
    public final List items;
    public final int flags;
    public final int extra;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 onSelect;
    public final String hint;
    public final Function2 action;
    public final boolean dismissible;
    public final String label;
    public final Modifier modifier;

    public ParamsLambda(String title, String subtitle, List items, boolean enabled, Function1 onSelect, String hint, Function2 action, boolean dismissible, String label, Modifier modifier, int flags, int extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.hint = hint;
        this.action = action;
        this.dismissible = dismissible;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        List items = this.items;
        Modifier modifier = this.modifier;
        int extra = this.extra;
        OptionPickers.OptionPicker(this.title, this.subtitle, items, this.enabled, this.onSelect, this.hint, this.action, this.dismissible, this.label, modifier, composer, updatedFlags, extra);
        return Unit.INSTANCE;
    }
}
