package app.keepalive.ui;

import app.keepalive.compose.CollectKt;
import app.keepalive.ui.sim.SimDialogs;

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

/**
 * Content for sim dialog.
 */
public final class SimDialogContent implements L2.e_2 {
    public final int mode;
    public final Object sim;
    public final int slot;
    public final Object onAction;
    public final Object extra;
    public final int flags;

    /**
     * Mode 1: sim holds the view model, slot is the slot, and flags goes through Q.d_2.W.
     */
    public SimDialogContent(SimDetailViewModel simDetailViewModel, int i, L2.a action, L2.a action2, int i2) {
        this.mode = 1;
        this.sim = simDetailViewModel;
        this.slot = i;
        this.onAction = action;
        this.extra = action2;
        this.flags = i2;
    }

    /**
     * Mode 0 swaps roles: i lands in slot and is the value sent through Q.d_2.W, while i2 lands in
     * flags and is passed on unchanged.
     */
    public SimDialogContent(String str, String str2, c0.c_2 option, int i, int i2) {
        this.mode = 0;
        this.sim = str;
        this.onAction = str2;
        this.extra = option;
        this.slot = i;
        this.flags = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // The casts below hold only because each constructor fixes mode to match the types it
        // stores in sim, onAction and extra.
        switch (this.mode) {
            case 0:
                Q.m_2 composer = (Q.m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = Q.d_2.W(this.slot | 1);
                CollectKt.renderOptionRow((String) this.sim, (String) this.onAction, (c0.c_2) this.extra, composer, updateChangedFlags, this.flags);
                return z2.n_2.a;
            default:
                Q.m_2 composer2 = (Q.m_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = Q.d_2.W(this.flags | 1);
                SimDialogs.show((SimDetailViewModel) this.sim, this.slot, (L2.a) this.onAction, (L2.a) this.extra, composer2, updateChangedFlags2);
                return z2.n_2.a;
        }
    }
}
