/*
 * Empty class with no fields, constructors or methods declared.
 */
package com.melrovan.review.part.umeng;

public class ReadMeDetail {

}
