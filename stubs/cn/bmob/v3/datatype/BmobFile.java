// Stand-in for the Bmob SDK's BmobFile: an upload copies the file into the "files" folder of the
// local Bmob store (see cn.bmob.v3.BmobStore) and its URL is that copy's file: URL, which the app's
// downloader (OkGo stand-in) reads back.
package cn.bmob.v3.datatype;

import android.content.Context;

import cn.bmob.v3.BmobStore;
import cn.bmob.v3.listener.UploadFileListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public class BmobFile {

    private final File file;
    private String url;

    public BmobFile(File file) {
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public void uploadblock(Context context, final UploadFileListener listener) {
        BmobStore.setContext(context);
        String failure = null;
        try {
            File copy = new File(BmobStore.dir(), "files/" + UUID.randomUUID().toString().replace("-", "") + "/" + file.getName());
            copy.getParentFile().mkdirs();
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            url = copy.toURI().toString();
        } catch (IOException e) {
            failure = "file could not be read: " + e.getMessage();
        }
        final String error = failure;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    // Only 100 is reported here; the SDK reports progress while the upload runs.
                    listener.onProgress(100);
                    listener.onSuccess();
                } else {
                    listener.onFailure(9015, error);
                }
            }
        });
    }
}
