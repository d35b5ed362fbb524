/*
 * initData reads the title, path and duration of each external video from MediaStore and wraps
 * them in Video objects. VideoAdapter shows each one with a Glide thumbnail, the title and the
 * formatted duration. Taps on the adapter come back to onItemClickCallback through this activity,
 * which copies the picked file by path and then finishes. The list is read once when the screen
 * starts and is not refreshed afterwards.
 */
package flc.ast.activity;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.BaseAc;
import flc.ast.databinding.BaseBinding;

import hfel.jqys.moxk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

import util.FileUtil2;
import util.StoragePathUtil;

/**
 * Import screen: lists the device's videos, newest first; a tap copies the video into
 * <root>/recently_add and closes the screen.
 */
public class SelVideoActivity extends BaseAc<BaseBinding> {
    private VideoAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new VideoAdapter();
        list.setAdapter(mAdapter);
        // Passing the activity routes taps to onItemClickCallback below.
        mAdapter.setOnItemClickListener(this);
        // Shown when the query finds no videos or returns no cursor.
        mAdapter.setEmptyView(R.layout.layout_empty2);
    }

    @Override
    public void initData() {
        List<Video> videos = new ArrayList<>();
        // Order matters: initData reads these columns by index 0, 1 and 2.
        String[] columns = {MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        // try-with-resources closes the cursor. A null cursor is handled by the loop's check,
        // which leaves the list empty.
        try (Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                videos.add(new Video(c.getString(0), c.getString(1), c.getLong(2)));
            }
        }
        mAdapter.setList(videos);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = mAdapter.getItem(position).path;
        // The copy keeps the source's file name, e.g. /sdcard/DCIM/a.mp4 goes to
        // <root>/recently_add/a.mp4.
        FileUtil2.copyFile(path, StoragePathUtil.getRootPath() + "/recently_add/" + new File(path).getName());
        // The screen closes as soon as the copy call returns.
        finish();
    }

    public static class Video {
        public final String title;
        public final String path;
        /**
         * The MediaStore duration in milliseconds, formatted by the adapter with
         * TimeUtil.getHHmmss.
         */
        public final long duration;

        public Video(String title, String path, long duration) {
            this.title = title;
            this.path = path;
            this.duration = duration;
        }
    }

    public static class VideoAdapter extends StkProviderMultiAdapter<Video> {
        public VideoAdapter() {
            addItemProvider(new BaseItemProvider() {
                @Override
                public int getItemViewType() {
                    // This is the only view type the adapter registers, so every row uses this
                    // provider.
                    return 1;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_sel_video;
                }

                @Override
                public void convert(@NonNull BaseViewHolder holder, Object o) {
                    // The cast holds because initData sets only Video items on this adapter.
                    Video video = (Video) o;
                    ImageView ivImage = holder.getView(R.id.ivImage);
                    Glide.with(getContext()).load(video.path).into(ivImage);
                    holder.setText(R.id.tvName, video.title);
                    holder.setText(R.id.tvDuration, TimeUtil.getHHmmss(video.duration));
                }
            });
        }
    }
}
