package com.jj.reviewnote.app.uientity.sell;

/**
 * 小程序记录计算实体类
 */

public class TestNoteHistoryEntity {

}
