package app.keepalive.editor;

import app.keepalive.SimUtils;
import app.keepalive.dao.RepeatMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.SetsKt;
import java.util.Set;
import kotlin.Unit;

/**
 * Callback for the schedule editor that branches on mode. Each branch updates one piece of form
 * state and then asks ScheduleFormUi to emit the schedule. What modeState holds depends on mode: a
 * RepeatMode for mode 1, and a Set of Integer for any mode other than 0 and 1.
 */
public final class DayPickerHandler implements Function1 {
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

    public DayPickerHandler(int index, int mode, Function1 callback, Function2 sink, MutableState modeState, MutableState dayState, MutableState monthState, MutableState weekState, MutableState sentState, MutableState dateState, MutableState countState, MutableIntState timeValue, MutableIntState dayValue, MutableIntState dateValue, NumberDraft itemOne, NumberDraft itemTwo, NumberDraft itemThree, NumberDraft itemFour) {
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

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // obj must be a Float here, because any other Number type fails the cast. The
                // rounded slider position is clamped to 0..22, the index range of
                // INTERVAL_MINUTES. So 4.6 reads entry 5, -3 reads entry 0 and 40 reads entry 22.
                int rounded = MathKt.roundToInt(((Float) ((Number) obj)).floatValue());
                int[] intervals = SimUtils.INTERVAL_MINUTES;
                int i = intervals[RangesKt.coerceIn(rounded, 0, 22)];
                // reading the field makes sure ScheduleFormUi is initialised
                float rowHeight = ScheduleFormUi.ROW_HEIGHT_DP;
                this.timeValue.setIntValue(i);
                // The argument order differs between branches, putting modeState and timeValue in
                // different slots. Reordering them changes which state emitScheduleIfValid reads
                // for each role.
                ScheduleFormUi.emitScheduleIfValid(this.index, this.callback, this.sink, this.modeState, this.dayState, this.monthState, this.weekState, this.sentState, this.dateState, this.countState, this.dayValue, this.dateValue, this.timeValue, this.itemOne, this.itemTwo, this.itemThree, this.itemFour);
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                // 0 maps to SELECTED_MONTHS, 1 to MONTHLY, and every other value, negatives
                // included, to EVERY_N_DAYS.
                RepeatMode repeatMode = intValue != 0 ? intValue != 1 ? RepeatMode.EVERY_N_DAYS : RepeatMode.MONTHLY : RepeatMode.SELECTED_MONTHS;
                // reading the field makes sure ScheduleFormUi is initialised
                float rowHeight = ScheduleFormUi.ROW_HEIGHT_DP;
                // Picking the mode already held returns without writing state or emitting again.
                if (repeatMode == ((RepeatMode) this.modeState.getValue())) {
                    return Unit.INSTANCE;
                }
                this.modeState.setValue(repeatMode);
                ScheduleFormUi.emitScheduleIfValid(this.index, this.callback, this.sink, this.dayState, this.monthState, this.weekState, this.modeState, this.sentState, this.dateState, this.countState, this.timeValue, this.dayValue, this.dateValue, this.itemOne, this.itemTwo, this.itemThree, this.itemFour);
                return Unit.INSTANCE;
            }
            default: {
                int intValue2 = ((Number) obj).intValue();
                // reading the field makes sure ScheduleFormUi is initialised
                float rowHeight = ScheduleFormUi.ROW_HEIGHT_DP;
                MutableState mutableState = this.modeState;
                // Toggles membership: a value already in the set is removed, otherwise it is
                // added. Tapping the same value twice restores the original set.
                mutableState.setValue(((Set) mutableState.getValue()).contains(Integer.valueOf(intValue2)) ? SetsKt.minus((Set) this.modeState.getValue(), Integer.valueOf(intValue2)) : SetsKt.plus((Set) this.modeState.getValue(), Integer.valueOf(intValue2)));
                ScheduleFormUi.emitScheduleIfValid(this.index, this.callback, this.sink, this.dayState, this.monthState, this.weekState, this.sentState, this.modeState, this.dateState, this.countState, this.timeValue, this.dayValue, this.dateValue, this.itemOne, this.itemTwo, this.itemThree, this.itemFour);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shorthand for the slider case, where mode is always 0.
     */
    public DayPickerHandler(int index, Function1 callback, Function2 sink, MutableState modeState, MutableState dayState, MutableState monthState, MutableState weekState, MutableState sentState, MutableState dateState, MutableState countState, MutableIntState timeValue, MutableIntState dayValue, MutableIntState dateValue, NumberDraft itemOne, NumberDraft itemTwo, NumberDraft itemThree, NumberDraft itemFour) {
        this.mode = 0;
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
