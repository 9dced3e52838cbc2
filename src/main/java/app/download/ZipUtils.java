/*
 * Extracts a zip archive into a folder, reading entries one at a time from a ZipInputStream. Each
 * target path goes through resolveEntry, which rejects any path outside the destination. Errors
 * reach the caller after the input stream is closed.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static void unzip(String zipFilePath, String unzipPath) throws Exception {

        ZipInputStream Zin = new ZipInputStream(new FileInputStream(zipFilePath));//输入源zip路径

        ZipEntry entry;

        try {

            while ((entry = Zin.getNextEntry()) != null) {

                String entryName = entry.getName();

                if (entry.isDirectory()) {
                    // Directory names end in a slash, which is dropped before the folders are
                    // made; "imgs/" becomes "imgs".
                    String name = entryName.substring(0, entryName.length() - 1);
                    File f = resolveEntry(unzipPath, name);
                    f.mkdirs();
                    continue;
                } else {

                    Log.e("ZIP", unzipPath + File.separator + entryName);
                    File file = resolveEntry(unzipPath, entryName);
                    if (!file.exists()) {
                        Log.e("ZIP", "Create the file:" + unzipPath + File.separator + entryName);
                        // Parent folders are made first because an archive may list a file without
                        // a separate entry for its directory.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // 获取文件的输出流
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        int len;
                        // Copies the current entry in 1024-byte chunks. read returns -1 at the end
                        // of this entry, not of the archive. An existing file is overwritten from
                        // the start.
                        byte[] buffer = new byte[1024];
                        // 读取（字节）字节到缓冲区
                        while ((len = Zin.read(buffer)) != -1) {
                            // 从缓冲区（0）位置写入（字节）字节
                            out.write(buffer, 0, len);
                            out.flush();
                        }
                    } finally {
                        out.close();
                    }
                }
            }

        } catch (Exception e) {

            throw e;

        } finally {

            Zin.close();

        }

    }

    private static File resolveEntry(String unzipPath, String entryName) throws IOException {
        // Both paths are canonicalised, which resolves ".." and links. For base "/d/cute" and
        // entry "../x.png", the target becomes "/d/x.png", fails the prefix test below and throws.
        String basePath = new File(unzipPath).getCanonicalPath();
        File target = new File(unzipPath + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        // The separator is appended so a sibling such as "/d/cute2" does not count as inside
        // "/d/cute"; the base folder itself is allowed.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + entryName);
        }
        // The returned File keeps the joined, uncanonicalised path.
        return target;
    }
}
