package app.keepalive.ui;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

/**
 * Comparator for slot ordering.
 */
public final class SlotComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders by slot. Arguments that are not SimCardStub throw ClassCastException.
        return ComparisonsKt.compareValues(((SimCardStub) obj).slot, ((SimCardStub) obj2).slot);
    }
}
