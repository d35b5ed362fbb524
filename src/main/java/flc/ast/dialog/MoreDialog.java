/*
 * Bottom dialog for one file that shows a Glide-loaded thumbnail, the file name, and its
 * modification time and size. It offers delete, share and details buttons, and each one reports a
 * fixed code to the constructor's listener: 0 for delete, 1 for share, 2 for details. The listener
 * is cast to MoreActivity2.MoreOptionCallback before each call, so it must be of that type.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import util.FileUtil2;

import flc.ast.activity.MoreActivity2;
import flc.ast.databinding.DialogMoreBinding;

import hfel.jqys.moxk.R;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.TimeUtil;

public class MoreDialog extends BaseSmartDialog<DialogMoreBinding> {
    private OptionSelectListener mCall;
    private File mFile;

    /**
     * The file must be non-null, because initView reads its path, name and timestamp. The listener
     * may be null; then delete only closes the dialog, and share and details do nothing.
     */
    public MoreDialog(@NonNull Context context, File file, OptionSelectListener optionSelectListener) {
        super(context);
        this.mFile = file;
        this.mCall = optionSelectListener;
    }

    @Override
    public void initView(View dialogRootView) {
        Glide.with(getContext()).load(mFile.getPath()).into(mDataBinding.ivImage);
        mDataBinding.tvName.setText(mFile.getName());
        String time = TimeUtil.timeByPattern(mFile.lastModified(), "yyyy/MM/dd HH:mm:ss");
        String fileSize = FileUtil2.getFileSize(mFile.getPath());
        mDataBinding.tvDesc.setText(time + " " + fileSize);
        mDataBinding.tvDel.setOnClickListener(this::deleteClick);
        mDataBinding.tvShare.setOnClickListener(this::shareClick);
        mDataBinding.tvDetails.setOnClickListener(this::detailsClick);
    }

    public interface OptionSelectListener {
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more;
    }

    /**
     * Only delete dismisses the dialog before it notifies the listener; share and details leave
     * the dialog open.
     */
    private void deleteClick(View view) {
        dismiss();
        if (this.mCall != null) {
            ((MoreActivity2.MoreOptionCallback) this.mCall).onOptionSelected(0);
        }
    }

    private void shareClick(View view) {
        if (this.mCall != null) {
            ((MoreActivity2.MoreOptionCallback) this.mCall).onOptionSelected(1);
        }
    }

    private void detailsClick(View view) {
        if (this.mCall != null) {
            ((MoreActivity2.MoreOptionCallback) this.mCall).onOptionSelected(2);
        }
    }
}
