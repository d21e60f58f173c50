/*
 * Immutable pair of flags for a send in progress and whether it is a retry, with value equality,
 * hashing and a readable string.
 */
package keepalive.scheduler;

public final class InFlightUiState {

    public final boolean isSending;

    public final boolean isRetry;

    public InFlightUiState(boolean isSending, boolean isRetry) {
        this.isSending = isSending;
        this.isRetry = isRetry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InFlightUiState)) {
            return false;
        }
        InFlightUiState inFlightUiState = (InFlightUiState) other;
        // Equal only when both flags match.
        return this.isSending == inFlightUiState.isSending && this.isRetry == inFlightUiState.isRetry;
    }

    @Override
    public final int hashCode() {
        // isSending true, isRetry false gives 1237 + 1231 * 31 = 39398.
        return Boolean.hashCode(this.isRetry) + (Boolean.hashCode(this.isSending) * 31);
    }

    @Override
    public final String toString() {
        return "InFlightUiState(isSending=" + this.isSending + ", isRetry=" + this.isRetry + ")";
    }
}
