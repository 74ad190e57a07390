/*
 * Plain holder for a RECORD_MODEL row: an optional row id and the id of the model it belongs to.
 */
package de.greenrobot.daoreviewthree;

/**
 * Entity managed by {@link recordModelDao}.
 */
public class recordModel {

    /**
     * Null until inserted; recordModelDao then writes back the assigned id.
     */
    private Long id;
    private long modelID;

    public recordModel() {
    }

    public recordModel(Long id) {
        this.id = id;
    }

    public recordModel(Long id, long modelID) {
        this.id = id;
        this.modelID = modelID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getModelID() {
        return modelID;
    }

    public void setModelID(long modelID) {
        this.modelID = modelID;
    }
}
