// Stand-in for the stark resource API (StkResApi): request parameters.
package stark.common.api;

import java.util.HashMap;
import java.util.Map;

public final class StkResApi {
    /** Paging parameters, sent as the query: page (0-based) and pageSize. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }
}
