/*
 * Holds shared string keys as public static fields, so other code can refer to one spelling of
 * each key instead of repeating literals. Most values equal their field name, but a few differ,
 * and three keys carry a version suffix that is joined when the class initializes. One int value
 * sits among the strings. Every field except Tag_Note_Creat_Data is non-final, so any code can
 * reassign it at runtime, and later readers see the new value.
 */
package com.jj.reviewnote.app.utils;

/**
 * 存储 Tag 的 string
 */

public class ValueOfTag {
    /**
     * 当前版本
     */
    private static int version=100;
    /**
     * Static initializers run in textual order, so the private version field is set before these
     * lines and each of the three Tea_ keys ends with it: Tea_SwitchData becomes
     * "Tea_SwitchData100". Changing version to 101 makes all three keys end in 101, and anything
     * stored under the 100 keys no longer matches them. Because version is not final, the suffix
     * is joined once at class initialization rather than at compile time.
     */
    public static String Tea_SwitchData="Tea_SwitchData"+version;
    public static String Tea_Next_Note="Tea_Next_Note"+version;
    public static String Tea_Touch_Type="Tea_Touch_Type"+version;

    /**
     * The value carries a _Home suffix that the field name lacks, so code comparing against the
     * literal must use "Tag_Cloud_Data_Note_Home", not the field name.
     */
    public static String Tag_Cloud_Data_Note="Tag_Cloud_Data_Note_Home";
    public static String Tag_Cloud_Data_Image="Tag_Cloud_Data_Image";
    public static String Tag_Cloud_Data_Note_Review="Tag_Cloud_Data_Note_Review";
    public static String Tag_Cloud_Data_Note_Downland="Tag_Cloud_Data_Note_Downland";
    public static String Tag_Widge="Tag_Widge";
    public static String Tag_Login="Tag_Login";
    public static String Block_update="Block_update";
    public static String Tag_AliyunOss="Tag_AliyunOss";
    public static String Tag_UserImage="Tag_UserImage";
    public static String Tag_JobService="Tag_JobService";
    public static String Tag_Auto_Add_Home="Tag_Auto_Add_Home";
    public static String Tag_Share_One="Tag_Share_One";
    public static String Tag_SendNote="Tag_SendNote";
    public static String Tag_Rich_Editor_Thread="Tag_Rich_Editor_Thread";
    /**
     * The Cache_ keys sit alongside the Tag_ keys and their values match their names exactly, so
     * renaming a field keeps the stored string only if the literal is left as it was.
     */
    public static String Cache_GetShareNotes="Cache_GetShareNotes";
    public static String Cache_SellData121="Cache_SellData121";
    public static String Cache_Teach="Cache_Teach";
    public static String Tag_Next_Note="Tag_Next_Note";
    public static String Tag_Type_Ruler_Type="Tag_Type_Ruler_Type";
    public static String Tag_Type_Ruler="Tag_Type_Ruler";
    /**
     * This is the only final field, so its constant value is copied into calling classes when they
     * compile. Editing it means recompiling every user, while the other fields are read at
     * runtime.
     */
    public static final String Tag_Note_Creat_Data="Tag_Note_Creat_Data";
    public static String Tag_Note_Creat_H_2="Tag_Note_Creat_H_2";
    public static String Tag_ChangeReviewModel="Tag_ChangeReviewModel";
    public static String Tag_BlockK_ISShow="Tag_BlockK_ISShow";
    public static String Tag_CompleteMessage="Tag_CompleteMessage";
    public static String Tag_AccountNotice="Tag_AccountNotice";
    public static String Tag_AccountUpdate="Tag_AccountUpdate";

    public static String Tag_Account_Notice_Use="Tag_Account_Notice_Use";
    public static String Tag_Account_Regiest="Tag_Account_Regiest";

    public static String Tag_DataCloud="Tag_DataCloud";
    public static String Tag_CloudAllData="Tag_CloudAllData";
    public static String Tag_Share_Note="Tag_Share_Note";
    public static String Tag_RecoverType="Tag_RecoverType";
    public static String Tag_Type="Tag_Type";
    public static String Tag_Ank="Tag_Ank";
    public static String Tag_Check_Note_Out="Tag_Check_Note_Out";
    public static String Tag_FunctionTest="Tag_FunctionTest";
    public static String Tag_Net="Tag_Net";
    public static String Tag_Net_Check="Tag_Net_Check";
    public static String Tag_HomeCount="Tag_HomeCount";
    public static String Tag_HomeCount_Test="Tag_HomeCount_Test";
    public static String Tag_Note="Tag_Note";
    public static String Tag_HandShare="Tag_HandShare";
    public static String Tag_Group_Person_Complete="Tag_Group_Person_Complete";
    public static String Tag_ImageBlock="Tag_ImageBlock";

    public static String Tag_Model="Tag_Model";
    public static String Tag_ImageComand="Tag_ImageComand";
    public static String Tag_ImageB_Del="Tag_ImageB_Del";

    public static String Tag_Attach="Tag_Attach";
    public static String Tag_BackUp="Tag_BackUp";
    public static String Tag_Home="Tag_Home";
    public static String Tag_TTS="Tag_TTS";

    public static String Tag_Calendar="Tag_Calendar";
    public static String Tag_Select_File="Tag_Select_File";
    public static String Tag_Set="Tag_Set";
    public static String Tag_Switch_Model="Tag_Switch_Model";
    public static String Tag_NoteWrite="Tag_NoteWrite";
    public static String Tag_Note_Action="Tag_Note_Action";
    public static String Tag_NoteDetailTextSize="Tag_NoteDetailTextSize";
    public static String SimpleTextSize="SimpleTextSize";
    public static String Tag_NoteDetailWithImage="Tag_NoteDetailWithImage";
    public static String Tag_Excel="Tag_Excel";
    public static String Tag_FileDownland="Tag_FileDownland";
    public static String Tag_FileUploadManager="Tag_FileUploadManager";
    public static String Tag_FileUplaodCommand="Tag_FileUplaodCommand";

    public static String Tag_UploadDataBase="Tag_UploadDataBase";
    public static String Tag_AnaUser="Tag_AnaUser";
    public static String Tag_AnaNote="Tag_AnaNote";
    public static String Tag_AnaRemeber="Tag_AnaRemeber";
    public static String Tag_Devices="Tag_Devices";
    /**
     * Like a few others here, this key drops the Tag_ prefix, but its value still matches its name
     * exactly.
     */
    public static String Ali_AyncListObjects="Ali_AyncListObjects";
    public static String Tag_Color="Tag_Color";
    public static String Tag_WidgeUpdate="Tag_WidgeUpdate";
    public static String Home_Item_Progress_Statue="Home_Item_Progress_Statue";
    public static String Home_Item_Tag_Statue="Home_Item_Tag_Statue";
    public static String Tag_Home_Set_Time="Tag_Home_Set_Time";
    public static String Tag_Home_Has_done_update="Tag_Home_Has_done_update";

    public static String Tag_Home_Load_Data="Tag_Home_Load_Data";
    public static String Tag_Home_Filter="Tag_Home_Filter";
    public static String Tag_Home_Filter_Creat="Tag_Home_Filter_Creat";
    public static String Tag_Note_Auto_Save="Tag_Note_Auto_Save";
    public static String Tag_TextBlockSetting="Tag_TextBlockSetting";
    public static String Err_Cycle_Tag="Err_Cycle_Tag";
    public static String Tag_Test_note="Tag_Test_note";
    public static String Tag_Home_Task="Tag_Home_Task";
    public static String Tag_Test_Result="Tag_Test_Result";
    public static String Tag_Test_Image_statue="Tag_Test_Image_statue";
    public static String Tag_ImageBlock_fix="Tag_ImageBlock_fix";
    public static String Tag_ImageBlock_Test="Tag_ImageBlock_Test";
    public static String Tag_EndTime="Tag_EndTime";
    public static String Tag_TestDatabase="Tag_TestDatabase";
    public static String Tag_Home_TestFailed_List="Tag_Home_TestFailed_List";
    public static String Tag_Note_Scan="Tag_Note_Scan";
    public static String Tag_sql="Tag_sql";
    public static String Tag_ImageShow="Tag_ImageShow";
    /**
     * The value differs from the field name: it is "Tag_Im_Im", so the literal "Tag_Im" does not
     * equal it.
     */
    public static String Tag_Im="Tag_Im_Im";

    public static String Tag_Dialogue="Tag_Dialogue";
    public static String Tag_ScreenOrigin="Tag_ScreenOrigin";
    public static String Tag_Rich_Editor="Tag_Rich_Editor";
    public static String Tag_Init="Tag_Init";
    public static String Tag_Init_FirstPrepare_Service="Tag_Init_FirstPrepare_Service";
    public static String Tag_Block="Tag_Block";
    /**
     * This is the only int among the string keys, and being non-final, any reassignment is seen by
     * code that reads it afterwards.
     */
    public static int Note_Finish_Result=12392323;

}
