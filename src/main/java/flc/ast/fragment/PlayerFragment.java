/*
 * Player home page that shows used and total internal storage, a horizontal list of play-history
 * videos and a vertical list of recently added videos. Both lists are read as files from folders
 * under the base storage path. They are reloaded each time the page becomes visible, and mHidden
 * carries that state between onResume and onHiddenChanged. Tapping an item passes the video to
 * VideoPlayActivity through static fields. The two "more" links open MoreActivity2 with a static
 * title, and importing a video first asks for a media permission.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.FileUtil2;
import util.StoragePathUtil;

import flc.ast.activity.MoreActivity2;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.adapter.PlayHistoryAdapter;
import flc.ast.adapter.RecentlyAddAdapter;
import flc.ast.databinding.FragmentPlayerBinding;

import hfel.jqys.moxk.R;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PlayerFragment extends BaseNoModelFragment<FragmentPlayerBinding> {
    private PlayHistoryAdapter mPlayHistoryAdapter;
    private RecentlyAddAdapter mRecentlyAddAdapter;
    /**
     * Holds the last onHiddenChanged value so that onResume skips a reload while the fragment is
     * hidden.
     */
    private boolean mHidden;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);

        mDataBinding.rvPlayHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPlayHistoryAdapter = new PlayHistoryAdapter();
        mDataBinding.rvPlayHistory.setAdapter(mPlayHistoryAdapter);
        mPlayHistoryAdapter.setOnItemClickListener(this);
        // Both adapters send taps to onItemClickCallback on this fragment, which tells the two
        // lists apart by adapter type.
        mPlayHistoryAdapter.setEmptyView(R.layout.layout_empty1);

        mDataBinding.rvRecentlyAdd.setLayoutManager(new LinearLayoutManager(mContext));
        mRecentlyAddAdapter = new RecentlyAddAdapter();
        mDataBinding.rvRecentlyAdd.setAdapter(mRecentlyAddAdapter);
        mRecentlyAddAdapter.setOnItemClickListener(this);
        mRecentlyAddAdapter.setEmptyView(R.layout.layout_empty2);

        mDataBinding.tvImportVideo.setOnClickListener(this);
        mDataBinding.tvMore1.setOnClickListener(this);
        mDataBinding.tvMore2.setOnClickListener(this);
    }

    @Override
    public void initData() {
       //内部储存空间信息
        StatFs internalMemory = StorageUtil.getInternalMemory();
        //已使用的内部存储空间大小
        long blockCountLong = internalMemory.getBlockCountLong();
        long availableBlocksLong = internalMemory.getAvailableBlocksLong();
        // Used space is total blocks minus available blocks, times the block size. For example,
        // 1000 blocks with 400 available at 4096 bytes each gives 600 × 4096 = 2,457,600 bytes.
        long usedBytes = (blockCountLong - availableBlocksLong) * internalMemory.getBlockSizeLong();
        String formatUsed = Formatter.formatShortFileSize(mContext, usedBytes);
        //总内部存储空间大小
        String formatTotal = StorageUtil.getTotalMemorySize(mContext, internalMemory);
        //将文件显示总大小
        mDataBinding.tvStorage.setText(formatUsed + "/" + formatTotal);

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvMore1:
                // sTitle is a static field on MoreActivity2, so it is set before startActivity.
                // This title is the only value the two "more" branches pass.
                MoreActivity2.sTitle = getString(R.string.play_history);
                startActivity(MoreActivity2.class);
                break;
            case R.id.tvMore2:
                MoreActivity2.sTitle = getString(R.string.recently_added);
                startActivity(MoreActivity2.class);
                break;
            case R.id.tvImportVideo:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_storage_permission))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // The selection screen opens only from onGranted; nothing is
                                // started here if the permission is refused.
                                startActivity(SelVideoActivity.class);
                            }
                        }).request();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //播放视频
        VideoPlayActivity.videoPlayUrl = ((File) adapter.getItem(position)).getPath();
        // The item is cast to File, which matches the lists built in getData. isRecord is true
        // only when the tap came from the play-history list.
        VideoPlayActivity.isRecord = adapter instanceof PlayHistoryAdapter;
        startActivity(VideoPlayActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden, so the flag prevents a reload that
        // nobody would see.
        if (!mHidden) {
            getData();
        }
    }

    private void getData() {
        //最近添加视频
        List<File> recentlyAdd = FileUtil2.getFileList(StoragePathUtil.getBasePath() + "/recently_add");
        // Sorts by lastModified in descending order, so the newest file comes first. Files with
        // equal times keep their listed order, because Collections.sort is stable.
        Collections.sort(recentlyAdd, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });
        mRecentlyAddAdapter.setList(recentlyAdd);

        //视频播放历史
        List<File> record = FileUtil2.getFileList(StoragePathUtil.getBasePath() + "/" + "play_history");
        // The play-history files get the same newest-first order.
        Collections.sort(record, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });
        mPlayHistoryAdapter.setList(record);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        // Reloads each time the page is shown again, so files added while it was hidden appear.
        if (!hidden) {
            getData();
        }
    }
}
