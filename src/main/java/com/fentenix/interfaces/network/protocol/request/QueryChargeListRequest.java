package com.fentenix.interfaces.network.protocol.request;

/**
 * Request for the list of charge amounts; it carries no parameters.
 */
public class QueryChargeListRequest {
}
