package app.keepalive.editor;

import app.keepalive.SimUtils;
import app.keepalive.dao.EndMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

/**
 * Click action for the schedule editor. Mode 0 sets the end mode to NEVER and mode 1 sets it to
 * AFTER_N_SENDS. Any other mode steps timeValue down one entry in INTERVAL_MINUTES. Every path
 * then emits the schedule.
 */
public final class EndModeSelector implements Function0 {
    public final int mode;
    public final MutableState modeState;
    public final int index;
    public final NumberDraft itemOne;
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
    public final MutableState countState;
    public final MutableIntState dateValue;

    public EndModeSelector(int index, int mode, Function1 callback, Function2 sink, MutableState modeState, MutableState dayState, MutableState monthState, MutableState weekState, MutableState sentState, MutableState dateState, MutableState countState, MutableIntState timeValue, MutableIntState dayValue, MutableIntState dateValue, NumberDraft itemOne, NumberDraft itemTwo, NumberDraft itemThree, NumberDraft itemFour) {
        this.mode = mode;
        this.modeState = modeState;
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
        this.timeValue = timeValue;
        this.dayValue = dayValue;
        this.dateValue = dateValue;
        this.sentState = sentState;
        this.dateState = dateState;
        this.countState = countState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // reading the field makes sure ScheduleFormUi is initialised
        float rowHeight = ScheduleFormUi.ROW_HEIGHT_DP;
        switch (this.mode) {
            case 0:
                this.modeState.setValue(EndMode.NEVER);
                // Modes 0 and 1 pass modeState in the sixth slot, the same slot OnDateSelector
                // uses for its end-mode state.
                ScheduleFormUi.emitScheduleIfValid(this.index, this.callback, this.sink, this.dayState, this.monthState, this.weekState, this.sentState, this.dateState, this.modeState, this.countState, this.timeValue, this.dayValue, this.dateValue, this.itemOne, this.itemTwo, this.itemThree, this.itemFour);
                return Unit.INSTANCE;
            case 1:
                this.modeState.setValue(EndMode.AFTER_N_SENDS);
                ScheduleFormUi.emitScheduleIfValid(this.index, this.callback, this.sink, this.dayState, this.monthState, this.weekState, this.sentState, this.dateState, this.modeState, this.countState, this.timeValue, this.dayValue, this.dateValue, this.itemOne, this.itemTwo, this.itemThree, this.itemFour);
                return Unit.INSTANCE;
            default:
                // find the interval closest to the current value, then step one below it
                int intValue = this.timeValue.getIntValue();
                int i = 0;
                int i2 = Integer.MAX_VALUE;
                // The bound 23 and the clamp to 0..22 below assume INTERVAL_MINUTES has 23
                // entries. Starting from Integer.MAX_VALUE guarantees entry 0 is taken first, and
                // the strict comparison keeps the lower index on a tie.
                for (int i3 = 0; i3 < 23; i3++) {
                    int abs = Math.abs(SimUtils.INTERVAL_MINUTES[i3] - intValue);
                    if (abs < i2) {
                        i = i3;
                        i2 = abs;
                    }
                }
                // At the first entry, i - 1 is -1 and clamps to 0, so the value stays at the
                // smallest interval. A value between two entries snaps to the nearer one before
                // stepping: if it is closest to entry 5, the result is entry 4.
                int position = RangesKt.coerceIn(i - 1, 0, 22);
                int[] intervals = SimUtils.INTERVAL_MINUTES;
                int minutes = intervals[position];
                this.timeValue.setIntValue(minutes);
                // Same argument order as the slider branch of DayPickerHandler, the other path
                // that writes timeValue.
                ScheduleFormUi.emitScheduleIfValid(this.index, this.callback, this.sink, this.modeState, this.dayState, this.monthState, this.weekState, this.sentState, this.dateState, this.countState, this.dayValue, this.dateValue, this.timeValue, this.itemOne, this.itemTwo, this.itemThree, this.itemFour);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shorthand for the step-down action, where mode is always 2.
     */
    public EndModeSelector(int index, Function1 callback, Function2 sink, MutableState modeState, MutableState dayState, MutableState monthState, MutableState weekState, MutableState sentState, MutableState dateState, MutableState countState, MutableIntState timeValue, MutableIntState dayValue, MutableIntState dateValue, NumberDraft itemOne, NumberDraft itemTwo, NumberDraft itemThree, NumberDraft itemFour) {
        this.mode = 2;
        this.timeValue = timeValue;
        this.index = index;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.callback = callback;
        this.sink = sink;
        this.modeState = modeState;
        this.dayState = dayState;
        this.monthState = monthState;
        this.weekState = weekState;
        this.sentState = sentState;
        this.dateState = dateState;
        this.countState = countState;
        this.dayValue = dayValue;
        this.dateValue = dateValue;
    }
}
