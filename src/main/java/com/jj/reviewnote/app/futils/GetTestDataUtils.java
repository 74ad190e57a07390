/*
 * Collects the notes for a test model and can narrow them by their test history. getCurTestMessage
 * reads the model's tip string, splits it into one type ID and any number of tag IDs, and loads
 * all notes of that type. When tags exist, it keeps only the type notes that also appear among the
 * notes linked to those tags. initCustomTestData runs that and then getFilterNote, which keeps
 * notes whose first history record is marked failed or success, depending on the filter code. All
 * queries go through the shared QueryManager in the manager field.
 */
package com.jj.reviewnote.app.futils;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetTestDataUtils {
    QueryManager manager = QueryManager.getManager();


    /**
     * Returns an empty list when no model matches modelID; otherwise the result keeps the order of
     * the type query.
     */
    public List<Note> getCurTestMessage(String modelID) {
        // model tip: entries joined by ###, marked with "type" or "tag"
        MyLog.log(ValueOfTag.Tag_Test_Result,"modeID__"+modelID, 1);

        List<Note> noteTotal = new ArrayList<>();
        Model aModel = manager.getModelQuery().getModelEntity(modelID);
        if (null == aModel) {
            MyLog.log(ValueOfTag.Tag_Test_Result,"modeID__ 找不到测试模式", 1);

            return noteTotal;
        }
        // Example: tip "typeA###tagB###tagC" gives typeID "A" and tagIDs ["B","C"]. An entry
        // containing "type" counts as the type even if it also contains "tag", and a later type
        // entry overwrites an earlier one. Entries with neither word are ignored.
        String[] modelTipArr = aModel.getModel_tip().split("###");
        // If no entry names a type, typeID stays empty and getAllTypeNote is queried with "".
        String typeID = "";
        List<String> tagIDs = new ArrayList<>();

        for (String list : modelTipArr) {
            if (list.contains("type")) {
                typeID = list.replace("type", "");
            }
            else if (list.contains("tag")) {
                tagIDs.add(list.replace("tag", ""));
            }
        }
        MyLog.log(ValueOfTag.Tag_Test_Result,"tagIDs"+tagIDs.size()+"  type id "+typeID, 1);
        List<Note> typeNote = manager.getNoteQuery().getAllTypeNote(typeID).list();
        MyLog.log(ValueOfTag.Tag_Test_Result,"typeCount  "+typeNote.size(), 3);

        List<Note> tagTotal = new ArrayList<>();
        for (String tag:tagIDs) {
            MyLog.log(ValueOfTag.Tag_Test_Result,"imageTag"+tag, 3);

            List<Note> tagNote = manager.getNoteWithImageQuery().getNoteTagByImageID2(tag.replace("imagetag", ""));
            MyLog.log(ValueOfTag.Tag_Test_Result,"imageTag tagNoteSize "+tagNote.size(), 8);

            // Notes from every tag are merged, so a note linked to several tags appears more than
            // once in tagTotal.
            tagTotal.addAll(tagNote);


        }

        // Keying by note ID drops those duplicates and gives fast membership checks for the
        // intersection below.
        Map<String,Note> tagHash = new HashMap<>();

        for (Note noteT :tagTotal) {
            tagHash.put(noteT.getId(),noteT);
        }

        MyLog.log(ValueOfTag.Tag_Test_Result,"tagHash"+tagHash.size(), 1);

        // No tags means no tag limit, so every note of the type is returned. With tags, a note
        // must match the type and at least one tag; for example, type notes {1,2,3} and tag notes
        // {2,3,4} give [2,3].
        if (tagIDs.size()==0) {
            noteTotal.addAll(typeNote);
        }else {

            for (Note list : typeNote) {
                if (tagHash.containsKey(list.getId())) {
                    noteTotal.add(list);
                }
            }
        }


        MyLog.log(ValueOfTag.Tag_Test_Result,"test count "+noteTotal.size(), 3);

        return noteTotal;
    }

    /**
     * filterInt picks the filter in getFilterNote; codes other than 100 and 1454 return the
     * unfiltered list.
     */
    public List<Note> initCustomTestData(String modId, int filterInt) {
        List<Note> noteTotal = getCurTestMessage(modId);
        return  getFilterNote(noteTotal, filterInt);
    }

    /**
     * Each note costs one history query. Notes with no history are dropped under both filters.
     * Only the first history record's image path is compared, and the formatted date serves only
     * for logging.
     */
    private List<Note> getFilterNote(List<Note> noteTotal, int filterInt) {
        if (filterInt == 100) {
            //需要过滤是最近失败
            List<Note> filterNote = new ArrayList<>();
            for (Note note:noteTotal) {
                List<NotewithImage> hisNotes = manager.getNoteWithImageQuery().getTestAllHis(note.getId());
                MyLog.log(ValueOfTag.Tag_Test_Result,"test filter"+hisNotes.size(), 10);
                if (hisNotes.size()>0){
                    if (hisNotes.get(0).getImage().getImage_path().equals("failed")){
                        String dataV = TimeUtilsNew.getDayStringByLong(hisNotes.get(0).getImage().getImage_time());
                        MyLog.log(ValueOfTag.Tag_Test_Result,"test filter"+dataV, 14);
                        filterNote.add(note);
                    }
                }
            }
            return filterNote;
        }
        // Same loop as the 100 branch, but it keeps notes whose first record reads "success".
        if (filterInt == 1454) {
            //需要过滤是最近成功
            MyLog.log(ValueOfTag.Tag_Test_Result,"test filter  skip success", 8);
            List<Note> filterNote = new ArrayList<>();
            for (Note note:noteTotal) {
                List<NotewithImage> hisNotes = manager.getNoteWithImageQuery().getTestAllHis(note.getId());
                MyLog.log(ValueOfTag.Tag_Test_Result,"test filter"+hisNotes.size(), 10);
                if (hisNotes.size()>0){
                    if (hisNotes.get(0).getImage().getImage_path().equals("success")){
                        String dataV = TimeUtilsNew.getDayStringByLong(hisNotes.get(0).getImage().getImage_time());
                        MyLog.log(ValueOfTag.Tag_Test_Result,"test filter"+dataV, 14);
                        filterNote.add(note);
                    }
                }
            }
            return filterNote;
        }
        return noteTotal;
    }
}
