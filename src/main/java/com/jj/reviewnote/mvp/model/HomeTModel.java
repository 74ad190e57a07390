/*
 * addAutoAddNote loads today's planned notes, resolves a review model for each through
 * getReviewModelByNote, passes both to ReviewPlanManagerUtils, and then detaches each note from
 * the auto-add image line. All reads and writes go through the shared QueryManager singleton.
 * getReviewModelByNote is static, so other code can resolve a model by note or by note id without
 * this model instance.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.model.type.TypeLineTimeModel;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManagerUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Model of the home screen: starts the review of today's delayed-queue notes and finds the review
 * model a note follows (its type's bound model, else the default model, else the first model).
 */
@ActivityScope
public class HomeTModel extends BaseModel implements HomeTContract.Model {
    private Gson mGson;
    private Application mApplication;

    public interface AddNoteReviewCallback {
    }

    @Inject
    public HomeTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Plans today's delayed-queue notes with their review models and takes them off the queue.
     *
     * @return the number of notes that start their review
     */
    @Override
    public int addAutoAddNote(Context mContext) {
        QueryManager manager = QueryManager.getManager();
        List<Note> notes = TypeLineTimeModel.laodTodayPlan();
        if (notes.size() == 0) {
            return 0;
        }
        LinkedHashMap<String, Note> notePlanMap = new LinkedHashMap<>();
        List<Model> models = new ArrayList<>();
        // Every note must resolve before anything is planned, so a failed lookup leaves the
        // database untouched.
        for (Note note : notes) {
            Model model = getReviewModelByNote(note);
            // One unresolved note aborts the whole batch with 0, which can happen only when there
            // is no default model and the model list is empty.
            if (model == null) {
                return 0;
            }
            // With distinct ids, index i in models pairs with the i-th note of this
            // insertion-ordered map.
            notePlanMap.put(note.getId(), note);
            models.add(model);
        }
        new ReviewPlanManagerUtils().addReviewAutoDelay(models, notePlanMap);
        // The auto-add image is fetched once and reused for every removal below; removal runs only
        // after planning succeeded.
        Image autoAddLine = manager.getImageQuery().getAutoAddImage();
        for (Note note : notePlanMap.values()) {
            manager.getNoteWithImageQuery().removeAutoAddLine(note.getId(), autoAddLine);
        }
        return notes.size();
    }

    public static Model getReviewModelByNote(String noteId) {
        // If the lookup yields null, the other overload skips the type step and falls back to the
        // default model.
        return getReviewModelByNote(QueryManager.getManager().getNoteQuery().getNoteEntityById(noteId));
    }

    public static Model getReviewModelByNote(Note note) {
        QueryManager manager = QueryManager.getManager();
        Model model = null;
        if (note != null && note.getTypeId() != null) {
            // The bound model's id is read from type_name of the first Type returned for the
            // note's type id.
            List<Type> typeModel = manager.getTypeQuery().getTypeModel(note.getTypeId());
            if (typeModel.size() > 0) {
                model = manager.getModelQuery().getModelEntityById(typeModel.get(0).getType_name());
            }
        }
        // A deleted bound model counts as missing; e.g. a note whose type points at a deleted
        // model gets the default model instead.
        if (model == null || model.getModel_del()) {
            model = manager.getModelQuery().getDefaultModelEntity();
        }
        if (model == null) {
            // Last resort is the first model in the full list, so the result is null only when no
            // model exists at all.
            List<Model> models = manager.getModelQuery().getAllModel().list();
            model = models.size() == 0 ? null : models.get(0);
        }
        return model;
    }
}
