package flc.ast.adapter;

import app.adapter.provider.GuideItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Items are bare Integer values, not entities.
 */
public class ColorAdapter extends StkProviderMultiAdapter<Integer> {
    public ColorAdapter() {
        // Kind 0 draws each value (1-based colour option, 0 for none) as a numbered colour dot.
        addItemProvider(new GuideItemProvider(0));
    }
}
