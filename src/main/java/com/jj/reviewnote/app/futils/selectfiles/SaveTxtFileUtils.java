/*
 * Writes a string as UTF-8 to review/<name>.txt on external storage and reads text files back line
 * by line. GetAllFilesNew calls export to store its JSON scan result and readFileText to load it
 * again.
 */
package com.jj.reviewnote.app.futils.selectfiles;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SaveTxtFileUtils {
    public SaveTxtFileUtils() {
        super();
    }

    /*
     * 把字符串以utf-8写入review目录下的 strFileName.txt，
     * 文件流关闭成功返回1，否则返回-1
     */
    public static int export(String strSelectedFile, String strFileName) {
        String path = Environment.getExternalStorageDirectory().toString() + "/review";
        // The directory is created before the mount check, so it is attempted even when the call
        // then returns -1.
        creatFir(path);

        String state = Environment.getExternalStorageState();
        // When storage is not mounted, the method returns -1 and writes nothing.
        if (!state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return -1;
        } else {

            FileOutputStream fos = null;
            try {

                String pathSave = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "review";
                File file = new File(pathSave);
                File fileCreat = new File(file, strFileName + ".txt");

                if (!fileCreat.exists())
                    fileCreat.createNewFile();

                // Opening the stream truncates an existing file, so each export replaces the
                // previous content.
                fos = new FileOutputStream(fileCreat);

                fos.write(strSelectedFile.getBytes("utf-8"));

                fos.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The result depends only on closing the stream. A write that throws after the
                // stream opened still returns 1 when close succeeds, and -1 comes only when the
                // stream never opened or close fails.
                if (fos != null) {
                    try {
                        fos.close();
                        return 1;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return -1;
                    }
                }
                return -1;
            }

        }
    }

    public static String readFileText(){
        String pathSave = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "review/OfficeFile.txt";

        // A missing file gives an empty string, which the caller treats as no cache.
        String strTxt=readTxtFile(pathSave);

        return strTxt;
    }

    public static String readTxtFile(String filePath){
        String result = "";
        File file = new File(filePath);
        try {
            InputStream instream = new FileInputStream(file);
            if (instream != null)
            {
                // The reader uses the platform default charset, which is UTF-8 on Android and
                // matches what export writes.
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                //分行读取
                while (( line = buffreader.readLine()) != null) {
                    // A newline is appended after every line, so the result ends with one even
                    // when the file did not.
                    result += line + "\n";
                }
                instream.close();//关闭输入流
            }
        }
        catch (java.io.FileNotFoundException e) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            Log.d("TestFile", e.getMessage());
        }
        return result;
    }

    /**
     * mkdirs creates any missing parent directories as well.
     */
    private static void creatFir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
