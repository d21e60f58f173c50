/*
 * Holds a snapshot of the history screen's state in final fields: a loading flag, a display name,
 * the history list with its count, a flag for loading more, a flag for whether more remain,
 * retention days and a cleanup deleted count. copy makes a new snapshot from an existing one, with
 * a bitmask choosing which fields are kept from the source. The three-argument constructor builds
 * a starting snapshot with an empty name and list. equals, hashCode and toString cover all eight
 * fields.
 */
package app.keepalive.history;


import java.util.List;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import hashing.BooleanHash;
import hashing.IntHash;
import hashing.StringHash;

public final class HistoryUiState {
    public final boolean isLoading;
    public final String simDisplayName;
    public final List history;
    public final int historyCount;
    public final boolean isLoadingMore;
    public final boolean hasMore;
    public final int historyRetentionDays;
    public final Integer cleanupDeletedCount;

    public HistoryUiState(boolean isLoading, String simDisplayName, List history, int historyCount, boolean isLoadingMore, boolean hasMore, int historyRetentionDays, Integer cleanupDeletedCount) {
        Intrinsics.checkNotNullParameter(simDisplayName, "simDisplayName");
        Intrinsics.checkNotNullParameter(history, "history");
        this.isLoading = isLoading;
        this.simDisplayName = simDisplayName;
        this.history = history;
        this.historyCount = historyCount;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.historyRetentionDays = historyRetentionDays;
        this.cleanupDeletedCount = cleanupDeletedCount;
    }

    // Bits of mask select which values are taken from the source state
    public static HistoryUiState copy(HistoryUiState source, String simDisplayName, List history, int historyCount, boolean isLoadingMore, boolean hasMore, Integer cleanupDeletedCount, int mask) {
        // A clear bit 1 yields false, because there is no isLoading argument, and
        // historyRetentionDays always comes from source whatever the mask. For example, mask 3
        // keeps isLoading and the name and takes every other non-retention field from the
        // arguments.
        boolean newIsLoading = (mask & 1) != 0 ? source.isLoading : false;
        String newSimDisplayName = (mask & 2) != 0 ? source.simDisplayName : simDisplayName;
        List newHistory = (mask & 4) != 0 ? source.history : history;
        int newHistoryCount = (mask & 8) != 0 ? source.historyCount : historyCount;
        boolean newIsLoadingMore = (mask & 16) != 0 ? source.isLoadingMore : isLoadingMore;
        boolean newHasMore = (mask & 32) != 0 ? source.hasMore : hasMore;
        int newRetentionDays = source.historyRetentionDays;
        Integer newCleanupDeletedCount = (mask & 128) != 0 ? source.cleanupDeletedCount : cleanupDeletedCount;
        source.getClass();
        // The null checks run on the chosen values, so a null name or list argument fails only
        // when its bit leaves the argument selected.
        Intrinsics.checkNotNullParameter(newSimDisplayName, "simDisplayName");
        Intrinsics.checkNotNullParameter(newHistory, "history");
        return new HistoryUiState(newIsLoading, newSimDisplayName, newHistory, newHistoryCount, newIsLoadingMore, newHasMore, newRetentionDays, newCleanupDeletedCount);
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof HistoryUiState)) {
            return false;
        }
        HistoryUiState other = (HistoryUiState) value;
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simDisplayName, other.simDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.history, other.history)) {
            return false;
        }
        if (this.historyCount != other.historyCount) {
            return false;
        }
        if (this.isLoadingMore != other.isLoadingMore) {
            return false;
        }
        if (this.hasMore != other.hasMore) {
            return false;
        }
        if (this.historyRetentionDays != other.historyRetentionDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cleanupDeletedCount, other.cleanupDeletedCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running value with multiplier 31 in the same order equals
        // compares them, with a null cleanupDeletedCount adding 0.
        int nameHash = StringHash.combine(Boolean.hashCode(this.isLoading) * 31, 31, this.simDisplayName);
        int historyHash = (this.history.hashCode() + nameHash) * 31;
        int flagsHash = BooleanHash.combine(BooleanHash.combine(IntHash.combine(this.historyCount, historyHash, 31), 31, this.isLoadingMore), 31, this.hasMore);
        int retentionHash = IntHash.combine(this.historyRetentionDays, flagsHash, 31);
        Integer cleanupDeletedCount = this.cleanupDeletedCount;
        return retentionHash + (cleanupDeletedCount == null ? 0 : cleanupDeletedCount.hashCode());
    }

    @Override
    public final String toString() {
        return "HistoryUiState(isLoading=" + this.isLoading + ", simDisplayName=" + this.simDisplayName + ", history=" + this.history + ", historyCount=" + this.historyCount + ", isLoadingMore=" + this.isLoadingMore + ", hasMore=" + this.hasMore + ", historyRetentionDays=" + this.historyRetentionDays + ", cleanupDeletedCount=" + this.cleanupDeletedCount + ")";
    }

    public HistoryUiState(int historyRetentionDays, int mask, boolean isLoading) {
        // Starting state with an empty name and list, zero counts, both flags false and no cleanup
        // count. Mask bit 1 forces isLoading to false and bit 64 forces retention to 0; for
        // example, mask 64 with 30 days gives retention 0.
        this((mask & 1) != 0 ? false : isLoading, "", CollectionsKt.emptyList(), 0, false, false, (mask & 64) != 0 ? 0 : historyRetentionDays, null);
    }
}
