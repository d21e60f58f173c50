package app.keepalive.history;

import androidx.compose.runtime.MutableState;

import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SimConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that writes its argument straight into state. kind only selects the cast, so the caller
 * must pair kind with the value type the state holds.
 */
public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass the argument to Intrinsics.checkNotNullParameter with the name "it" before storing
                // it.
                SendHistoryEntity sendHistoryEntity = (SendHistoryEntity) o;
                Intrinsics.checkNotNullParameter(sendHistoryEntity, "it");
                state.setValue(sendHistoryEntity);
                return unit;
            case 1:
                String str = (String) o;
                Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            case 2:
                // Kinds 2 to 6 unbox the Boolean first. A null argument therefore throws
                // NullPointerException before state changes.
                Boolean bool = (Boolean) o;
                bool.booleanValue();
                state.setValue(bool);
                return unit;
            case 3:
                Boolean bool2 = (Boolean) o;
                bool2.booleanValue();
                state.setValue(bool2);
                return unit;
            case 4:
                Boolean bool3 = (Boolean) o;
                bool3.booleanValue();
                state.setValue(bool3);
                return unit;
            case 5:
                Boolean bool4 = (Boolean) o;
                bool4.booleanValue();
                state.setValue(bool4);
                return unit;
            case 6:
                Boolean bool5 = (Boolean) o;
                bool5.booleanValue();
                float rowHeight = app.keepalive.editor.ScheduleFormUi.ROW_HEIGHT_DP;
                state.setValue(bool5);
                return unit;
            default:
                // Every kind above 6 casts to SimConfig. A null argument passes the cast and is
                // stored as null.
                state.setValue((SimConfig) o);
                return unit;
        }
    }
}
