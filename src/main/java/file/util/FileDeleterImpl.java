package file.util;

import java.io.File;

/**
 * Deletes a file, or a folder with everything in it. Null is ignored.
 */
public class FileDeleterImpl implements FileDeleter {
    @Override
    public void delete(File file) {
        if (file == null) return;
        // Null for a plain file or an unreadable folder, and then only the file itself is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The result is ignored, so a folder whose children were not all removed stays.
        file.delete();
    }
}
