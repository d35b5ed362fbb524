/*
 * Shows Integer items through a single GuideItemProvider, constructed with the value 1.
 */
package flc.ast.adapter;

import app.adapter.provider.GuideItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuideAdapter extends StkProviderMultiAdapter<Integer> {
    public GuideAdapter() {
        addItemProvider(new GuideItemProvider(1));
    }
}
