/*
 * Appends timestamped text lines to crash.log in the photocollage/log folder under the app's files
 * directory, and echoes each line to standard output. Every writeLog call starts its own thread.
 * That thread first runs prepareLogDir, which removes an oversized log and creates the two folder
 * levels, then opens the file in append mode and writes the entry.
 */
package app.download;

import com.obravia.App;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppLog {

    public static String logDir = "/log/";
    public static String fileName = "crash.log";

    public static void writeLog(final String str) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    prepareLogDir();
                    // The path joins "/photocollage/" with logDir "/log/", giving a doubled slash
                    // that the file system reads as one. The true argument opens the file for
                    // appending rather than truncating.
                    FileWriter fw = new FileWriter(App.context.getFilesDir().toString() + "/photocollage/" + logDir + fileName,
                            true);
                    try {
                        // Each entry is preceded by CRLF, so entries sit on separate lines and the
                        // file begins with an empty line.
                        fw.write("\r\n");
                        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date();
                        String line = simpleFormat.format(date) + "-->" + str;
                        System.out.println(line);
                        fw.write(line);
                    } finally {
                        fw.close();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }).start();
    }
    public static void prepareLogDir(){
        try {
            File logFile = new File(App.context.getFilesDir().toString() + "/photocollage/" + logDir + fileName);
            // A file over 1,048,576 bytes is deleted, so the next append starts a fresh log.
            // length() is 0 for a missing file, so nothing is deleted on the first write.
            if(logFile.length() > 1024 * 1024) {
                logFile.delete();
            }

            File _photocollage = new File(App.context.getFilesDir().toString() + "/photocollage/");
            // mkdir creates only one level, so photocollage must be made before its log subfolder.
            if (!_photocollage.exists()) {
                _photocollage.mkdir();
            }

            File _log = new File(App.context.getFilesDir().toString() + "/photocollage/" + logDir);
            if (!_log.exists()) {
                _log.mkdir();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
