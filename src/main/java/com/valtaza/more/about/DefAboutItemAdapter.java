package com.valtaza.more.about;

import about.ui.AboutItemProvider;

import com.valtaza.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * "About" rows (AboutItemProvider mode 0); the last row has no divider.
 */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new AboutItemProvider(this, 0));
    }

    /**
     * Counts the data rows only; any header, footer or empty view is left out.
     */
    public int getRealDataCount() {
        return getData().size();
    }
}
