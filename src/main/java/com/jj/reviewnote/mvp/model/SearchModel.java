/*
 * Searches the local note store for a keyword and turns each hit into a SearchResultModel whose
 * type code tells the caller what matched: 1 for a note title, 2 for note text or a text-module
 * image, 3 for a category (Type) and 4 for a tag image. Each search loads the full list from
 * QueryManager and filters it in memory, so its cost grows with the size of that list. Matched
 * text is wrapped by ToolUtils highlight helpers before it is stored. The highlighted values are
 * set on the object returned by clone() or on a newly built Type or Image, not on the queried
 * entity.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.uientity.SearchResultModel;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Taken from the QueryManager singleton at construction and cleared in onDestroy, so
     * getSearchResult cannot run after the model is destroyed.
     */
    private QueryManager queryManager;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
        queryManager = QueryManager.getManager();
    }

    /**
     * Drops the references so a destroyed model does not hold the Application or the query
     * manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        this.queryManager = null;
    }

    /**
     * Note hits come first, in query order, followed by the text-module hits from getSearchMode.
     */
    @Override
    public List<SearchResultModel> getSearchResult(String data) {
        List<SearchResultModel> list = new ArrayList<>();
        List<Note> allNoteList = queryManager.getNoteQuery().getNoDelAllNoteAndDel();
        for (Note note : allNoteList) {
            // HTML is stripped before matching, so markup inside note_content neither matches the
            // keyword nor shows up in the snippet.
            String content = MatcherUtils.filterHtmlCode(note.getNote_content());
            // A title hit takes precedence: the else-if means the note scan adds at most one entry
            // per note, even when both title and text contain the keyword.
            if (MatcherUtils.checkContain(note.getNote_title(), data)) {
                Note selectNote = (Note) note.clone();
                String title = ToolUtils.addColorStringForNote(note.getNote_title(), data);
                String showContent = MatcherUtils.getNoteContent(content, data);
                showContent = ToolUtils.addColorStringForNote(showContent, data);
                selectNote.setNote_content(showContent);
                selectNote.setNote_title(title);

                SearchResultModel model = new SearchResultModel();
                model.setType(1);
                model.setSearchNote(selectNote);
                list.add(model);
            } else if (MatcherUtils.checkContain(content, data)) {
                Note selectNote = (Note) note.clone();
                // On a text-only hit, the title goes through searchPlace instead of the highlight
                // helper used for title hits.
                String title = MatcherUtils.searchPlace(note.getNote_title(), data);
                String showContent = MatcherUtils.getNoteContent(content, data);
                showContent = ToolUtils.addColorStringForNote(showContent, data);
                selectNote.setNote_content(showContent);
                selectNote.setNote_title(title);

                SearchResultModel model = new SearchResultModel();
                model.setType(2);
                model.setSearchNote(selectNote);
                list.add(model);
            }
        }

        // The same note can appear twice in the list, once from this scan and once through a
        // text-module image that belongs to it.
        List<SearchResultModel> context = getSearchMode(data);
        list.addAll(context);


        return list;
    }

    /**
     * 搜索分类
     */
    @Override
    public List<SearchResultModel> getSearchTypeResult(String keyword) {
        List<SearchResultModel> list = new ArrayList<>();
        List<Type> allTypes = QueryManager.getManager().getTypeQuery().getAllTypes();
        for (Type type : allTypes) {
            // String.contains is case-sensitive, and an empty keyword matches every category.
            if (type.getType_name().contains(keyword)) {
                SearchResultModel resultModel = new SearchResultModel();
                resultModel.setType(3);
                // The result carries only the id and the highlighted name; every other field of
                // the new Type keeps its default.
                Type type1 = new Type();
                type1.setId(type.getId());
                String name = ToolUtils.addColorStringForType(type.getType_name(), keyword);
                type1.setType_name(name);
                resultModel.setSearchType(type1);
                list.add(resultModel);
            }
        }
        return list;
    }

    /**
     * 搜索标签
     */
    @Override
    public List<SearchResultModel> getSearchTagResult(String keyword) {
        List<SearchResultModel> list = new ArrayList<>();
        List<Image> allTags = QueryManager.getManager().getImageQuery().getAllTagImage();
        for (Image image : allTags) {
            // Same rule as the category search: a case-sensitive substring test on
            // image_path_trans, and an empty keyword matches every tag.
            if (image.getImage_path_trans().contains(keyword)) {
                SearchResultModel resultModel = new SearchResultModel();
                resultModel.setType(4);
                Image image1 = new Image();
                String name = ToolUtils.addColorStringForTag(image.getImage_path_trans(), keyword);
                image1.setImage_path_trans(name);
                image1.setId(image.getId());
                resultModel.setSearchImage(image1);
                list.add(resultModel);
            }
        }
        return list;
    }

    /**
     * 根据关键字在TEXT_MODE的标签中获取搜索结果
     */
    private List<SearchResultModel> getSearchMode(String data) {
        List<SearchResultModel> modes = new ArrayList<>();
        List<Image> noteStrs = queryManager.getImageQuery().getAllTextModules();
        for (Image image : noteStrs) {
            // replaceAll reads ADD_TEXT as a regular expression and removes every match after the
            // HTML has been stripped.
            String content = MatcherUtils.filterHtmlCode(image.getImage_path_trans()).replaceAll(CreatNoteTPresenter.ADD_TEXT,"");
            if (MatcherUtils.checkContain(content, data)) {
                // The text module is mapped back to its owning note through the image id, and that
                // note is cloned to carry the snippet.
                Note matchNote = queryManager.getNoteWithImageQuery().getNoteByImageId(image.getId());
                Note selectNote = (Note) matchNote.clone();
                String showContent = MatcherUtils.getNoteContent(content, data);
                showContent = ToolUtils.addColorStringForNote(showContent, data);
                selectNote.setNote_content(showContent);
                // Only the snippet is highlighted here; the title stays exactly as stored.
                selectNote.setNote_title(matchNote.getNote_title());
                SearchResultModel model = new SearchResultModel();
                model.setType(2);
                model.setSearchNote(selectNote);
                modes.add(model);

            }
        }

        return modes;
    }

    /**
     * The pattern is compiled as a case-insensitive regular expression, so metacharacters keep
     * their meaning: with pattern "a.c", "ABC" returns true because find() succeeds on any
     * matching substring.
     */
    public static boolean contain2(String str, String pattern) {
        Pattern patt = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = patt.matcher(str);
        return matcher.find();
    }
}
