/*
 * Shows the video files of either the play-history folder or the recently-added folder, chosen by
 * comparing the static sTitle with the play-history string. The list is reloaded and sorted newest
 * first in onResume, so coming back from playback or a dialog refreshes it. Tapping a row puts the
 * file path and record flag into VideoPlayActivity's static fields and starts it. Tapping the more
 * icon opens MoreDialog, whose option callback deletes, shares or shows details for the file.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PlayerAdapter;
import flc.ast.databinding.ActivityMore2Binding;
import flc.ast.dialog.FileInformationDialog;
import flc.ast.dialog.MoreDialog;

import hfel.jqys.moxk.R;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import listener.DelRecordListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import util.FileUtil2;
import util.StoragePathUtil;

public class MoreActivity2 extends BaseAc<ActivityMore2Binding> {
    /**
     * Static and must be set before launch. initView compares it with the play-history string, and
     * the outcome picks the folder.
     */
    public static String sTitle;
    public PlayerAdapter mPlayerAdapter;
    private boolean mIsPlayHistory;

    /**
     * MoreDialog's listener: option 0 deletes, 1 shares, 2 shows the file details.
     */
    public interface MoreOptionCallback extends MoreDialog.OptionSelectListener {
        void onOptionSelected(int option);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more2;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.titleText.setText(sTitle);

        // Decides both the folder listed in onResume and the record flag handed to
        // VideoPlayActivity.
        mIsPlayHistory = sTitle.equals(getString(R.string.play_history));

        mDataBinding.recycleList.setLayoutManager(new LinearLayoutManager(mContext));
        mPlayerAdapter = new PlayerAdapter();
        mDataBinding.recycleList.setAdapter(mPlayerAdapter);
        // The more icon is registered as a child click and routed to the same handler as row
        // clicks.
        mPlayerAdapter.addChildClickViewIds(R.id.ivMore);
        mPlayerAdapter.setOnItemClickListener(this);
        mPlayerAdapter.setOnItemChildClickListener(this);
        // Shown when the chosen folder has no files.
        mPlayerAdapter.setEmptyView(R.layout.layout_empty2);
        mDataBinding.backButton.setOnClickListener(this);
    }

    /**
     * Left empty because loading happens in onResume, which runs on every return to this screen.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        File file = mPlayerAdapter.getItem(position);
        // Row clicks and child clicks both arrive here, and the view id tells the more icon apart
        // from a row tap.
        if (view.getId() == R.id.ivMore) {
            MoreDialog moreDialog = new MoreDialog(mContext, file, new MoreOptionCallback() {
                @Override
                public void onOptionSelected(int option) {
                    BaseSmartDialog generalDialog;
                    // Deletion is confirmed first. DelRecordListener receives the file and its
                    // list position.
                    if (option == 0) {
                        generalDialog = new GeneralEvtDialog.Builder(MoreActivity2.this)
                            .content(getString(R.string.sure_del_this_record))
                            .rightBtnTextColor(Color.RED)
                            .rightBtnListener(new DelRecordListener(MoreActivity2.this, file, position))
                            .build();
                    } else if (option == 1) {
                        IntentUtil.shareFile(mContext, file.getPath());
                        // Sharing needs no extra dialog, so the method returns before show().
                        return;
                    } else if (option == 2) {
                        generalDialog = new FileInformationDialog(mContext);
                        ((FileInformationDialog) generalDialog).setCurrentFile(file.getPath());
                    } else {
                        // Any other option value shows nothing.
                        return;
                    }
                    generalDialog.show();
                }
            });
            moreDialog.show();
        } else {
            // These static fields carry the path and the history flag into VideoPlayActivity.
            VideoPlayActivity.videoPlayUrl = file.getPath();
            VideoPlayActivity.isRecord = mIsPlayHistory;
            startActivity(VideoPlayActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folder is play_history or recently_add under the storage root, picked by
        // mIsPlayHistory.
        List<File> list = FileUtil2.listFilesInDir(StoragePathUtil.getRootPath() + (mIsPlayHistory ? "/play_history" : "/recently_add"));

        // newest first
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                // The arguments are swapped so that later times sort first. For times 100 and 200,
                // compare returns 1 and the older file moves after the newer one.
                return Long.compare(file2.lastModified(), file1.lastModified());
            }
        });

        mPlayerAdapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        // Blocks repeated taps before the back check.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
