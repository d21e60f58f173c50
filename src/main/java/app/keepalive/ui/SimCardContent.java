package app.keepalive.ui;

import android.content.Context;

import app.keepalive.dao.SimService;
import app.keepalive.compose.CollectKt;

/**
 * Content for sim card.
 */
public final class SimCardContent implements L2.e_2 {
    public final SimCardStub sim;
    public final Context context;
    public final long timeoutMillis;
    public final boolean keepaliveEnabled;
    public final SimService simService;
    public final L2.a onToggle;
    public final int flags;

    /**
     * Field values are passed to renderSimCard in constructor order.
     */
    public SimCardContent(SimCardStub simCardStub, Context context, long j, boolean z, SimService simService, L2.a action, int i) {
        this.sim = simCardStub;
        this.context = context;
        this.timeoutMillis = j;
        this.keepaliveEnabled = z;
        this.simService = simService;
        this.onToggle = action;
        this.flags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Q.m_2 composer = (Q.m_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed and throws on null. flags gets its lowest bit set
        // before Q.d_2.W, and every field is forwarded unchanged.
        int updateChangedFlags = Q.d_2.W(this.flags | 1);
        CollectKt.renderSimCard(this.sim, this.context, this.timeoutMillis, this.keepaliveEnabled, this.simService, this.onToggle, composer, updateChangedFlags);
        return z2.n_2.a;
    }
}
