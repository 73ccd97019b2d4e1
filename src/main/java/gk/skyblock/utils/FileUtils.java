package gk.skyblock.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Writes the stream to the file, making its missing parent folders, and closes the stream.
     */
    public static void copyInputStreamToFile(InputStream inputStream, File file) throws IOException {
        // Absolute first: a bare file name has no parent, and calling mkdirs on null would throw.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
    }
}
