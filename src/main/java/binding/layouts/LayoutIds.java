/*
 * Static map from binding layout tag strings to layout resource ids, holding one entry.
 */
package binding.layouts;

import flc.ast.R;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

    static {
        layoutIds.put("layout/layout_common_no_data_0", R.layout.layout_common_no_data);
    }
}
