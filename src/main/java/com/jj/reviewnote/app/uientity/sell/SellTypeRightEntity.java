/*
 * Pairs a name string with a url string as private fields.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 售卖页面右侧类别
 */
public class SellTypeRightEntity {
    private String name;
    private String url;

}
