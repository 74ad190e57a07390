/*
 * Backs the type detail screen with note queries through a QueryManager. It purges deleted notes
 * together with their image links, images and review records, resolves shared note ids, and
 * filters then sorts a note list. getFilter keeps a note only when its review progress, image tags
 * and test result all match the FilterSelectModel, then sorts the survivors in place with
 * sortNoteList. The QueryManager reference is set in the constructor and cleared in onDestroy, so
 * no query method may run after destruction.
 */
package com.jj.reviewnote.mvp.model.type;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.flowlayoutview.FilterSelectModel;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;

import java.text.CollationKey;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class TypeTDetailModel extends BaseModel implements TypeTDetailContract.Model {

    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;
    @Inject
    public TypeTDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        queryManager=QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        queryManager=null;
    }


    /**
     * 清空所有被删除的笔记
     */
    @Override
    public int clearAllDeleteNote() {
        return del();
    }

    /**
     * Deletes one batch of notes from getDeletedNoteWith100. For each note it removes the linked
     * images, then its NotewithImage links, then its review notes; only after the loop are the
     * notes themselves deleted, so children go before their note. Returns the batch size, or 0
     * when nothing was found.
     */
    private int del(){
        List<Note> notes = queryManager.getNoteQuery().getDeletedNoteWith100();
        if (notes.size()>0){
            for (Note note:notes){
                List<ReviewNote> reviewNotes= note.getReviewNotes();
                List<NotewithImage> list=queryManager.getNoteWithImageQuery().getNoteWithImageByNoteID(note.getId()).list();
                deleteImage(list);
                queryManager.getNoteWithImageQuery().delete(list);
                queryManager.getReviewNoteQuery().delete(reviewNotes);
            }
            queryManager.getNoteQuery().delete(notes);
        }
    return notes.size();
    }

    /**
     * Collects the Image of each link, skipping links without one, and issues a single deleteAll.
     * With no images it returns before touching the image table.
     */
    private void deleteImage(List<NotewithImage> notewithImages) {
        List<Image> images=new ArrayList<>();
        for (NotewithImage nh:notewithImages){
            if (nh.getImage()!=null){
                images.add(nh.getImage());
            }
        }
        if (images==null||images.size()==0){
            return;
        }
        queryManager.getImageQuery().deleteAll(images);
    }

    /**
     * 根据分享的笔记id获取笔记
     */
    @Override
    public List<Note> getShareNotes(String notes) {
        // Ids are separated by "###". Lookups that find no note are skipped, and the rest keep the
        // order of the string, so "a###b" with only b present yields a one-element list.
        List<Note> list=new ArrayList<>();
        String allNotes[]=notes.split("###");
        Note note;
        for (String id:allNotes){
            note=queryManager.getNoteQuery().getNoteEntityById(id);
            if (note!=null){
                list.add(note);
            }
        }
        return list;
    }



    @Override
    public List<Note> getFilter(List<Note> noteWiths,FilterSelectModel filterSelectModel) {
        return filterProgress(noteWiths,filterSelectModel);
    }

    /**
     *
     * 根据选择模式获得所需要的笔记进行排序
     * @param noteWithList
     * @return
     */
    private List<Note> filterProgress(List<Note> noteWithList, FilterSelectModel filterSelectModel){
        List<Note> newList=new ArrayList<>();
        for (Note nw:noteWithList){
            // Both plan counts are queried for every note, while the && chain skips the tag and
            // test queries as soon as one check fails.
            if (
                    checkHasProgress(filterSelectModel,
                            queryManager.getReviewNoteQuery().getReviewNotePlanCount(nw.getId()),
                            queryManager.getReviewNoteQuery().getReviewRestNotePlanCount(nw.getId()))
                    &&checkHasImageTag(nw,filterSelectModel)
                    &&checkTest(nw,filterSelectModel)
                    ){
                newList.add(nw);
            }

        }
       // Only the filtered copy is sorted; the caller's input list keeps its order.
       sortNoteList(newList,filterSelectModel);
        return newList;
    }

    /**
     *
     * 选择"笔记排序"的某种方式对笔记进行排序
     * @param noteWithList
     * @param filterSelectModel
     */
    @Override
    public void sortNoteList(List<Note> noteWithList, FilterSelectModel filterSelectModel) {
        // Sorts in place by position: 0 puts the newest note_time first, 1 the oldest first, 2
        // orders titles ascending, 3 titles descending, and 4 puts the larger note_sort first. Any
        // other position leaves the order as it is. Collections.sort is stable, so equal keys keep
        // their filtered order.
        if (filterSelectModel.getSortPosition()==0){
            //添加时间由 最后-早
            Collections.sort(noteWithList, new Comparator<Note>() {
                @Override
                public int compare(Note note, Note note2) {
                    if (note.getNote_time()>note2.getNote_time()){
                        return -1;
                    }
                    if (note.getNote_time()==note2.getNote_time()){
                        return 0;
                    }
                    return 1;
                }
            });
        }else if (filterSelectModel.getSortPosition()==1){
            //添加时间由 早-最后
            Collections.sort(noteWithList, new Comparator<Note>() {
                @Override
                public int compare(Note note, Note note2) {
                    if (note.getNote_time()>note2.getNote_time()){
                        return 1;
                    }
                    if (note.getNote_time()==note2.getNote_time()){
                        return 0;
                    }
                    return -1;
                }
            });
        }else if (filterSelectModel.getSortPosition()==2){
            //笔记标题
            final Collator collator = Collator.getInstance(Locale.CHINA);
            Collections.sort(noteWithList, new Comparator<Note>() {
                @Override
                public int compare(Note note, Note note2) {
                    return collator.getCollationKey(note.getNote_title()).compareTo
                            (collator.getCollationKey(note2.getNote_title()));
                }
            });
        }else if (filterSelectModel.getSortPosition()==3){
            //笔记标题  desc
            final Collator collator = Collator.getInstance(Locale.CHINA);
            Collections.sort(noteWithList, new Comparator<Note>() {
                @Override
                public int compare(Note note, Note note2) {
                    CollationKey key1 = collator.getCollationKey(note.getNote_title());
                    CollationKey key2 = collator.getCollationKey(note2.getNote_title());
                    // Swapping the keys reverses the ascending order used for position 2.
                    return key2.compareTo(key1);
                }
            });
        }else if (filterSelectModel.getSortPosition()==4){
            //内容字符串个数
            Collections.sort(noteWithList, new Comparator<Note>() {
                @Override
                public int compare(Note note, Note note2) {
                    if (note.getNote_sort()>note2.getNote_sort()){
                        return -1;
                    }
                    if (note.getNote_sort()==note2.getNote_sort()){
                        return 0;
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * An empty selection accepts every note. Otherwise a selection value of -1 matches a note with
     * at least one plan and a rest count of 0, and any other value must equal the plan count.
     * Example with selections {3, -1}: count 3 passes by equality, count 5 with rest 0 passes
     * through -1, and count 0 fails both.
     */
    private boolean checkHasProgress(FilterSelectModel filterSelectModel,
                                     int count, int overCount) {
        if (filterSelectModel.getSelectProgress().size()==0){
            return true;
        }
        for (Integer select:filterSelectModel.getSelectProgress().values()){
            if (select==-1&&overCount==0&&count>0){
                return true;
            }
            if (count==select){
                return true;
            }
        }
        return false;
    }
    /**
     * 笔记有没有所选标签
     * @param note
     * @return
     */
    private boolean checkHasImageTag(Note note, FilterSelectModel filterSelectModel) {
        // With no selected tags every note passes; otherwise one linked tag among the selected
        // ones is enough.
        if (filterSelectModel.getSelectTagMap().size()==0){
            return true;
        }
        for (Image tag:filterSelectModel.getSelectTagMap().values()){
            if (queryManager.getNoteWithImageQuery().checkHasTheTag(note.getId(),tag.getId()).size()>0){
                return true;
            }
        }
        return false;
    }
    private boolean checkTest(Note note, FilterSelectModel filterSelectModel) {
        // Logs the position here and the result below under the test-result tag for tracing.
        MyLog.log(ValueOfTag.Tag_Test_Result,"code"+filterSelectModel.getTestPosition(),1);
        boolean statue=false;
        // Positions 0 and 1 keep notes whose latest test failed or passed. Position 2 defers to the
        // stored test result, and any other position accepts all notes.
        switch (filterSelectModel.getTestPosition()){
            case 0:
            case 1:
                List<NotewithImage> his=queryManager.getNoteWithImageQuery().getTestAllHis(note.getId());
                // Only the first history entry is compared, against "failed" for position 0 or
                // "success" for position 1; a note with no history fails.
                statue=his.size()>0&&his.get(0).getImage().getImage_path()
                        .equals(filterSelectModel.getTestPosition()==0?"failed":"success");
                break;
            case 2:
                statue= queryManager.getNoteWithImageQuery().checkTestResult(note.getId());
                break;
            default:
                statue=true;
                break;
        }
        MyLog.log(ValueOfTag.Tag_Test_Result,"statue_"+statue,1);
        return statue;
    }
}
