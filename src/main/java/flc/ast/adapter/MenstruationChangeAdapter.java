/*
 * Shows MenstrualChangesBean items through one MenstruationChangeItemProvider, which, unlike the
 * other adapters' providers here, is constructed with no arguments.
 */
package flc.ast.adapter;

import flc.ast.bean.MenstrualChangesBean;

import app.adapter.provider.MenstruationChangeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MenstruationChangeAdapter extends StkProviderMultiAdapter<MenstrualChangesBean> {
    public MenstruationChangeAdapter() {
        addItemProvider(new MenstruationChangeItemProvider());
    }
}
