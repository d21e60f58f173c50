package app.keepalive.editor;

import app.keepalive.SimUtils;

/**
 * Advances intervalState by one preset, then recalculates the editor with the same states.
 */
public final class DaySliderSnapper implements L2.a {
    public final int maxValue;
    public final Q.d0_2 intervalState;
    public final int limit;
    public final NumberDraft baseDraft;
    public final NumberDraft rateDraft;
    public final NumberDraft totalDraft;
    public final NumberDraft dailyLimitDraft;
    public final L2.c_2 onUpdate;
    public final L2.e_2 onChange;
    public final Q.Z_2 firstState;
    public final Q.Z_2 codeState;
    public final Q.Z_2 numberState;
    public final Q.d0_2 firstIntState;
    public final Q.d0_2 secondIntState;
    public final Q.Z_2 secondState;
    public final Q.Z_2 thirdState;
    public final Q.Z_2 fourthState;
    public final Q.Z_2 fifthState;

    public DaySliderSnapper(int maxValue, int limit, L2.c_2 onUpdate, L2.e_2 onChange, Q.Z_2 firstState, Q.Z_2 codeState, Q.Z_2 numberState, Q.Z_2 secondState, Q.Z_2 thirdState, Q.Z_2 fourthState, Q.Z_2 fifthState, Q.d0_2 intervalState, Q.d0_2 firstIntState, Q.d0_2 secondIntState, NumberDraft baseDraft, NumberDraft rateDraft, NumberDraft totalDraft, NumberDraft dailyLimitDraft) {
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
    public final Object a() {
        float spacing = EditorScreen.DEFAULT_SPACING;
        Q.d0_2 intervalState = this.intervalState;
        int current = intervalState.g();
        // Only a strictly smaller distance replaces the best, so a tie keeps the lower index. If
        // presets k and k+1 are 10 and 20 and current is 15, k wins and the result is 20.
        int bestDistance = Integer.MAX_VALUE;
        int index = 0;
        int nearest = 0;
        int[] steps;
        while (true) {
            steps = SimUtils.INTERVAL_STEPS;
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
        // One past the nearest can reach 23, so it goes through A2.A_2.x with bounds 0 and 22
        // before indexing.
        nearest++;
        intervalState.h(Math.min(steps[A2.A_2.x(nearest, 0, 22)], maxValue));
        // Runs after the new value is stored, so recalculate sees the snapped interval.
        EditorScreen.recalculate(limit, onUpdate, onChange, firstState, codeState, numberState, secondState, thirdState, fourthState, fifthState, firstIntState, secondIntState, intervalState, baseDraft, rateDraft, totalDraft, dailyLimitDraft);
        return z2.n_2.a;
    }
}
