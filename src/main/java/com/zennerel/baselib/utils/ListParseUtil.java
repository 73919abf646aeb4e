package com.zennerel.baselib.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes a list of beans as a list of one of their interface types.
 */
public class ListParseUtil {

    /**
     * Returns a new modifiable list with the elements of list, typed as the element type the
     * caller asks for. The array (callers size it from the list) only names that type; nothing is
     * checked: an element that is not of the asked type fails with ClassCastException where it
     * is used.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> parseList(Object[] array, List<?> list) {
        return new ArrayList<>((List<T>) list);
    }
}
