/*
 * Lets the user choose how often a note repeats, and stores that choice as a marker Image row tied
 * to the note by a NotewithImage link row. showRepeatAction offers fixed intervals or opens the
 * custom-days dialog. Both paths end in addDayRepeat, which creates the marker pair when the note
 * has none, or else rewrites the day count on the existing marker. After storing, addDayRepeat
 * reads the state back through getRepeatStatue and passes that text to the callback set in
 * showRepeatAction, so that method must run before any choice is stored.
 */
package com.jj.reviewnote.app.futils.repeat;

import android.content.Context;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

public class RepeatUtils {
    private Context context;
    private Note curNote;
    private SetRepeatCallBack setRepeatCallBack;
    /**
     * Sort value given to every link row this class creates; the marker image itself carries
     * REPEAD_TAG as its md5.
     */
    public static long NOTE_WITH_IMAGE_TAG = 18910324760l;
    public static String REPEAD_TAG = "REPEAD_TAG";

    public RepeatUtils(Context context, Note note) {
        this.context = context;
        this.curNote = note;
    }

    public void showRepeatAction(SetRepeatCallBack setRepeatCallBack) {
        this.setRepeatCallBack = setRepeatCallBack;
        String[] item = new String[]{
                "每天",
                "每周",
                "每月",
                "每年",
                "自定义间隔",
                "自定义星期"};
        int[] itemRes = new int[]{
                R.drawable.ic_baseline_looks_one_24_creat,
                R.drawable.ic_baseline_looks_two_24_creat,
                R.drawable.ic_baseline_looks_3_24_creat,
                R.drawable.ic_baseline_looks_4_24_creat,
                R.drawable.ic_baseline_looks_5_24_creat,
                R.drawable.ic_baseline_looks_6_24_creat,
        };

        // The choice is matched on its text, not its position. Month and year are fixed counts of
        // 30 and 365 days, and a text with no branch, such as the last item, changes nothing.
        FunXpopUpUtils.showBottomList(context,
                "设定重复计划",
                item,
                itemRes,
                new OnPopSelectListenser() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (text.equals("每天")) {
                            addDayRepeat(curNote, 1);
                        } else if (text.equals("每周")) {
                            addDayRepeat(curNote, 7);
                        } else if (text.equals("每月")) {
                            addDayRepeat(curNote, 30);
                        } else if (text.equals("每年")) {
                            addDayRepeat(curNote, 365);
                        } else if (text.equals("自定义间隔")) {
                            showCustomDays();
                        }
                    }
                });
    }

    public void showCustomWeek() {
    }

    public void showCustomDays() {
        MyDialogueUtils diaShowUtils = new MyDialogueUtils(context, 2);
        diaShowUtils.setTitle("自定义天数");
        diaShowUtils.setFoot("取消", "确定");
        diaShowUtils.setBody(4, true);
        diaShowUtils.showDia();
        // Only the positive button is handled, so cancelling stores nothing and the callback is
        // not called.
        diaShowUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                // Empty, non-numeric, zero or negative input is ignored and nothing is stored.
                int days;
                try {
                    days = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    return;
                }
                if (days <= 0) {
                    return;
                }
                addDayRepeat(curNote, days);
            }
        });
    }

    /**
     * With a marker already present, only its image_sort is set to the new day count; its id, tag
     * and path_trans stay, so this path never adds a second marker for the note.
     */
    private void addDayRepeat(Note note, int repeatDay) {
        NotewithImage notewithImage = QueryManager.getManager().getNoteWithImageQuery().checkHasRepeat(note.getId());
        if (null == notewithImage) {
            creatDayRepeat(repeatDay, note);
        } else {
            Image image = notewithImage.getImage();
            image.setImage_sort(repeatDay);
            QueryManager.getManager().getImageQuery().update(image);
        }
        // The callback text is read back from the store, so choosing 7 days on a day-based marker
        // reports 每7天.
        setRepeatCallBack.onSetSuccess(getRepeatStatue(note));
    }

    /**
     * No link gives the no-repeat text; a path_trans containing day with image_sort 30 gives 每30天;
     * any other path_trans gives the by-weekday text whatever image_sort holds.
     */
    public String getRepeatStatue(Note note) {
        NotewithImage notewithImage = QueryManager.getManager().getNoteWithImageQuery().checkHasRepeat(note.getId());
        if (null == notewithImage) {
            return "无重复";
        }
        Image image = notewithImage.getImage();
        if (image.getImage_path_trans().contains("day")) {
            return "每" + image.getImage_sort() + "天";
        } else {
            return "按照星期重复";
        }
    }

    /**
     * Builds the marker with a fresh UUID. path_trans "day" is what getRepeatStatue checks, and
     * image_sort carries the interval in days. The image is inserted before the link row that
     * points at it is created.
     */
    private void creatDayRepeat(int repeatDay, Note note) {
        Image image = new Image();
        image.setId(UUIDUtils.getUUId());
        image.setImage_del(true);
        image.setImage_md5(REPEAD_TAG);
        image.setImage_hastrans(true);
        image.setImage_sort(repeatDay);
        image.setImage_time(0l);
        image.setImage_path_trans("day");
        image.setImage_path("1#2#3#4#");
        image.setImage_update(false);
        QueryManager.getManager().getImageQuery().insert(image);
        creatNoteWithImage(image, note);
    }

    /**
     * Link row joining the marker image to the note, not marked deleted, with its own UUID and the
     * repeat sort tag.
     */
    private void creatNoteWithImage(Image imagec, Note note) {
        NotewithImage notewithImage = new NotewithImage();
        notewithImage.setImage(imagec);
        notewithImage.setNote(note);
        notewithImage.setNotewithImage_del(false);
        notewithImage.setNotewithImage_sort(NOTE_WITH_IMAGE_TAG);
        notewithImage.setId(UUIDUtils.getUUId());
        QueryManager.getManager().getNoteWithImageQuery().insert(notewithImage);
    }

    /**
     * Receives the repeat text after a choice has been stored.
     */
    public interface SetRepeatCallBack {
        public void onSetSuccess(String statue);
    }

}
