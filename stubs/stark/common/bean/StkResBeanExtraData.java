// Stand-in for the stark resource API (StkResBeanExtraData): a resource with type-specific extra data.
package stark.common.bean;

import org.json.JSONObject;

public class StkResBeanExtraData<T> extends StkResBean {
    private final T extraData;

    public StkResBeanExtraData(JSONObject o, T extraData) {
        super(o);
        this.extraData = extraData;
    }

    public T getExtraData() {
        return extraData;
    }
}
