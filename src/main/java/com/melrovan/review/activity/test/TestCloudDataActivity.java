/*
 * Debug screen of button handlers for trying out cloud sync, login, type, database and upload
 * code. Each handler takes a View so it can be bound as a click callback. Each one either hands
 * its work to a newly built test helper, starts a service, or queries the message-line table
 * through the inherited manager. Little state is kept between clicks: only the status label found
 * in onCreate and the last UUID made by testMessageLine. Several handlers show a short toast
 * first, so each tap gives visible feedback.
 */
package com.melrovan.review.activity.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;

import com.google.gson.Gson;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.cloud.bean.MessageLineServer;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.cloud.datafactory.MessageLineUtils;
import com.melrovan.review.cloud.service.ImageUploadIntentService;
import com.melrovan.review.cloud.service.OperateLocalMessageLineIntentService;
import com.melrovan.review.utils.LogUtilsForSp;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.Model;

import dralaren.convert.TestLoadAllData;
import dralaren.entitytest.EntityTest;
import dralaren.logintest.TestLogin;
import dralaren.ordertest.TestDownLandMessage;
import dralaren.ordertest.TestFirstMessage;
import dralaren.ordertest.TestUploadItem;
import dralaren.typetest.TypeTest;

import java.util.ArrayList;
import java.util.List;

public class TestCloudDataActivity extends BaseTwoActivity {
    public void home(View view){}
    public void searchItem(View view){}
    @Override
    public void subTitleOne(View view){
        TestLogin testLogin = new TestLogin();
        testLogin.clearData();
    }
    @Override
    public void subTitleTwo(View view){}
    /**
     * Only valid after onCreate has inflated the layout.
     */
    private TextView tv_statue;
    /**
     * UUID from the latest testMessageLine call; each call replaces it.
     */
    private String uuid;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUtils.handScreenOrigin(this);
        setContentView(R.layout.activity_test_cloud);
        // findViewById only finds tv_statue once setContentView has inflated the layout.
        tv_statue = (TextView)findViewById(R.id.tv_statue);
    }
    public void addModel(View view){
        testMessageLine(this);
    }
    public void update(View view){testInsertLocal();}
    /**
     * Reads a page of local message lines starting at 0 and converts them to server beans. The
     * toast shows the local count and the log shows the converted count, so different numbers mean
     * the conversion did not keep every row.
     */
    public void testDownloaddata(View view){
        List list = manager.getMessageLineQuery().get50Message(0);
        List listMessageLinServer = MessageLineUtils.localToServer(list);
        Toast.makeText(MyApplication.getContext(), list.size()+ "***", Toast.LENGTH_SHORT).show();
        LogUtils.i("查询到的条目listMessageLinServer" + listMessageLinServer.size());
    }
    public void delAlldata(View view){
        this.updateNotUpload();
    }
    public void testCloudNodataUpload(View view){
        TestFirstMessage firstMessage = new TestFirstMessage();
        firstMessage.testFirstUploadData();
    }
    public void testLastData(View view){
        toast("testLastData");
        TestFirstMessage testFirstMessage = new TestFirstMessage();
        testFirstMessage.logcatLocalAndServerLastData();
    }
    public void upload500ItemTest(View view){
        toast("upload500ItemTest");
        TestUploadItem testUploadItem = new TestUploadItem();
        testUploadItem.upload500Item();
    }
    public void downlandLessData(View view){
        toast("less");
        TestDownLandMessage testDownLandMessage = new TestDownLandMessage();
        testDownLandMessage.downlandLess50Messages();
    }
    public void downlandLotData(View view){
        toast("lot");
        TypeTest typeTest = new TypeTest();
        typeTest.testAddType();
    }
    public void downlandMuchData(View view){
        toast("much");
        TypeTest typeTest = new TypeTest();
        typeTest.delLocalType();
    }
    public void downlandType(View view){
        toast("down");
        TypeTest typeTest = new TypeTest();
        typeTest.downLandData();
    }
    /**
     * Starts the local message-line service by explicit intent with no extras, so the service
     * works only from its own state.
     */
    public void testService(View view){
        toast("testService");
        Intent intent = new Intent(TestCloudDataActivity.this,OperateLocalMessageLineIntentService.class);
        startService(intent);
    }
    public void updateType(View view){
        toast("update");
        TypeTest typeTest = new TypeTest();
        typeTest.updateType();
    }
    //测试登陆
    public void loginA(View view){
        TestLogin testLogin = new TestLogin();
        testLogin.loginA();
    }
    public void loginB(View view){
        TestLogin testLogin = new TestLogin();
        testLogin.loginB();
    }
    public void loginC(View view){
        TestLogin testLogin = new TestLogin();
        testLogin.loginC();
    }
    /**
     * Passes this activity as the context the cloud message handler singleton uses to open its
     * data service.
     */
    public void getMessage(View view){
        CloudMessageHandler.getInstance().openCloudDataService(this);
    }
    public void testAddData(View view){
        EntityTest entityTest = new EntityTest();
        entityTest.addModelAnddTime();
    }
    /**
     * All eight saves share key 1 and differ only in value, from 11 up to 118. Reading key 1
     * afterwards shows how repeated saves under one key are kept.
     */
    public void testRelations(View view){
        LogUtilsForSp.saveInfo(1,"11");
        LogUtilsForSp.saveInfo(1,"112");
        LogUtilsForSp.saveInfo(1,"113");
        LogUtilsForSp.saveInfo(1,"114");
        LogUtilsForSp.saveInfo(1,"115");
        LogUtilsForSp.saveInfo(1,"116");
        LogUtilsForSp.saveInfo(1,"117");
        LogUtilsForSp.saveInfo(1,"118");
    }

    public void uploadImage(View view){
        Intent intent = new Intent(this,ImageUploadIntentService.class);
        startService(intent);
    }

    public void delData(View view){
        TestLogin testLogin = new TestLogin();
        testLogin.delDatabase();
    }

    /**
     * curDatabase and oldDatabase switch between the current and the older database through
     * TestLoadAllData; typeCounts then loads all types.
     */
    public void curDatabase(View view){
        TestLoadAllData testLoadAllData = new TestLoadAllData();
        testLoadAllData.switchDataBase();
    }
    public void oldDatabase(View view){
        TestLoadAllData testLoadAllData = new TestLoadAllData();
        testLoadAllData.switchOlderDataBase();
    }
    public void typeCounts(View view){
        TestLoadAllData testLoadAllData = new TestLoadAllData();
        testLoadAllData.loadAllType();
    }

    /**
     * Loads every uploaded message line and toasts the count with a suffix. It then clears the
     * upload flag on each loaded line and collects the lines in updatelineList.
     */
    private void updateNotUpload(){
        List listLine = manager.getMessageLineQuery().loadAllUploadData();
        toast(listLine.size()+"sss");
        List updatelineList = new ArrayList<>();
        for(Object object:listLine){
            MessageLine line = (MessageLine)object;
            line.setMessage_upload(false);
            updatelineList.add(line);
        }
    }

    private void testInsertLocal(){
        Model model = new Model();
        model.setModel_name("sb");
        model.setModel_tip("ss");
        model.setModel_count(11);
        model.setModel_default(true);
        model.setModel_del(false);
        model.setModel_sort(11);
        model.setModel_update(false);
        model.setModel_alltime(System.currentTimeMillis());
    }

    /**
     * Builds a server message line for a new entity: a fresh UUID (also kept in the uuid field),
     * del and operateMethod both 0, a fixed device string, and the JSON of a sample Model as the
     * entity.
     */
    private void testMessageLine(Context context){
        uuid = UUIDUtils.getUUId();
        MessageLineServer messageLineServer = new MessageLineServer();
        messageLineServer.setDel(0);
        messageLineServer.setOperateMethod(0);
        messageLineServer.setUuid(uuid);
        messageLineServer.setDevice("ss");
        messageLineServer.setEntity(getObjectString());
    }

    private void testGetMessageAndInser(){
        BmobQuery query = new BmobQuery();
        query.addWhereEqualTo("uuid",uuid);
    }

    /**
     * Serializes a sample Model to JSON with Gson. model_alltime takes the current time in
     * milliseconds, so two calls return different strings.
     */
    private String getObjectString(){
        Model model = new Model();
        model.setModel_name("sb");
        model.setModel_tip("ss");
        model.setModel_count(11);
        model.setModel_default(true);
        model.setModel_del(false);
        model.setModel_sort(11);
        model.setModel_update(false);
        model.setModel_alltime(System.currentTimeMillis());
        Gson gson = new Gson();
        return gson.toJson(model);
    }

    /**
     * Reverses getObjectString: parses the JSON back into a Model and inserts it through the model
     * query.
     */
    private void insert(String entity){
        Gson gson = new Gson();
        Model model = gson.fromJson(entity,Model.class);
        manager.getModelQuery().insert(model);
    }


}
