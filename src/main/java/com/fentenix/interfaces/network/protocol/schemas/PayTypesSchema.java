package com.fentenix.interfaces.network.protocol.schemas;

import java.io.Serializable;

/**
 * A pay type offered by the cashier: its id and shown name.
 */
public class PayTypesSchema implements Serializable {
    /**
     * Serializable because OrderBean holds one and has to stay serializable.
     */
    public int ID;
    public String Name;
}
