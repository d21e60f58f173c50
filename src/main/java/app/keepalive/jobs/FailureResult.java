/*
 * SendResult variant carrying a failure reason and a flag for whether the failure is permanent.
 * Equality and hashing cover both fields.
 */
package app.keepalive.jobs;

public final class FailureResult extends SendResult {

    public final String reason;
    public final boolean permanent;

    public FailureResult(String reason, boolean permanent) {
        this.reason = reason;
        this.permanent = permanent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureResult)) return false;
        FailureResult that = (FailureResult) other;
        // reason must be non-null, since equals is called on it directly.
        return reason.equals(that.reason)
                && permanent == that.permanent;
    }

    @Override
    public int hashCode() {
        // e.g. permanent=true contributes Boolean.hashCode 1231, added to 31 times the reason
        // hash.
        return Boolean.hashCode(permanent) + reason.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Failure(" + "reason=" + reason + ", permanent=" + permanent + ')';
    }
}
