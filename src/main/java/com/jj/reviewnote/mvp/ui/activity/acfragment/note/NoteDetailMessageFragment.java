/*
 * Shows a note's detail panel: creation time, type, finished state, a multi-line review summary,
 * repeat status, test history counts and tags, all read synchronously from the local database
 * through the base class's manager and through QueryManager. onCreateView binds the views, wires
 * click handlers that open the test history, review plan and type screens, and fills the tags and
 * test counts once. inItData fills the rest and runs again on every onResume, on setNoteId and on
 * the "Ev_CompleteSwitchModel" event. A null noteId switches the panel to fixed placeholders for a
 * note from the store. The note loaded in initLocalNoteDetailMessage is shared state that the
 * repeat and deadline lookups read afterwards.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.repeat.RepeatUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.presenter.note.NoteTagPresenter;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestNoteHisActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteDetailMessageFragment extends BaseFragment {
    /**
     * Null means the note came from the store; inItData, initTags and initNoteMessage each branch
     * on it.
     */
    private String noteId;
    /**
     * Set by initLocalNoteDetailMessage and read later by the type click handler,
     * initRepeatMessage and setEndTime, so those depend on it having run first.
     */
    private Note note;
    private List<ReviewNote> listReviewNo;
    private Context context;

    @ViewInject(R.id.tv_tag_list)
    TagListView tv_tag_list;
    @ViewInject(R.id.tv_add_no_tag)
    TextView tv_add_no_tag;

    @ViewInject(R.id.re_tag)
    private RelativeLayout re_tag;
    @ViewInject(R.id.tv_repeat_message)
    TextView tv_repeat_message;
    @ViewInject(com.jess.arms.R.id.title)
    private TextView title;
    @ViewInject(R.id.tv_test_his_message)
    TextView tv_test_his_message;
    @ViewInject(R.id.tv_note_time)
    private TextView tv_note_time;

    @ViewInject(R.id.tv_note_type)
    private TextView tv_note_type;

    @ViewInject(R.id.tv_note_statue)
    private TextView tv_note_statue;

    @ViewInject(R.id.tv_note_statue_detail)
    private TextView tv_note_statue_detail;

    @ViewInject(R.id.lin_test)
    LinearLayout lin_test;

    @ViewInject(R.id.re_content_type)
    RelativeLayout re_content_type;

    @ViewInject(R.id.re_content_review)
    RelativeLayout re_content_review;

    @ViewInject(R.id.lin_con_1)
    LinearLayout lin_con_1;
    @ViewInject(R.id.lin_con_2)
    LinearLayout lin_con_2;
    @ViewInject(R.id.lin_con_3)
    LinearLayout lin_con_3;

    /**
     * End of the day on which the fragment was constructed. It is computed once and never
     * recomputed, and it is the reference point for the day counts in getNoReviewTime and the
     * bound passed in getLastReview.
     */
    long endToday;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public NoteDetailMessageFragment() {
        super();
        endToday = TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two @Subscriber methods receive
        // tag events only during this span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragn_content_note_message, null);
        Bundle bundle = getArguments();
        // A missing "noteId" key leaves noteId null, which selects the store-note placeholders.
        noteId = bundle.getString("noteId");
        // Fills the @ViewInject fields from the inflated view; it has to come before the listeners
        // and initTags below, which use those fields.
        ViewUtils.inject(this, view);
        //当点击时间的时候

        view.findViewById(R.id.re_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastyUtils.toastInfo(getContext(), "点我干什么 ");
            }
        });

        view.findViewById(R.id.lin_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), TestNoteHisActivity.class);
                // This screen receives the id under the key "noteid", while NotePlanActivity below
                // gets it under "noteId".
                intent.putExtra("noteid", noteId);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.re_tag_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToTag();
            }
        });
        re_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToTag();
            }
        });
        re_content_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NotePlanActivity.class);
                intent.putExtra("noteId", noteId);
                getContext().startActivity(intent);
            }
        });
        re_content_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // note is only assigned in initLocalNoteDetailMessage, which runs from onResume. A
                // tap before that, or on a note without an id, does nothing.
                if (note == null) {
                    return;
                }
                // Only the first matching type is opened; no match means no navigation.
                List<Type> listType = manager.getTypeQuery().getTheType(note.getTypeId()).list();
                if (listType.size() > 0) {
                    Type type = listType.get(0);
                    Intent intent1 = new Intent(context, TypeTDetailActivity.class);
                    intent1.putExtra("typeId", type.getId());
                    getContext().startActivity(intent1);
                }
            }
        });

        // Tags and test counts are filled once per view creation; the other fields are filled by
        // inItData from onResume.
        initTags();
        initNoteMessage();
        return view;
    }


    private void initNoteMessage() {
        if (noteId == null) {
            tv_test_his_message.setText("无");
            return;
        }
        List<NotewithImage> successList = manager.getNoteWithImageQuery().getNoteTestSuccessHistory(noteId);
        List<NotewithImage> failedList = manager.getNoteWithImageQuery().getNoteTestFailedHistory(noteId);
        // With 2 failed and 5 successful test records the text reads "2 失败    5 成功".
        tv_test_his_message.setText(failedList.size() + " 失败    " + successList.size() + " 成功");
    }

    /**
     * Rebuilds the tag list whenever another component posts on this tag; the payload is ignored.
     */
    @Subscriber(tag = "Ev_update_tag")
    public void updateTagList(String tag) {
        initTags();
    }

    //---------------标签-start-----------------------
    private void initTags() {
        if (noteId == null) {
            return;
        }
        List<Image> tags = manager.getNoteWithImageQuery().getNoteTagByNoteId(noteId);

        // An empty tag list shows the add-tag hint instead; tapping the hint posts the same event
        // as the tag area.
        if (tags.size() > 0) {
            tv_add_no_tag.setVisibility(View.GONE);
        } else {
            tv_add_no_tag.setVisibility(View.VISIBLE);
        }
        tv_add_no_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToTag();
            }
        });

        tv_tag_list.setTagsByEntity(getTagEntitys(tags));
        // A new item listener is attached on each call, and every tag tap posts the same event
        // regardless of position.
        tv_tag_list.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                jumpToTag();
            }
        });


    }

    private void jumpToTag() {
        // Posts an empty payload; whatever subscribes to this tag decides what happens next.
        EventBus.getDefault().post("", "Ev_Show_Tag_Creat");
    }

    /**
     * 装换
     */
    private List<TagEntity> getTagEntitys(List<Image> tags) {
        List<TagEntity> tagEntityList = new ArrayList<>();
        // One entry per image, in the order the query returned them.
        for (Image image : tags) {
            TagEntity tagEntity = NoteTagPresenter.getYesTag(image);
            tagEntityList.add(tagEntity);
        }
        return tagEntityList;

    }


//---------------标签-end-----------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rerunning on each resume keeps the panel current after returning from the screens opened
        // by the click handlers.
        inItData();
    }


    /**
     * Changes the shown note and redraws at once, so the views must already be injected by
     * onCreateView; tags and test counts are not refreshed here.
     */
    public void setNoteId(String noteId) {
        this.noteId = noteId;
        inItData();
    }

    @Subscriber(tag = "Ev_CompleteSwitchModel")
    public void refreshData(String eventBus) {
        MyLog.log(ValueOfTag.Tag_Init, "receive", 4);
        inItData();
    }

    public void inItData() {
        if (noteId == null) {
            initTeachNoteMessage();
        } else {
            initLocalNoteDetailMessage();
        }
    }

    /**
     * Fills placeholders and hides the three content rows and the test history row, because a
     * store note has no local review data.
     */
    private void initTeachNoteMessage() {
        title.setText("笔记来源");
        tv_note_time.setText("商店");
        tv_note_type.setText("无");
        tv_note_statue.setText("无");
        tv_note_statue_detail.setText("无");
        lin_con_1.setVisibility(View.GONE);
        lin_con_2.setVisibility(View.GONE);
        lin_con_3.setVisibility(View.GONE);
        lin_test.setVisibility(View.GONE);
    }

    private void initLocalNoteDetailMessage() {
        //创建时间
        this.note = manager.getNoteQuery().getNoteById(noteId).list().get(0);
        // The local copy shadows the field; only the type lookup below reads it.
        Note note = (Note) this.note.clone();
        tv_note_time.setText(TimeUtilsNew.getStringTimeByLong(this.note.getNote_time(), "yyyy/MM/dd HH:mm"));
        //类型
        List<Type> listType = manager.getTypeQuery().getTheType(note.getTypeId()).list();
        // If the type is not found, the type text keeps whatever it showed before.
        if (listType.size() > 0) {
            Type type = listType.get(0);
            tv_note_type.setText(type.getType_name());
        }
        //状态
        setStatue();
        setDes();
        initRepeatMessage();
    }

    private void initRepeatMessage() {
        // Reads the field note, so it relies on initLocalNoteDetailMessage having set it.
        RepeatUtils repeatUtils = new RepeatUtils(getContext(), note);
        String message = repeatUtils.getRepeatStatue(note);
        tv_repeat_message.setText(message);
    }


    /**
     * 状态描述
     */
    private void setStatue() {
        // Any pending review entry marks the note unfinished in orange; none marks it finished.
        listReviewNo = manager.getReviewNoteQuery().getNoReviewNoteById(noteId).list();
        if (listReviewNo.size() > 0) {

            tv_note_statue.setText(InternationalUtils.getString(R.string.note_unfinished));
            tv_note_statue.setTextColor(getResources().getColor(R.color.orange));
        } else {
            tv_note_statue.setText(InternationalUtils.getString(R.string.note_finished));
            tv_note_statue.setTextColor(getResources().getColor(R.color.text_nbg));
        }

    }


    /**
     * 分隔空格
     */
    private String getApart() {
        // Three spaces between a label and its value.
        return "   ";
    }

    private void setDes() {
        // Sections are separated by one blank line, and the optional ones are left out. The last
        // review appears only when getNoReviewTime returns a positive day count, the next reviews
        // only when getNextReviewTime is non-blank, and the deadline only when setEndTime is
        // non-blank. The review count and the progress always appear.
        StringBuilder builder = new StringBuilder();
        List<ReviewNote> reviewedList = manager.getReviewNoteQuery().getDoneReviewNoteById(noteId).list();
        builder.append("累计复习" + getApart() + reviewedList.size() + "次");

        int lastReviewTime = getNoReviewTime(noteId);
        if (lastReviewTime > 0) {
            builder.append("\n");
            builder.append("\n");
            builder.append("上次复习时间" + "\n" + lastReviewTime + "天前");
        }
        String nextReviewTime = getNextReviewTime();
        if (nextReviewTime.trim().length() > 0) {
            builder.append("\n");
            builder.append("\n");
            builder.append(nextReviewTime);
        }

        builder.append("\n");
        builder.append("\n");
        builder.append("复习进度" + getApart() + getLastReview(noteId));

        String end_time = setEndTime();
        if (end_time.trim().length() > 0) {
            builder.append("\n");
            builder.append("\n");
            builder.append("截止时间" + getApart() + end_time);
        }

        tv_note_statue_detail.setText(builder.toString());
    }

    public String setEndTime() {
        // Reads the field note; a type with no end-time image yields an empty string, which setDes
        // treats as no deadline.
        Image image = QueryManager.getManager().getImageQuery().getEndTimeOfType(note.getTypeId());
        if (image == null) {
            return "";
        }
        long endTime = image.getImage_time();
        return TimeUtilsNew.getAllStringTimelByLong(endTime);
    }

    /**
     * 上次复习的时间
     */
    private int getNoReviewTime(String noteId) {
        // The list and its order come from the query; the loop does not sort.
        List<ReviewNote> reviewedList = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdForType(noteId, endToday);
        if (reviewedList.size() > 0) {
            long lastReviewTime = 0;
            long lastViewTimeYesReviewed = 0;
            // Each entry whose done flag is non-zero overwrites lastReviewTime, so the last such
            // entry in list order decides the result. Entries with flag 0 only touch
            // lastViewTimeYesReviewed, which never reaches the return value.
            for (ReviewNote item : reviewedList) {
                if (item.getReviewNote_done() == 0) {
                    if (lastViewTimeYesReviewed == 0) {
                        lastViewTimeYesReviewed = endToday - item.getReviewNote_time();
                    }
                    MyLog.log(ValueOfTag.Tag_Test_Result, "Time_time__" + TimeUtilsNew.getAllStringTimelByLong(item.getReviewNote_time()), 1);
                } else {
                    lastReviewTime = endToday - item.getReviewNote_time();
                    lastViewTimeYesReviewed = 0;
                    continue;
                }
            }
            // Milliseconds are converted to whole days, truncated, measured back from the end of
            // today. An entry 30 hours before endToday gives 1, and one from earlier today gives
            // 0, which makes setDes omit the section.
            int time_time = (int) (lastReviewTime / (24 * 3600 * 1000));
            if (time_time == 0) {
                return 0;
            }
            return time_time;
        }
        return 0;
    }

    /**
     * 获取最近的两次复习时间
     */
    private String getNextReviewTime() {
        List<ReviewNote> nextList = QueryManager.getManager().getReviewNoteQuery().getNoReviewNoteById2(noteId).list();
        StringBuilder builder = new StringBuilder();
        // Day counts are measured from the start of today and truncated: an entry 3 days and 5
        // hours ahead shows 3, and one later today shows 0.
        long today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        // With two or more pending entries, two dates are listed. With exactly one, only one is
        // listed. With none, the result is empty and the section is hidden. The "remaining
        // N items" message is built but never appended.
        if (nextList.size() > 1) {
            String message = "\n\n" + InternationalUtils.getString(R.string.note_rest_review) + " " + nextList.size() + InternationalUtils.getString(R.string.item);
            long time_time = (nextList.get(0).getReviewNote_time() - today) / (24 * 3600 * 1000);
            long time_time2 = (nextList.get(1).getReviewNote_time() - today) / (24 * 3600 * 1000);

            builder.append("最近复习时间");
            builder.append(getApart());
            builder.append("\n" + time_time + "天后");
            builder.append(getApart());
            builder.append("\n" + time_time2 + "天后");
        } else if (nextList.size() > 0) {

            long time_time = (nextList.get(0).getReviewNote_time() - today) / (24 * 3600 * 1000);
            builder.append("最近复习时间");
            builder.append(getApart());
            builder.append("\n" + time_time + "天后");
        }
        return builder.toString();
    }

    /**
     * 获取已经完成和全部
     */
    private String getLastReview(String noteId) {
        // Progress is the count from the endToday-bounded query over the count from the query with
        // bound 0; for example, 3 and 7 entries give "3/7".
        List<ReviewNote> hasDoneList = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdForType(noteId, endToday);
        List<ReviewNote> allLIst = QueryManager.getManager().getReviewNoteQuery().getAllReviewNoteByIdRestForType(noteId, 0L);
        return hasDoneList.size() + "/" + allLIst.size();
    }

    public void refresh() {
    }

}
