package app.keepalive.ui;

import Q.Z_2;

import app.keepalive.editor.ScheduleFormUi;

/**
 * Actions that set a state to a fixed value.
 */
public final class StateSetterCallback implements L2.a {
    public final int kind;
    public final Z_2 state;

    public StateSetterCallback(int i, Z_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        // Kinds 0, 3, 5, 6, 7, 8, 13, 14 and 15 set FALSE, and kind 2 sets null. Kinds 1, 4 and 9
        // to 12 set TRUE, and so does any kind outside 0 to 15, including negatives.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return z2.n_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return z2.n_2.a;
            case 2:
                this.state.setValue(null);
                return z2.n_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return z2.n_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return z2.n_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return z2.n_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return z2.n_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return z2.n_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return z2.n_2.a;
            case 9:
                float f = ScheduleFormUi.ROW_HEIGHT_DP;
                this.state.setValue(Boolean.TRUE);
                return z2.n_2.a;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return z2.n_2.a;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return z2.n_2.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return z2.n_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return z2.n_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return z2.n_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return z2.n_2.a;
            default:
                this.state.setValue(Boolean.TRUE);
                return z2.n_2.a;
        }
    }
}
