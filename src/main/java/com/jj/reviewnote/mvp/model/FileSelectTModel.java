/*
 * Sorts file entries for a file picker by type, name, date or size, in either direction, and loads
 * starred MessageLine records through the shared QueryManager. excuteSortData picks one comparator
 * for the requested type and sorts the caller's list in place. Name ordering compares the keys
 * produced by toPinYinString. signForOrder turns each raw comparison into -1, 0 or 1 and flips the
 * sign when descending.
 */
package com.jj.reviewnote.mvp.model;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.MessageLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.sourceforge.pinyin4j.PinyinHelper;

@ActivityScope
public class FileSelectTModel extends BaseModel implements FileSelectTContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Sort type codes checked by excuteSortData. Any value other than 0, 1 or 2 falls through to
     * the size branch, so SORT_SIZE itself is never compared.
     */
    private static int SORT_NAME=0;
    private static int SORT_TIME=1;
    private static int SORT_TYPE=2;
    private static int SORT_SIZE=3;
    /**
     * The shared query manager is taken once, when the model is created.
     */
    private QueryManager queryManager = QueryManager.getManager();
    @Inject
    public FileSelectTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public List<FileItem> excuteSortData(int type, boolean isDes, List<FileItem> ath) {
        //先按照文件夹排再按照文件排
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // The system property set above is process-wide, so it stays set for every later sort as
        // well.
        if(type==SORT_TYPE) {
            Collections.sort(ath, new Comparator<FileItem>() {

                @SuppressLint("DefaultLocale")
                @Override
                public int compare(FileItem o1, FileItem o2) { // 升序排序
                    // getImage() gives an int type code here. Items are grouped by that code
                    // first, and only equal codes fall back to name order.
                    int temp = o1.getImage() - o2.getImage(); // 先按照类型小大排序
                    if (temp != 0) {
                        return signForOrder(isDes, temp);
                    } else {
                        int t = toPinYinString(o1.getName().toLowerCase()).compareTo(toPinYinString(o2.getName()).toLowerCase()); // 如果同类则根据文件名拼音从小到大排序
                        return signForOrder(isDes, t);
                    }
                }
            });
        }else if(type==SORT_NAME){
            Collections.sort(ath, new Comparator<FileItem>() {
                @SuppressLint("DefaultLocale")
                @Override
                public int compare(FileItem o1, FileItem o2) {
                    int t = toPinYinString(o1.getName().toLowerCase()).compareTo(toPinYinString(o2.getName()).toLowerCase()); // 如果同类则根据文件名拼音从小大到排序
                    return signForOrder(isDes, t);
                }
            });
        }else if(type==SORT_TIME){
            Collections.sort(ath, new Comparator<FileItem>() {
                @SuppressLint("DefaultLocale")
                @Override
                public int compare(FileItem o1, FileItem o2) {
                    // A null on either side returns 1, which puts o1 after o2 whatever isDes is.
                    if(o1==null||o2==null){
                        return 1;
                    }
                    // Comparing with < and > gives -1, 0 or 1 without subtracting the two dates.
                    int t = o1.getDate() > o2.getDate() ? 1 : (o1.getDate() < o2.getDate() ? -1 : 0); // 根据时间从小到大排序
                    return signForOrder(isDes, t);
                }
            });
        }else{
            Collections.sort(ath, new Comparator<FileItem>() {
                @SuppressLint("DefaultLocale")
                @Override
                public int compare(FileItem o1, FileItem o2) {
                    if(o1==null||o2==null){
                        return 1;
                    }
                    // getData() is the size key and is compared the same way as the dates.
                    int t = o1.getData() > o2.getData() ? 1 : (o1.getData() < o2.getData() ? -1 : 0); // 根据大小从小到大排序
                    return signForOrder(isDes, t);
                }
            });
        }
        // Returns the same list object that was passed in, now reordered.
        return ath;
    }

    @Override
    public List<MessageLine> generateStarData() {
        List<MessageLine> starData = new ArrayList<>();
        starData.addAll(queryManager.getMessageLineQuery().loadAllStarData());
        return starData;
    }

    /**
     * Builds a MessageLine from a path, a class type and an operate index.
     */
    private MessageLine creatData(String path,int type,int index){
        MessageLine starData = new MessageLine();
        starData.setMessage_entity(path);
        starData.setMessage_classtype(type);
        starData.setMessage_operate(index);
        return starData;
    }
    /**
     * 把字符串转换成拼音
     *
     * @param src
     * @return 拼音
     */
    private String toPinYinString(String src) {
        // Only names that start with a Chinese character and hold no whitespace are converted.
        // Every pinyin reading of each character is appended.
        if(!Pattern.compile("^[\u4e00-\u9fa5]\\S+$").matcher(src).matches()){//不匹配文字的时候
            // Names that fail the pattern are returned unchanged, so Latin or mixed names compare
            // by their own characters.
            return src;
        }
        StringBuilder hanyu = new StringBuilder("");
        for (int i = 0; i < src.length(); i++) {
            char single = src.charAt(i);
            // Characters without a Hanyu pinyin reading yield null and are skipped, so digits or
            // letters inside a matching name leave no trace in the key.
            String[] py = PinyinHelper.toHanyuPinyinStringArray(single);
            if (py != null) {
                if (py.length > 0) {
                    for (String s : py) {
                        hanyu.append(s);
                    }
                }
            }
        }
        return hanyu.toString();
    }

    /**
     * Example: temp 7 gives 1 in ascending order and -1 in descending order, while 0 stays 0
     * either way.
     */
    private int signForOrder(boolean isDes, int temp) {
        if (temp == 0) {
            return 0;
        }
        if (!isDes) {
            if (temp > 0) {
                return 1;
            } else {
                return -1;
            }
        } else {
            if (temp > 0) {
                return -1;
            }
            return 1;
        }
    }
}
