/*
 * One-argument callback that writes its argument into the MutableState it holds. kind is fixed at
 * construction and selects the cast: kind 0 expects a SendHistoryEntity, kind 1 a String, kinds 2
 * to 6 a Boolean, and any other kind a SimConfig. Each branch returns Unit.
 */
package app.keepalive.history;

import androidx.compose.runtime.MutableState;

import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SimConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // An argument of the wrong type fails its cast with ClassCastException before the state is
        // touched.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass the argument to Intrinsics.checkNotNullParameter with the name "it" before storing
                // it.
                SendHistoryEntity sendHistoryEntity = (SendHistoryEntity) value;
                Intrinsics.checkNotNullParameter(sendHistoryEntity, "it");
                state.setValue(sendHistoryEntity);
                return unit;
            case 1:
                String filterText = (String) value;
                Intrinsics.checkNotNullParameter(filterText, "it");
                state.setValue(filterText);
                return unit;
            case 2:
                Boolean languageMenuExpanded = (Boolean) value;
                // Unboxing through booleanValue() throws NullPointerException on null, so kinds 2
                // to 6 never store null.
                languageMenuExpanded.booleanValue();
                state.setValue(languageMenuExpanded);
                return unit;
            case 3:
                Boolean themeMenuExpanded = (Boolean) value;
                themeMenuExpanded.booleanValue();
                state.setValue(themeMenuExpanded);
                return unit;
            case 4:
                Boolean graceMenuExpanded = (Boolean) value;
                graceMenuExpanded.booleanValue();
                state.setValue(graceMenuExpanded);
                return unit;
            case 5:
                Boolean retentionMenuExpanded = (Boolean) value;
                retentionMenuExpanded.booleanValue();
                state.setValue(retentionMenuExpanded);
                return unit;
            case 6:
                Boolean endMenuExpanded = (Boolean) value;
                endMenuExpanded.booleanValue();
                float monthCellWidth = app.keepalive.editor.ScheduleFormUi.MONTH_CELL_WIDTH_DP;
                state.setValue(endMenuExpanded);
                return unit;
            default:
                // The default branch takes every kind outside 0 to 6. A null argument passes the
                // cast and is stored as it is.
                state.setValue((SimConfig) value);
                return unit;
        }
    }
}
