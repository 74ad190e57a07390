/*
 * An empty class with no fields or methods.
 */
package com.melrovan.review.activity.helper;

public class RemindDialogue {
}
