/*
 * Appends step records to the shared list returned by CloudData.cloudStatueEntity.getCloudSteps(),
 * in call order. Each helper builds one CloudStatusDetailEntity tagged with a numeric code. Codes
 * 200, 201 and 202 mark a step as successful and carry a count, timestamp and data string. Code
 * 100 keeps only a message, and insertErrLog records a caller-chosen code with the status set to
 * false.
 */
package com.jj.reviewnote.app.futils.cloud.logUtils;

import com.jj.reviewnote.app.futils.cloud.CloudData;

public class CloudLogHelper {

    /**
     * Count and stamp are not set here, so they keep their defaults of 0.
     */
    public static void insert100Log(String msg){
        CloudStatusDetailEntity entity = new CloudStatusDetailEntity();
        entity.setCode(100);
        entity.setCloudEntity(msg);
        entity.setCloudStatue(true);
        CloudData.cloudStatueEntity.getCloudSteps().add(entity);
    }

    public static void insert200Log(String mess, int count, long stamp,String cloudData){
        inserLog(200,mess,true,count,stamp,cloudData);
    }

    public static void insert201Log(String mess, int count, long stamp,String cloudData){
        inserLog(201,mess,true,count,stamp,cloudData);
    }

    /**
     * Same as the four-argument overload, with an empty string as the data.
     */
    public static void insert201Log(String mess, int count, long stamp){
        inserLog(201,mess,true,count,stamp,"");
    }

    public static void insert202Log(String mess, int count, long stamp,String cloudData){
        inserLog(202,mess,true,count,stamp,cloudData);
    }

    /**
     * Shared builder for the success codes; every caller passes isSuccess as true.
     */
    private static void inserLog(int code,String mess,boolean isSuccess, int count, long stamp,String cloudData){
        CloudStatusDetailEntity entity = new CloudStatusDetailEntity();
        entity.setCode(code);
        entity.setCloudEntity(mess);
        entity.setCloudCount(count);
        entity.setCloudStatue(isSuccess);
        entity.setStamp(stamp);
        entity.setCloudData(cloudData);
        CloudData.cloudStatueEntity.getCloudSteps().add(entity);
    }

    /**
     * Stamp is never set here, so error records keep a stamp of 0.
     */
    public static void insertErrLog(String mess, int code, int count, String cloudData,String errMess){
        CloudStatusDetailEntity entity = new CloudStatusDetailEntity();
        entity.setCode(code);
        entity.setCloudEntity(mess);
        entity.setCloudCount(count);
        entity.setCloudStatue(false);
        entity.setCloudData(cloudData);
        entity.setErrMessage(errMess);
        entity.setCloudData(errMess);
        CloudData.cloudStatueEntity.getCloudSteps().add(entity);
    }
}
