package helper;

import java.util.List;

public final class ListHelper {

    /**
     * The n-th element from the end, 1-based: get(list, 1) is the last one.
     */
    public static Object get(List<?> list, int n) {
        // n must be between 1 and size. A value of 0 or above size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }
}
