/*
 * Shows CycleChangeBean items through one CycleChangeItemProvider, which is given this adapter and
 * so can reach its public label field.
 */
package flc.ast.adapter;

import flc.ast.bean.CycleChangeBean;

import app.adapter.provider.CycleChangeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CycleChangeAdapter extends StkProviderMultiAdapter<CycleChangeBean> {

    public String label;

    public CycleChangeAdapter() {
        addItemProvider(new CycleChangeItemProvider(this));
    }
}
