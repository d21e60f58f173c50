/*
 * Binary searches over the first size elements of sorted int and long arrays, plus shared empty
 * arrays and a helper that throws IllegalArgumentException. Each search returns a negative number
 * exactly when the value is absent.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerHelpers {
    public static final int[] EMPTY_INTS = {};
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Returns the index of value, or the bitwise complement of its insertion point
    public static final int binarySearch(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int left = 0;
        // With size 0, right is -1, so the loop never runs and the result is ~0, which is -1;
        // elements at size and beyond are never read.
        int right = size - 1;
        while (left <= right) {
            // The unsigned shift keeps mid non-negative even when left + right overflows int.
            int mid = (left + right) >>> 1;
            int current = array[mid];
            if (current < value) {
                left = mid + 1;
            } else if (current > value) {
                right = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: searching 5 in {1, 3, 7} ends with left at 2 and returns -3; a caller gets 2
        // back with ~result.
        return ~left;
    }

    public static final int binarySearch(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int left = 0;
        int right = size - 1;
        while (left <= right) {
            int mid = (left + right) >>> 1;
            long current = array[mid];
            if (current < value) {
                left = mid + 1;
            } else if (current > value) {
                right = mid - 1;
            } else {
                return mid;
            }
        }
        return ~left;
    }

    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }
}
