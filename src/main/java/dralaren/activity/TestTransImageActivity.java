/*
 * Test screen whose buttons start the image-transfer service, open a status screen, or wipe the
 * backup folder on external storage. A Handler drives insertData in a loop: each pass bumps the
 * counter i, publishes it through MyApplication.setCount, creates two local message lines, asks
 * the message-line worker for its task order, and reschedules itself three seconds later until i
 * passes 18. The private regex helpers only log and toast what a pattern captures.
 */
package dralaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.util.LogUtils;
import com.socks.library.KLog;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseBackFinishActivity;
import com.melrovan.review.activity.test.TestUpdateStatueAcitivity;
import com.melrovan.review.cloud.service.TransImageToFolderIntentService;
import com.melrovan.review.cloud.worker.WorkerManager;

import dralaren.prepare.MessageLinePrepare;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TestTransImageActivity extends BaseBackFinishActivity {
    /**
     * Pass counter for the Handler loop, kept as a field so it survives between delayed messages.
     */
    private int i = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUtils.handScreenOrigin(this);
        setContentView(R.layout.activity_test_transimage);
        inItHead(R.drawable.ic_back_light, "测试迁移图片");
    }

    public void delImage(View view) {
        toast("ceshi");
        startService(new Intent(TestTransImageActivity.this, TransImageToFolderIntentService.class));

    }
    /**
     * Bound to the Looper of the thread that constructs the activity; every message, whatever its
     * what value, triggers one insertData pass.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            insertData();
        }
    };

    public void testSaveIamge(View view) {
        intoStatue();
    }
    public void deleteLocalImage(View view) {
        KLog.i("deleteLogcalImage");
        // The target is external storage plus /review/backup/; deleteAllFiles keeps this folder
        // and removes only its contents.
        String path = Environment.getExternalStorageDirectory().toString() + "/review/backup/";
        deleteAllFiles(new File(path));
    }

    public void insertData(View view) {
        toast("begin");
    }
    private void insertData(){
        i++;
        MyApplication.setCount(i);
        MessageLinePrepare messageLinePrepare = new MessageLinePrepare();
        messageLinePrepare.creatLocalMessageLine(2);

        WorkerManager workerManager = WorkerManager.getInstance();
        workerManager.getMessageLinWorker().getTaskOrder();
        // The check comes after the work, so the pass with i at 19 still runs: starting from i = 0
        // there are 19 passes, 38 message lines and 18 reschedules.
        if(i>18) {
            return;
        }
        handler.sendEmptyMessageDelayed(1,3000);

    }

    /**
     * Empties a folder depth first: a directory's children are removed before the directory
     * itself, since File.delete fails on a non-empty directory, and root itself stays. A null
     * listFiles result, for a non-directory or an unreadable one, ends the call.
     */
    private void deleteAllFiles(File root) {
        File[] files = root.listFiles();
        if (files != null)
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        // For a plain file listFiles returns null, so this recursive call returns
                        // at once.
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
    }

    private void intoStatue() {
        Intent intent =new Intent(TestTransImageActivity.this,TestUpdateStatueAcitivity.class);
        startActivity(intent);
    }

    private void testZ() {
        String old = "file:///storage/emulated/0/review/backup/S61109-153115.jpgb11b8ae1.rename";
        // The greedy .+ runs to the last slash, so group 1 is the name after it, here
        // S61109-153115.jpgb11b8ae1.rename.
        String rgex = ".+/(.+)$";
        Pattern pattern = Pattern.compile(rgex);
        Matcher matcher = pattern.matcher(old);
        boolean rs = matcher.find();
        if (!rs) {
            LogUtils.i("error");
            toast("error");
            return;
        }
        toast("" + matcher.group(1));
        LogUtils.i("success" + matcher.group(1));

        /**
         * 输出
         */
        System.out.println(matcher.group(1));
    }

    private void testName() {
        String old = "tester@mail.example";
        String rgex = "(.+)@(.+)$";
        Pattern pattern = Pattern.compile(rgex);
        Matcher matcher = pattern.matcher(old);
        boolean rs = matcher.find();
        if (!rs) {
            LogUtils.i("error");
            toast("error");
            return;
        }
        // groupCount() is 2 here, so the loop visits groups 0 and 1: the whole address, then the
        // part before the @.
        for (int i = 0; i < matcher.groupCount(); i++) {
            LogUtils.i("success---" + matcher.group(i));
            KLog.i(matcher.group(i));
        }

    }

    public void downLandDatabase(View view) {
    }

    public void getName(View view) {
    }
}
