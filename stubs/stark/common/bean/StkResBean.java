// Stand-in for the stark resource API (StkResBean): one resource of a list.
package stark.common.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StkResBean {
    private final String name, url, thumbUrl, desc;
    private final List<String> tagNameList = new ArrayList<>();
    private final int score_total, score_count;

    /** Read from the server's JSON; missing strings are "", a missing list is empty. */
    public StkResBean(JSONObject o) {
        name = o.optString("name");
        url = o.optString("url");
        thumbUrl = o.optString("thumbUrl");
        desc = o.optString("desc");
        JSONArray tags = o.optJSONArray("tagNameList");
        for (int i = 0; tags != null && i < tags.length(); i++) tagNameList.add(tags.optString(i));
        score_total = o.optInt("score_total");
        score_count = o.optInt("score_count");
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }
}
