/*
 * Holds a registration count and a registered flag, 0 and false until their setters run.
 */
package com.jj.reviewnote.app.uientity;

public class RegiestAttendEntity {
    private int regiestCount;

    public int getRegiestCount() {
        return regiestCount;
    }

    public void setRegiestCount(int regiestCount) {
        this.regiestCount = regiestCount;
    }

    public boolean isRegiest() {
        return isRegiest;
    }

    public void setRegiest(boolean regiest) {
        isRegiest = regiest;
    }

    /**
     * Declared after its accessors; false until setRegiest runs.
     */
    private boolean isRegiest;
}
