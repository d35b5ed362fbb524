/*
 * Shows Integer items via one AboutItemProvider given this adapter and 2, through which the public
 * titles and contents arrays are reachable.
 */
package flc.ast.adapter;

import about.ui.AboutItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class KnowledgeAdapter extends StkProviderMultiAdapter<Integer> {

    public String[] titles;
    public String[] contents;

    public KnowledgeAdapter() {
        addItemProvider(new AboutItemProvider(this, 2));
    }
}
