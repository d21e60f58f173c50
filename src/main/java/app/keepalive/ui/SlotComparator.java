/*
 * Orders SimCardStub values by ascending slot number. Other fields are ignored, so cards in the
 * same slot compare as equal.
 */
package app.keepalive.ui;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

/**
 * Comparator for slot ordering.
 */
public final class SlotComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SimCardStub) first).slot, ((SimCardStub) second).slot);
    }
}
