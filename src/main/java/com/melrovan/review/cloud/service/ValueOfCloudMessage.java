/*
 * Integer codes for cloud messages: the C_ values number entity classes 1 to 8, and the ENTITY_
 * values number operations. The groups overlap in value, so a code has meaning only together with
 * the field it sits in.
 */
package com.melrovan.review.cloud.service;

public class ValueOfCloudMessage {

    public static final int ADD_MODEL = 1;

    public static int ENTITY_UPDATE = 0X01;
    public static int ENTITY_INSERT = 0X02;

    public static int C_MODEL = 1;
    public static int C_TYPE = 2;
    public static int C_TIME = 3;
    public static int C_NOTE = 4;
    public static int C_REVIEWNOTE = 5;
    public static int C_IMAGE = 6;
    public static int C_IMAGESTREE = 7;
    public static int C_USER = 8;

}
