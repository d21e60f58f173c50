package app.keepalive.editor;

import app.keepalive.dao.EndMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

/**
 * Click action that switches the end mode to ON_DATE. Unlike the other end-mode choices, it also
 * sets enabledState to true.
 */
public final class OnDateSelector implements Function0 {
    public final NumberDraft itemTwo;
    public final NumberDraft itemThree;
    public final NumberDraft itemFour;
    public final Function1 callback;
    public final Function2 sink;
    public final MutableState dayState;
    public final MutableState monthState;
    public final MutableState weekState;
    public final MutableIntState timeValue;
    public final MutableIntState dayValue;
    public final MutableState sentState;
    public final MutableState dateState;
    public final MutableState dateMode;
    public final MutableState countState;
    public final MutableState enabledState;
    public final MutableIntState dateValue;
    public final int index;
    public final NumberDraft itemOne;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // reading the field makes sure ScheduleFormUi is initialised
        float rowHeight = ScheduleFormUi.ROW_HEIGHT_DP;
        // Both writes come before the emit call, so any state it reads already reflects ON_DATE.
        this.dateMode.setValue(EndMode.ON_DATE);
        this.enabledState.setValue(Boolean.TRUE);
        // dateMode goes in the sixth slot, where EndModeSelector passes its end-mode state. Moving
        // it changes which role emitScheduleIfValid gives it.
        ScheduleFormUi.emitScheduleIfValid(this.index, this.callback, this.sink, this.dayState, this.monthState, this.weekState, this.sentState, this.dateState, this.dateMode, this.countState, this.timeValue, this.dayValue, this.dateValue, this.itemOne, this.itemTwo, this.itemThree, this.itemFour);
        return Unit.INSTANCE;
    }

    public OnDateSelector(int index, Function1 callback, Function2 sink, MutableState dateMode, MutableState enabledState, MutableState dayState, MutableState monthState, MutableState weekState, MutableState sentState, MutableState dateState, MutableState countState, MutableIntState timeValue, MutableIntState dayValue, MutableIntState dateValue, NumberDraft itemOne, NumberDraft itemTwo, NumberDraft itemThree, NumberDraft itemFour) {
        this.dateMode = dateMode;
        this.enabledState = enabledState;
        this.index = index;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.callback = callback;
        this.sink = sink;
        this.dayState = dayState;
        this.monthState = monthState;
        this.weekState = weekState;
        this.sentState = sentState;
        this.dateState = dateState;
        this.countState = countState;
        this.timeValue = timeValue;
        this.dayValue = dayValue;
        this.dateValue = dateValue;
    }
}
