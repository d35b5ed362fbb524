/*
 * Lists local video files in the item_player layout, showing for each one an image that Glide
 * loads from its path, its name, a size text from FileUtil2 and a duration text. Every value is
 * worked out from the file on each bind.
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
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayerAdapter extends StkProviderMultiAdapter<File> {
    public PlayerAdapter() {

        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_player;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                File file = (File) o;
                ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
                Glide.with(getContext()).load(file.getPath()).into(ivImage);
                baseViewHolder.setText(R.id.tvName, file.getName());
                // The size text comes from FileUtil2.getFileSize.
                baseViewHolder.setText(R.id.tvSize, FileUtil2.getFileSize(file));
                // The duration is read from the media file by MediaUtil on every bind, with no
                // caching, and is then turned into text by TimeUtil.getHHmmss.
                baseViewHolder.setText(R.id.tvDuration, TimeUtil.getHHmmss(MediaUtil.getDuration(file.getPath())));
            }
        });
    }
}
