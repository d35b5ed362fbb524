// Stand-in for the stark resource API (StkResMovieExtra): a movie's release date and actors.
package stark.common.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StkResMovieExtra {
    public String releaseDate;
    public List<Actor> actorList = new ArrayList<>();

    /** o may be null; missing values give "" and an empty list. */
    public StkResMovieExtra(JSONObject o) {
        releaseDate = o == null ? "" : o.optString("releaseDate");
        JSONArray actors = o == null ? null : o.optJSONArray("actorList");
        for (int i = 0; actors != null && i < actors.length(); i++) {
            Actor a = new Actor();
            JSONObject ao = actors.optJSONObject(i);
            a.name = ao == null ? "" : ao.optString("name");
            actorList.add(a);
        }
    }

    public static class Actor {
        public String name;
    }
}
