/*
 * Lists recently added local files in the item_recently_add layout, showing for each one an image
 * that Glide loads from its path, its name, and a line with its last-modified time followed by
 * video info from FileUtil2.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import util.FileUtil2;

import hfel.jqys.moxk.R;

import java.io.File;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class RecentlyAddAdapter extends StkProviderMultiAdapter<File> {
    public RecentlyAddAdapter() {

        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_recently_add;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                File file = (File) o;
                ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
                Glide.with(getContext()).load(file.getPath()).into(ivImage);
                // The description line below shows the modification time in the "MM/dd HH:mm"
                // pattern, followed by FileUtil2.getVideoInfo for the same path.
                baseViewHolder.setText(R.id.tvName, file.getName());
                // Three spaces separate the time from the info.
                baseViewHolder.setText(R.id.tvDesc, TimeUtil.timeByPattern(file.lastModified(), "MM/dd HH:mm") + "   " + FileUtil2.getVideoInfo(file.getPath()));
            }
        });
    }
}
