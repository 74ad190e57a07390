/*
 * Declares an empty interface with no methods in the status-interface package.
 */
package com.melrovan.review.cloud.statueinterface;

public interface StatueListenser
{
}
