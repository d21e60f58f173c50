package keepalive.scheduler;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ExposedDropdownMenuDefaults.TrailingIcon with expanded, unless the low two bits of changedArg
 * are 2 and getSkipping() returns true, in which case only skipToGroupEnd() runs.
 */
public final class DropdownTrailingIcon implements Function2 {
    public final boolean expanded;

    public DropdownTrailingIcon(boolean expanded) {
        this.expanded = expanded;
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
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(this.expanded, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
