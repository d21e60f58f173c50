package app.keepalive.editor;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.keepalive.SimUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Advances intervalState by one preset, then recalculates the editor with the same states.
 */
public final class DaySliderSnapper implements Function0 {
    public final int maxValue;
    public final MutableIntState intervalState;
    public final int limit;
    public final NumberDraft baseDraft;
    public final NumberDraft rateDraft;
    public final NumberDraft totalDraft;
    public final NumberDraft dailyLimitDraft;
    public final Function1 onUpdate;
    public final Function2 onChange;
    public final MutableState firstState;
    public final MutableState codeState;
    public final MutableState numberState;
    public final MutableIntState firstIntState;
    public final MutableIntState secondIntState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    public DaySliderSnapper(int maxValue, int limit, Function1 onUpdate, Function2 onChange, MutableState firstState, MutableState codeState, MutableState numberState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableIntState intervalState, MutableIntState firstIntState, MutableIntState secondIntState, NumberDraft baseDraft, NumberDraft rateDraft, NumberDraft totalDraft, NumberDraft dailyLimitDraft) {
        this.maxValue = maxValue;
        this.intervalState = intervalState;
        this.limit = limit;
        this.baseDraft = baseDraft;
        this.rateDraft = rateDraft;
        this.totalDraft = totalDraft;
        this.dailyLimitDraft = dailyLimitDraft;
        this.onUpdate = onUpdate;
        this.onChange = onChange;
        this.firstState = firstState;
        this.codeState = codeState;
        this.numberState = numberState;
        this.firstIntState = firstIntState;
        this.secondIntState = secondIntState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    /** Moves the interval to the preset after the closest one, capped at {@code maxValue}. */
    @Override
    public final Object invoke() {
        float spacing = ScheduleFormUi.ROW_HEIGHT_DP;
        MutableIntState intervalState = this.intervalState;
        int current = intervalState.getIntValue();
        // Only a strictly smaller distance replaces the best, so a tie keeps the lower index. If
        // presets k and k+1 are 10 and 20 and current is 15, k wins and the result is 20.
        int bestDistance = Integer.MAX_VALUE;
        int index = 0;
        int nearest = 0;
        int[] steps;
        while (true) {
            steps = SimUtils.INTERVAL_MINUTES;
            // Only the first 23 entries of INTERVAL_STEPS are scanned, so the array must hold at
            // least that many.
            if (index >= 23) {
                break;
            }
            int distance = Math.abs(steps[index] - current);
            if (distance < bestDistance) {
                nearest = index;
                bestDistance = distance;
            }
            index++;
        }
        // One past the nearest can reach 23, so it goes through coerceIn with bounds 0 and 22
        // before indexing.
        nearest++;
        intervalState.setIntValue(Math.min(steps[RangesKt.coerceIn(nearest, 0, 22)], maxValue));
        // Runs after the new value is stored, so recalculate sees the snapped interval.
        ScheduleFormUi.emitScheduleIfValid(limit, onUpdate, onChange, firstState, codeState, numberState, secondState, thirdState, fourthState, fifthState, firstIntState, secondIntState, intervalState, baseDraft, rateDraft, totalDraft, dailyLimitDraft);
        return Unit.INSTANCE;
    }
}
