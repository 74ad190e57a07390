/*
 * Fetches a URL with OkGo and writes the response body into path/fileName inside convertSuccess.
 * It then reports either success or the error message to the IDownlandStatus. downLnadFile2 passes
 * its arguments straight through to downLnadFile.
 */
package com.melrovan.review.part.okgo;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Downloads a URL through OkGo into a folder under a given name, creating the folder.
 */
public class OkGoDownland {

    public void downLnadFile(String url, final String path, final String fileName, final IDownlandStatus downlandStatus) {
        OkGo.get(url).execute(new AbsCallback<File>() {
            @Override
            public File convertSuccess(Response response) throws Exception {
                File dir = new File(path);
                // The result of mkdirs is not checked. If the folder already exists this is
                // harmless; if it cannot be made, the FileOutputStream below throws.
                dir.mkdirs();
                File file = new File(dir, fileName);
                // The body is written to the file as it arrives.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    // Each read fills up to 8192 bytes and returns -1 at the end of the body. Only
                    // len bytes are written, because the last chunk can be shorter than the
                    // buffer.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                // The returned file reaches onSuccess, but only the bare success is passed on to
                // the listener.
                return file;
            }

            @Override
            public void onSuccess(File file, Call call, Response response) {
                downlandStatus.onSuccess();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null to the listener.
                downlandStatus.onError(String.valueOf(e.getMessage()));
            }
        });
    }

    public void downLnadFile2(String url, String path, String fileName, IDownlandStatus downlandStatus) {
        downLnadFile(url, path, fileName, downlandStatus);
    }
}
