package com.fentenix.device;

/**
 * The kind of the active network, with the name reported for it.
 */
public enum NetworkType {
    NONE("none"), MOBILE_2G("2g"), MOBILE_3G("3g"), MOBILE_4G("4g"), WIFI("wifi"), OTHERS("others");

    /**
     * A lower-case label such as "wifi", unlike name().
     */
    private final String name;

    NetworkType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
