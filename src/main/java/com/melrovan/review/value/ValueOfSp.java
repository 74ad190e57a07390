package com.melrovan.review.value;

/**
 * Keys of the values kept in the settings table.
 */
public class ValueOfSp {

    /** Time of the user's last local change, in milliseconds. */
    public static final String LAST_OPERATE_TIME = "LAST_OPERATE_TIME";
    /** Time of the last database upload, in milliseconds. */
    public static final String UUPLOAD_DATABASE = "UUPLOAD_DATABASE";

    /** What a note item and a type item show (100 = switched on). */
    public static final String Note_Item_Statue_1 = "Note_Item_Statue_1";
    public static final String Note_Item_Statue_2 = "Note_Item_Statue_2";
    public static final String Note_Item_Statue_3 = "Note_Item_Statue_3";
    public static final String Note_Item_Statue_4 = "Note_Item_Statue_4";
    public static final String Note_Item_Statue_tag = "Note_Item_Statue_tag";
    /**
     * These strings are stored on devices. Changing one makes the values saved under the old
     * string read as unset.
     */
    public static final String Item_view_Time = "Item_view_Time";
    public static final String Item_view_content = "Item_view_content";
    public static final String Item_view_top_tag = "Item_view_top_tag";
    public static final String Item_bottom_tag = "Item_bottom_tag";
}
