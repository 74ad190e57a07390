package de.greenrobot.daoreview;

/**
 * Entity for the RECORD_MODEL table, one record kept for the model named by modelID.
 */
public class recordModel {

    private String id;
    private String modelID;

    public recordModel(String id, String modelID) {
        this.id = id;
        this.modelID = modelID;
    }

    /**
     * Leaves id and modelID null, so id must be set before this entity is inserted.
     */
    public recordModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelID() {
        return modelID;
    }

    public void setModelID(String modelID) {
        this.modelID = modelID;
    }
}
