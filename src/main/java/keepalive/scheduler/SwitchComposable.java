package keepalive.scheduler;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ExposedDropdownMenuDefaults.TrailingIcon with enabled, unless the low two bits of changedArg
 * are 2 and getSkipping() returns true, in which case only skipToGroupEnd() runs.
 */
public final class SwitchComposable implements Function2 {
    public final boolean enabled;

    public SwitchComposable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(this.enabled, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
