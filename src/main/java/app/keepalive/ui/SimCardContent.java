package app.keepalive.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.keepalive.dao.SimService;
import app.keepalive.compose.CollectKt;

/**
 * Content for sim card.
 */
public final class SimCardContent implements Function2 {
    public final SimCardStub sim;
    public final Context context;
    public final long timeoutMillis;
    public final boolean keepaliveEnabled;
    public final SimService simService;
    public final Function0 onToggle;
    public final int flags;

    /**
     * Field values are passed to renderSimCard in constructor order.
     */
    public SimCardContent(SimCardStub simCardStub, Context context, long j, boolean z, SimService simService, Function0 action, int i) {
        this.sim = simCardStub;
        this.context = context;
        this.timeoutMillis = j;
        this.keepaliveEnabled = z;
        this.simService = simService;
        this.onToggle = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed and throws on null. flags gets its lowest bit set
        // before updateChangedFlags, and every field is forwarded unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CollectKt.renderSimCard(this.sim, this.context, this.timeoutMillis, this.keepaliveEnabled, this.simService, this.onToggle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
