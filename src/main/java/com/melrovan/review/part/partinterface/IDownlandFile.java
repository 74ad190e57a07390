/*
 * Empty interface with no methods, so implementing it imposes no obligations.
 */
package com.melrovan.review.part.partinterface;

public interface IDownlandFile {

}
