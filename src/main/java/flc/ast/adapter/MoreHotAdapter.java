/*
 * Binds a detailed movie row into item_more_hot: thumbnail, name, a tag line of release year and
 * tags, a joined actor list, and a score shown both as stars and as text. Every value is rebuilt
 * from the bean on each bind, and one provider serves all rows.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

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

public class MoreHotAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {
    public MoreHotAdapter() {

        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_more_hot;
            }

            @Override
            public void convert(@NonNull final BaseViewHolder baseViewHolder, final Object o) {
                // Unchecked cast; items must carry StkResMovieExtra extra data, since releaseDate
                // and actorList are read from it below.
                final StkResBeanExtraData<StkResMovieExtra> itemData = (StkResBeanExtraData<StkResMovieExtra>) o;
                Glide.with(getContext()).load(itemData.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivImage));
                baseViewHolder.setText(R.id.tvName, itemData.getName());
                // Reversed copy, so the bean's own tag list keeps its order across binds
                final List<?> tagNames = new ArrayList<>(itemData.getTagNameList());
                Collections.reverse(tagNames);
                final String tagListText = tagNames.toString();
                // Turns the list text into a slash-separated label. Replacing one character with
                // one keeps the length, so the indices still fit. Example: reversed tags [Crime,
                // Drama] give "[Crime, Drama]", then "[Crime/ Drama]", then "Crime/ Drama". An
                // empty list gives "[]" and then "".
                final String tagsLabel = tagListText.replace(",", "/").substring(1, tagListText.length() - 1);
                final String releaseDate = itemData.getExtraData().releaseDate;
                // Keeps at most the first four characters, so "2019-05-01" gives "2019"; shorter
                // text is kept whole, and releaseDate must not be null.
                String year = releaseDate.substring(0, Math.min(releaseDate.length(), 4));
                // For example, year "2019" and label "Crime/ Drama" show "2019 Crime/ Drama"; with
                // no tags the text ends in a space.
                baseViewHolder.setText(R.id.tvTag, year + " " + tagsLabel);
                final List<StkResMovieExtra.Actor> actorList = itemData.getExtraData().actorList;
                final StringBuilder sb = new StringBuilder();
                // Puts "、" between names but not after the last, so [A, B, C] gives "A、B、C" and an
                // empty list gives empty text.
                for (int i = 0; i < actorList.size(); ++i) {
                    sb.append(actorList.get(i).name);
                    if (i != actorList.size() - 1) {
                        sb.append("、");
                    }
                }
                baseViewHolder.setText(R.id.tvActor, sb.toString());
                // Average score per vote. For example, total 85 over count 10 gives 8.5, shown as
                // "8.5" and as 4.25 stars after halving. A movie with no votes shows 0.
                final float averageScore = itemData.getScore_count() == 0 ? 0 : itemData.getScore_total() / (float) itemData.getScore_count();
                ((RatingBar) baseViewHolder.getView(R.id.ratingbar)).setRating(averageScore / 2.0f);
                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                baseViewHolder.setText(R.id.tvScore, "评分: " + String.format("%.1f", averageScore));
            }
        });
    }
}
