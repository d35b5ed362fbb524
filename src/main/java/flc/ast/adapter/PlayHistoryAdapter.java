/*
 * Lists local files for play history, showing each file's name and an image loaded by Glide from
 * the file's own path into ivImage, in the item_play_history layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfel.jqys.moxk.R;

import java.io.File;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PlayHistoryAdapter extends StkProviderMultiAdapter<File> {
    public PlayHistoryAdapter() {

        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_play_history;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                File file = (File) o;
                ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
                // The path of the file itself is given to Glide, so the picture comes from the
                // file rather than a separate thumbnail.
                Glide.with(getContext()).load(file.getPath()).into(ivImage);
                // getName keeps the extension, so the text includes it.
                baseViewHolder.setText(R.id.tvName, file.getName());
            }
        });
    }
}
