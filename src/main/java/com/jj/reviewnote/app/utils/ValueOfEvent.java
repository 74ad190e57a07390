/*
 * Holds the string keys used to name app events; each constant's value is the same text as its
 * name, so keys stay distinct as long as names do. Senders and receivers match on exact string
 * equality. Because they are static final compile-time constants, their values are copied into the
 * classes that use them, so changing a value needs those classes rebuilt too.
 */
package com.jj.reviewnote.app.utils;

public class ValueOfEvent {

    //进入全屏模式
    public static final String Ev_ShowContent="Ev_ShowContent";
    /**
     * These keys only name the event; any data travels separately with it.
     */
    public static final String Ev_NeedDone="Ev_NeedDone";
    public static final String Ev_HasDone="Ev_HasDone";
    public static final String Ev_SelectFile="Ev_SelectFile";
    public static final String Ev_AutoReview="Ev_AutoReview";

    /**
     * Key for starting an automatic database backup.
     */
    public static final String Ev_AutoBackupDatabase="Ev_AutoBackupDatabase";

    //退出全屏模式
    public static final String Ev_ShowContentClick="Ev_ShowContentClick";
    /**
     * Kept apart from Ev_ShowContentClick, so text clicks and image clicks can be told apart.
     */
    public static final String Ev_ShowContentClickImage="Ev_ShowContentClickImage";

    //Note 详情界面模式修改
    public static final String Ev_NoteDetailTextSize="Ev_NoteDetailTextSize";
    /**
     * Distinct from Ev_NoteDetailTextSize, so a receiver can react to one change without the
     * other.
     */
    public static final String Ev_NoteDetailTo="Ev_NoteDetailTo";


    //update the user internet information
    public static final String Ev_UpdateImUser="Ev_UpdateImUser";

    //Select Note event
    public static final String Ev_SendSelectNote="Ev_SendSelectNote";

    /**
     * The Block keys separate refreshing every block from refreshing only the one before or after.
     */
    public static final String Ev_HasSelectedNote="Ev_HasSelectedNote";
    public static final String Ev_BlockUpdateAll="Ev_BlockUpdateAll";
    public static final String Ev_BlockUpdateBefore="Ev_BlockUpdateBefore";
    public static final String Ev_BlockUpdateNext="Ev_BlockUpdateNext";
    public static final String Ev_BlockClick_AndReset="Ev_BlockClick_AndReset";

    //file
    public static final String Ev_FileUploadSuccess="Ev_FileUploadSuccess";
    /**
     * Upload success, failure and progress use three separate keys, so one listener can tell them
     * apart.
     */
    public static final String Ev_FileUploadFailed="Ev_FileUploadFailed";
    public static final String Ev_FileUploadProgress="Ev_FileUploadProgress";

    /**
     * Key for the upload work run as a service.
     */
    public static final String Ev_UploadFileService="Ev_UploadFileService";

    //closeKillActivity
    public static final String Ev_KillNoteActivity="Ev_KillNoteActivity";
    /**
     * Three separate keys close the add-note screen in different flows; receivers must match the
     * exact one that was sent.
     */
    public static final String Ev_KillAddNoteActivity="Ev_KillAddNoteActivity";//关闭添加Activity
    public static final String Ev_KillAddNoteActivityResult="Ev_KillAddNoteActivityResult";//关闭添加Activity
    public static final String Ev_CloseCreatNoteActivity="Ev_CloseCreatNoteActivity";//关闭添加Activity

    //update the tag
    public static final String Ev_update_tag="Ev_update_tag";
    /**
     * Separate from Ev_update_tag, so the settings screen can refresh alone.
     */
    public static final String Ev_update_tag_Setting="Ev_update_tag_Setting";

    //show tag creat
    public static final String Ev_Show_Tag_Creat="Ev_Show_Tag_Creat";

    //uodate note  重要更新笔记
    public static final String Ev_UpdateNote="Ev_UpdateNote";

    // Need show attach
    public static final String Ev_AttachSwitch="Ev_AttachSwitch";

    /**
     * Key for a change in payment state.
     */
    public static final String Ev_Pay_Update="Ev_Pay_Update";
    //Wx complete pay
    public static final String Ev_WxCompletePay="Ev_WxCompletePay";
    /**
     * Sent when related data changes and screens need to reload.
     */
    public static final String Ev_ReStart="Ev_ReStart";//相关数据变更，需要更新
    public static final String Ev_TestCaseEnd="Ev_TestCaseEnd";//测试结束

    //Show operate bar
    public static final String Ev_ShowOperateBar="Ev_ShowOperateBar";

    //BigImage Click
    public static final String Ev_BigImageClick= "Ev_BigImageClick" ;


    //Complete Replan the note task
    public static final String Ev_CompleteCurrentTask="Ev_CompleteCurrentTask";
    /**
     * Distinct from Ev_CompleteCurrentTask, so finishing a task and switching mode are handled
     * apart.
     */
    public static final String Ev_CompleteSwitchModel="Ev_CompleteSwitchModel";

    //WebDav
    public static final String Ev_CloudFileSuccess="Ev_CloudFileSuccess";
    /**
     * Cloud file and database completions use separate keys.
     */
    public static final String Ev_CloudDatabaseSuccess="Ev_CloudDatabaseSuccess";

    //结束云服务，是否需要刷新
    public static final String Ev_EndCloudNoRefresh="Ev_EndCloudNoRefresh";
    /**
     * The two end keys differ only in whether the receiver should refresh after cloud work ends.
     */
    public static final String Ev_EndCloudAndRefresh="Ev_EndCloudAndRefresh";

    //CountTime
    public static final String Ev_ReviewCardMessage = "Ev_ReviewCardMessage";//推送消息
}
