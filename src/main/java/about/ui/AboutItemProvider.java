/*
 * Binds list rows for three adapter kinds, chosen by providerType: 0 binds about items, 1 binds
 * expandable knowledge rows, and any other value binds plain knowledge rows. Both knowledge kinds
 * load the title and answer string arrays into the adapter's fields on first bind, then index them
 * with the integer row item. getLayoutId picks a layout per kind, while getItemViewType reports 1
 * for every kind.
 */
package about.ui;

import flc.ast.R;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;

import flc.ast.adapter.Knowledge2Adapter;
import flc.ast.adapter.KnowledgeAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class AboutItemProvider extends BaseItemProvider {
    /**
     * Decides which adapter class is cast to in convert, so it must match the adapter passed in,
     * or binding throws ClassCastException.
     */
    public final int providerType;
    public final StkProviderMultiAdapter adapter;

    public AboutItemProvider(StkProviderMultiAdapter adapter, int providerType) {
        this.providerType = providerType;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.providerType) {
            case 0:
                AboutItem aboutItem = (AboutItem) obj;
                baseViewHolder.setText(R.id.tvAboutTitle, aboutItem.getTitle());
                // The divider is hidden only on the last real data row: with getRealDataCount 5,
                // position 4 hides it and positions 0 to 3 show it.
                baseViewHolder.setVisible(R.id.vDivider, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
            case 1:
                int knowledge2Index = ((Integer) obj).intValue();
                Knowledge2Adapter knowledge2Adapter = (Knowledge2Adapter) this.adapter;
                // The arrays are cached on the adapter instance, so later binds reuse them; both
                // are loaded again if either is null.
                if (knowledge2Adapter.titles == null || knowledge2Adapter.contents == null) {
                    knowledge2Adapter.titles = context.getResources().getStringArray(R.array.title);
                    knowledge2Adapter.contents = context.getResources().getStringArray(R.array.answer);
                }
                // Only the row whose binding position equals selectedIndex counts as expanded.
                boolean selected = baseViewHolder.getBindingAdapterPosition() == knowledge2Adapter.selectedIndex;
                // setGone with true hides the view, so true ^ selected hides the answer on every
                // row except the selected one.
                baseViewHolder.setGone(R.id.llAnswer, true ^ selected);
                TextView textView = baseViewHolder.getView(R.id.tvKnowledgeTitle);
                int arrowIcon = R.drawable.ic_arrow_collapsed;
                if (selected) {
                    arrowIcon = R.drawable.ic_arrow_expanded;
                }
                // Keeps the title icon on the left and puts the expanded or collapsed arrow on the
                // right.
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_knowledge_title, 0, arrowIcon, 0);
                // An index past the end of either array skips both setText calls, so the row keeps
                // whatever text its view already held.
                if (knowledge2Index < knowledge2Adapter.titles.length && knowledge2Index < knowledge2Adapter.contents.length) {
                    baseViewHolder.setText(R.id.tvKnowledgeTitle, knowledge2Adapter.titles[knowledge2Index]);
                    baseViewHolder.setText(R.id.tvAnswer, knowledge2Adapter.contents[knowledge2Index]);
                }
                return;
            default:
                int knowledgeIndex = ((Integer) obj).intValue();
                KnowledgeAdapter knowledgeAdapter = (KnowledgeAdapter) this.adapter;
                if (knowledgeAdapter.titles == null || knowledgeAdapter.contents == null) {
                    knowledgeAdapter.titles = context.getResources().getStringArray(R.array.title);
                    knowledgeAdapter.contents = context.getResources().getStringArray(R.array.answer);
                }
                // Same bounds rule as the expandable rows: an index at or past either array length
                // leaves the text unchanged.
                if (knowledgeIndex < knowledgeAdapter.titles.length && knowledgeIndex < knowledgeAdapter.contents.length) {
                    baseViewHolder.setText(R.id.tvKnowledgeTitle, knowledgeAdapter.titles[knowledgeIndex]);
                    baseViewHolder.setText(R.id.tvKnowledgeContent, knowledgeAdapter.contents[knowledgeIndex]);
                    return;
                }
                return;
        }
    }

    @Override
    public final int getItemViewType() {
        // Returns 1 for every providerType.
        switch (this.providerType) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.providerType) {
            case 0:
                return R.layout.item_about;
            case 1:
                return R.layout.item_knowledge2;
            default:
                return R.layout.item_knowledge;
        }
    }
}
