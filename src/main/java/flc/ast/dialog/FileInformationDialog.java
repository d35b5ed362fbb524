/*
 * Shows a bottom dialog with the name, parent folder, size and last-modified time of one file
 * path. The path must be stored with setCurrentFile before initView reads it, and a touch outside
 * the dialog cancels it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import util.DateFormatUtil;
import util.FileUtil2;

import flc.ast.databinding.DialogFileInformationBinding;

import hfel.jqys.moxk.R;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

public class FileInformationDialog extends BaseSmartDialog<DialogFileInformationBinding>  {

    /**
     * Set only by setCurrentFile and read by initView, so it stays null if that call never
     * happened.
     */
    private String fileInformationPath;

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.tvFileInformationFileName.setText(FileUtil2.getFileName(fileInformationPath));
        // Parent directory of the path, keeping the trailing separator
        String dirName = "";
        if (!com.blankj.utilcode.util.StringUtils.isSpace(fileInformationPath)) {
            int lastSep = fileInformationPath.lastIndexOf(File.separator);
            if (lastSep != -1) {
                // The separator is kept: for "/a/b/c.mp4" lastSep is 4, so the location becomes
                // "/a/b/". A blank path, or one with no separator, leaves the location empty.
                dirName = fileInformationPath.substring(0, lastSep + 1);
            }
        }
        mDataBinding.tvFileInformationLocation.setText(dirName);
        mDataBinding.tvFileInformationSize.setText(FileUtil2.getFileSize(fileInformationPath));
        File file = FileUtil2.getFile(fileInformationPath);
        // If no file is found, -1 goes to the formatter in place of a timestamp, so null is never
        // dereferenced.
        mDataBinding.tvFileInformationImportDate.setText(DateFormatUtil.formatTime(file == null ? -1L : file.lastModified(), "yyyy/MM/dd HH:mm"));
    }

    public FileInformationDialog(@NonNull Context context) {
        super(context);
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
        return R.layout.dialog_file_information;
    }

    public void setCurrentFile(String fileInformationPath) {
        this.fileInformationPath = fileInformationPath;
    }
}
