/*
 * Shows Integer items via one AboutItemProvider given this adapter and 1, alongside public text
 * arrays and a selection index.
 */
package flc.ast.adapter;

import about.ui.AboutItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class Knowledge2Adapter extends StkProviderMultiAdapter<Integer> {

    public String[] titles;
    public String[] contents;
    /**
     * Starts at -1, which matches no array position.
     */
    public int selectedIndex = -1;

    public Knowledge2Adapter() {
        addItemProvider(new AboutItemProvider(this, 1));
    }
}
