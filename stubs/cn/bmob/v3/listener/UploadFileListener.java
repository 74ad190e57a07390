// Stand-in for the Bmob SDK's UploadFileListener: told when BmobFile has copied the file into the
// local store.
package cn.bmob.v3.listener;

public abstract class UploadFileListener {

    public abstract void onSuccess();

    public abstract void onFailure(int code, String msg);

    public void onProgress(Integer value) {
    }
}
