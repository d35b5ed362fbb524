package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * File helpers of the video screens: sizes, names, listing and copying.
 */
public final class FileUtil2 {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private FileUtil2() {
    }

    public static String getFileSize(String path) {
        return getFileSize(getFile(path));
    }

    /**
     * Human-readable size, e.g. "512B", "1.50MB"; a missing file gives "0B".
     */
    public static String getFileSize(File file) {
        // File.length() also returns 0 for a file that does not exist.
        double size = file == null ? 0 : file.length();
        // Below 1024 bytes the count is shown whole, e.g. "512B".
        if (size < 1024) return (long) size + "B";
        int unit = -1;
        // Stops at TB, so bigger sizes show as many TB. For example, 1572864 bytes becomes 1536 KB
        // and then 1.50MB.
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot.
        return String.format(Locale.US, "%.2f%s", size, UNITS[unit]);
    }

    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    /**
     * Null for a blank path.
     */
    public static File getFile(String path) {
        // A path of only whitespace also counts as blank.
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    /**
     * The files (not sub-folders) of a directory in a new list; empty if the directory is missing.
     */
    public static List<File> listFilesInDir(String dir) {
        List<File> list = new ArrayList<>();
        // listFiles returns null when dir is missing, is not a directory, or cannot be read.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) list.add(file);
            }
        }
        return list;
    }

    public static List<File> getFileList(String dir) {
        return listFilesInDir(dir);
    }

    /**
     * Copies src to dest, creating dest's folders; false if anything fails.
     */
    public static boolean copyFile(String src, String dest) {
        if (src == null || dest == null) return false;
        File target = new File(dest);
        File parent = target.getParentFile();
        // The result of mkdirs is ignored. If it fails, opening dest throws and the method returns
        // false.
        if (parent != null) parent.mkdirs();
        // An existing dest is overwritten. Both streams are closed by the try, even on failure.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the file, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            // A failure partway through leaves a partial dest file behind.
            return false;
        }
    }

    /**
     * File name without its extension, e.g. "/a/b/clip.mp4" gives "clip".
     */
    public static String getTitle(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot, such as ".mp4", whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The short text shown after the date in the "recently added" row: the file size.
     */
    public static String getVideoInfo(String path) {
        return getFileSize(path);
    }
}
