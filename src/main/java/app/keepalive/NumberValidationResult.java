/*
 * Pairs an integer with a flag saying whether it passed validation. Equality and hashing use both
 * fields.
 */
package app.keepalive;

public final class NumberValidationResult {
    public final int value;
    public final boolean isValid;

    public NumberValidationResult(int value, boolean isValid) {
        this.value = value;
        this.isValid = isValid;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberValidationResult)) {
            return false;
        }
        NumberValidationResult that = (NumberValidationResult) other;
        return this.value == that.value && this.isValid == that.isValid;
    }

    public final int hashCode() {
        // The hash is value times 31 plus the boolean's hash. For example, value 2 with isValid
        // true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isValid) + (Integer.hashCode(this.value) * 31);
    }

    public final String toString() {
        return "NumberValidationResult(value=" + this.value + ", isValid=" + this.isValid + ")";
    }
}
