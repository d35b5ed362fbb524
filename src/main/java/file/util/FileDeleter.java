/*
 * Declares a one-method file deletion contract, with a shared FileDeleterImpl instance as DEFAULT.
 */
package file.util;

import java.io.File;

public interface FileDeleter {
	FileDeleterImpl DEFAULT = new FileDeleterImpl();

	void delete(File file);
}
