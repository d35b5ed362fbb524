/*
 * Binds a ranked movie row into item_more_new: thumbnail, name, a year-and-tags line, joined
 * actors, the description and the total score. The total score's color depends on the row's
 * position, so the first three rows stand out. Values are rebuilt on each bind by one provider.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfel.jqys.moxk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class MoreNewAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {
    public MoreNewAdapter() {

        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_more_new;
            }

            @Override
            public void convert(@NonNull final BaseViewHolder baseViewHolder, final Object o) {
                // Unchecked cast; the extra data must be StkResMovieExtra for releaseDate and
                // actorList.
                final StkResBeanExtraData<StkResMovieExtra> itemData = (StkResBeanExtraData<StkResMovieExtra>) o;
                Glide.with(getContext()).load(itemData.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivImage));
                baseViewHolder.setText(R.id.tvName, itemData.getName());
                // Reversed copy, so the bean's own tag list keeps its order across binds
                final List<?> tagNames = new ArrayList<>(itemData.getTagNameList());
                Collections.reverse(tagNames);
                final String tagListText = tagNames.toString();
                // Same label rule as MoreHotAdapter: "[Crime, Drama]" becomes "Crime/ Drama", and
                // an empty list becomes an empty label.
                final String tagsLabel = tagListText.replace(",", "/").substring(1, tagListText.length() - 1);
                final String releaseDate = itemData.getExtraData().releaseDate;
                // At most four leading characters, so a date string starting "2019-" yields
                // "2019".
                String year = releaseDate.substring(0, Math.min(releaseDate.length(), 4));
                baseViewHolder.setText(R.id.tvTag, year + " " + tagsLabel);
                final List<StkResMovieExtra.Actor> actorList = itemData.getExtraData().actorList;
                final StringBuilder sb = new StringBuilder();
                // Joins actor names with "、" and adds no separator after the last name.
                for (int i = 0; i < actorList.size(); ++i) {
                    sb.append(actorList.get(i).name);
                    if (i != actorList.size() - 1) {
                        sb.append("、");
                    }
                }
                baseViewHolder.setText(R.id.tvActor, sb.toString());
                baseViewHolder.setText(R.id.tvDesc, itemData.getDesc());
                // The raw score total is shown here, not an average per vote.
                baseViewHolder.setText(R.id.tvScoreTotal, String.valueOf(itemData.getScore_total()));
                // Layout position at bind time decides the color: position 0 gets "#D40000", 1
                // gets "#FF6402", 2 gets "#E6A400", and every later position gets "#000000".
                final int layoutPosition = baseViewHolder.getLayoutPosition();
                baseViewHolder.setTextColor(R.id.tvScoreTotal, Color.parseColor(layoutPosition != 0 ? ((layoutPosition != 1) ? ((layoutPosition != 2) ? "#000000" : "#E6A400") : "#FF6402") : "#D40000"));
            }
        });
    }
}
