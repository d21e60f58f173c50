package app.picker;

/**
 * Sizes of the month chip grid (app/logs/LogViewerLambda kind 1): a month chip is at least this wide, in dp, as
 * MonthCellWidth in editor/ScheduleFormUi.kt.
 */
public final class PickerSizes {
    public static final float minCellWidth = 124.0F;

    private PickerSizes() {
    }
}
