/*
 * Shows a note as a list of sentences and reads them aloud through TTsUtils. Callers must call
 * initView first: it inflates view_tts into this layout, creates the adapter and the TTsUtils
 * instance, and wires the buttons. They then call initData to fill the rows; initNoteMessage and
 * initAddDisPose also use the TTsUtils instance, so they need initView. Playback started by
 * ttsPlayByS reports offsets relative to its start row, which are mapped back onto mData to flag
 * the spoken row. The isPause flag set by the playback callbacks decides what the play button does
 * next.
 */
package com.jj.reviewnote.app.view.ttsview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.TTsUtils;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTtsPersonActivity;
import com.jj.reviewnote.mvp.ui.adapter.TtsRvAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.utils.ShareSaveUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音播放的view
 * 可适用于不同的页面
 * 但是对外需要提供 1.初始化 initView  2.设置播放数据  initData
 */
public class TtsView extends LinearLayout {
    private RecyclerView rv_content;

    private ImageView tv_play;
    private TextView tv_play_content;
    private ImageView tv_tts_switch;
    private RelativeLayout re_person_exit;
    private TtsRvAdapter adapter;
    private TTsUtils tTsUtils;
    /**
     * Set true by the onPause callback and false on resume; while true, the next play tap resumes
     * instead of stopping or restarting.
     */
    private boolean isPause;

    private String speakData;
    /**
     * This instance is handed to the adapter in initRecycleView; initData clears and refills it in
     * place, then notifies the adapter.
     */
    private List<TtsRvModel> mData = new ArrayList<>();
    AppCompatActivity appCompatActivity;


    public TtsView(Context context) {
        super(context);
    }

    public TtsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void showModelDia() {
        FunXpopUpUtils.showBottomList(appCompatActivity, "选择学习模式", new String[]{"阅读", "跟读"}, new int[]{R.drawable.ic_outline_wb_sunny_24_read, R.drawable.ic_outline_wb_sunny_24_repead, R.drawable.ic_outline_wb_sunny_24_review}, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String title) {
                // Position 0 selects model 0 (read) and position 1 selects model 1 (repeat); any
                // other position selects model 2. The switch icon is updated to match each choice.
                if (position == 0) {
                    tTsUtils.setPlayModel(0);
                    tv_tts_switch.setImageResource(R.drawable.ic_outline_wb_sunny_24_read);
                } else if (position == 1) {
                    tTsUtils.setPlayModel(1);
                    tv_tts_switch.setImageResource(R.drawable.ic_outline_wb_sunny_24_repead);
                } else {
                    tTsUtils.setPlayModel(2);
                    tv_tts_switch.setImageResource(R.drawable.ic_outline_wb_sunny_24_review);
                }
            }
        });
    }

    public void initView(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        // The layout is inflated with this view as parent, so the lookups below search this view's
        // own children.
        View inFlate = LayoutInflater.from(appCompatActivity).inflate(R.layout.view_tts, this);
        rv_content = inFlate.findViewById(R.id.rv_content);
        tv_play = inFlate.findViewById(R.id.tv_play);
        tv_play_content = inFlate.findViewById(R.id.tv_play_content);
        tv_tts_switch = inFlate.findViewById(R.id.tv_tts_switch);
        re_person_exit = inFlate.findViewById(R.id.re_person_exit);
        findViewById(R.id.re_tts_switch).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showModelDia();
            }
        });
        // The icon goes back to play and tTsUtils.onDestry runs before the voice-selection screen
        // opens with request code 1.
        findViewById(R.id.re_person).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_play.setImageResource(R.drawable.ic_baseline_play_circle_filled_24_play);
                tTsUtils.onDestry();
                Intent intent = new Intent(appCompatActivity, NoteTtsPersonActivity.class);
                appCompatActivity.startActivityForResult(intent, 1);
            }
        });
        findViewById(R.id.re_person_exit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                appCompatActivity.finish();
            }
        });

        // rv_content must already be found because setAdapter uses it, and initPlayClick's handler
        // relies on tTsUtils created by initTTS.
        initRecycleView();
        initTTS(appCompatActivity);
        initPlayClick();
    }

    /**
     * Each piece from TTSUtils.genSpliteStringWithList becomes one row, so a row index matches the
     * start position later given to ttsPlayByS. For example, "Hi. Bye." yields rows "Hi." and "
     * Bye.". This needs initView, which creates the adapter.
     */
    public void initData(String noteString) {
        speakData = noteString;
        mData.clear();


        List<String> list = TTSUtils.genSpliteStringWithList(noteString);

        for (String string : list) {
            TtsRvModel bean = new TtsRvModel();
            bean.setShowData(string);
            mData.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    public void hidBackIcon() {
        // re_person_exit is the control whose click finishes the host activity.
        re_person_exit.setVisibility(GONE);
    }

    public void onDestry() {
        // The null check lets this run even if initView never created the helper.
        if (tTsUtils != null)
            tTsUtils.onDestry();
    }

    public void initNoteMessage(String noteId, String userId) {
        // This throws a NullPointerException if initView has not run yet, because tTsUtils is
        // created there.
        tTsUtils.addCurNoteMessage(noteId, userId);
    }

    /**
     * 播放按钮初始化
     */
    private void initPlayClick() {
        tv_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The order of checks matters: a paused session resumes, an active one stops, and
                // otherwise playback starts from the first row.
                if (isPause) {
                    MyLog.log(ValueOfTag.Tag_TTS, "resume", 3);
                    tTsUtils.reStart();
                    isPause = false;
                } else {
                    boolean checkIsSpeaking = tTsUtils.checkIsSpeaking();
                    MyLog.log(ValueOfTag.Tag_TTS, "speaking   " + checkIsSpeaking, 3);
                    if (checkIsSpeaking) {
                        tTsUtils.stopPlay();
                    } else {
                        ttsPlayByS(0);
                    }
                }
            }
        });
    }

    /**
     * 从 position 开始逐句播放
     */
    private void ttsPlayByS(int position) {


        // Playback goes ahead only when the stored value for TTS_Person_Voice_XF is exactly 8
        // characters long; any other length shows the membership upgrade dialog instead.
        if (ShareSaveUtils.getStringFromTable("TTS_Person_Voice_XF").length() == 8) {

            // Only rows from position onward are sent, so the indices the player reports count
            // from position, not from row 0.
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                if (i >= position) {
                    strings.add(mData.get(i).getShowData());
                }
            }
            tTsUtils.ttsPlay(strings, new TtsPlayListCallback() {

                @Override
                public void onBegin() {
                    tv_play.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24_palying);
                }

                @Override
                public void onPlayAllComplete() {
                    tv_play.setImageResource(R.drawable.ic_baseline_play_circle_filled_24_play);
                }

                @Override
                public void onPause() {
                    // Recording the pause here makes the next play-button tap call reStart.
                    isPause = true;
                    tv_play.setImageResource(R.drawable.ic_baseline_play_circle_filled_24_play);
                }

                @Override
                public void onResume() {
                    isPause = false;
                    tv_play.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24_palying);
                }

                @Override
                public void onPlayPosition(int positionPlay) {
                    for (int i = 0; i < mData.size(); i++) {
                        TtsRvModel ttsRvModel = mData.get(i);
                        // The reported offset is added to the start row. For example, starting at
                        // row 3 with positionPlay 2 flags row 5 as speaking and clears every other
                        // row before the list is redrawn.
                        if (i == position + positionPlay) {
                            ttsRvModel.setSpeaking(true);
                        } else {
                            ttsRvModel.setSpeaking(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });


        } else {
            UpdateAccountHelper.showDialogue(appCompatActivity, "当天语音合成已超过10000字，升级为高级会员，该功能无限制使用，快去试试吧。");
        }

    }

    private void ttsPlay(int offset) {

        // The selected rows go in as a single joined string with a SynthesizerListener, so no
        // per-row position is reported along this path.
        tTsUtils.ttsPlay(getPlayData(offset), new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                MyLog.log(ValueOfTag.Tag_TTS, "on begin", 3);
                tv_play.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24_palying);
            }

            @Override
            public void onSpeakPaused() {
                MyLog.log(ValueOfTag.Tag_TTS, "pause", 1);

                isPause = true;
                tv_play.setImageResource(R.drawable.ic_baseline_play_circle_filled_24_play);
            }

            @Override
            public void onSpeakResumed() {
                MyLog.log(ValueOfTag.Tag_TTS, "resume", 1);
                tv_play.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24_palying);

            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {



            }

            @Override
            public void onCompleted(SpeechError speechError) {
                tv_play.setImageResource(R.drawable.ic_baseline_play_circle_filled_24_play);

            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });


    }

    /**
     * Joins the rows from offset to the end with no separator. For example, rows "Hi." and " Bye."
     * with offset 1 give " Bye.".
     */
    private String getPlayData(int offset) {
        StringBuilder stringBuffer = new StringBuilder();

        for (int i = 0; i < mData.size(); i++) {
            if (i >= offset) {
                stringBuffer.append(mData.get(i).getShowData());
            }
        }
        return stringBuffer.toString();
    }

    private void initRecycleView() {

        // The adapter and its layout manager are set up only once; the click listener below is
        // reattached on every call.
        if (adapter == null) {
            adapter = new TtsRvAdapter(mData);
            setAdapter();
        }

        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int position, int cid) {
                // The click's cid, not its position argument, is used as the starting row.
                ttsPlayByS(cid);
            }
        });
    }

    public void initAddDisPose(IAddDisPose iAddDisPose) {
        tTsUtils.initAddDisPose(iAddDisPose);
    }

    private void initTTS(AppCompatActivity appCompatActivity) {
        tTsUtils = new TTsUtils();
        tTsUtils.initTTs(appCompatActivity, new InitListener() {
            @Override
            public void onInit(int i) {
            }
        });
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The layout manager is configured through UiUtils before the adapter is attached.
        UiUtils.configRecycleView(rv_content, linearLayoutManager);
        rv_content.setAdapter(adapter);
    }
}
