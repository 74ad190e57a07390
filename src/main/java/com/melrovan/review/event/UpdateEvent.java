/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.melrovan.review.event;

public class UpdateEvent {

}
