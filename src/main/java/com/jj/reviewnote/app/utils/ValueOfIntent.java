package com.jj.reviewnote.app.utils;

/**
 * Intent extra keys and values. The Note_Type_* values are passed under Intent_Note_Type. Fields
 * are non-final, so reassigning one changes the key for every reader.
 */
public class ValueOfIntent {
    public static String Intent_Note_Type="Intent_Note_Type";// tea说明类型 ；test 笔记测试  ； test_pure 直接测试    ；search 搜索
    public static String Note_Type_Tea="Note_Type_Tea";// tea说明
    public static String Note_Type_Test="Note_Type_Test";//测试 笔记测试
    public static String Note_Type_Test_Pure="Note_Type_Test_Pure";//测试 直接测试

    public static String Note_Type_Search="Note_Type_Search";//搜索

    public static String Intent_NoteBody="Intent_NoteBody";//笔记实体数据
    public static String Intent_SelectNote="Intent_SelectNote";//笔记实体数据

    public static String Inent_AnaBeginData="Inent_AnaBeginData";//分析开始数据
    public static String Inent_AnaDataType="Inent_AnaDataType";//分析数据的种类
}
