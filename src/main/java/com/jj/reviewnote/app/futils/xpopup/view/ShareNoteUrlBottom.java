/*
 * Bottom sheet that offers two horizontal rows of share targets built from local entity lists:
 * three entries in the first row and two in the second. Each row gets its own ShareNoteUrlAdapter
 * over its list, and the same list is captured by that row's click handler, so a tap's position
 * maps straight back to the entry shown. Taps in the first row go to onUrlComplete and taps in the
 * second to onUrlCompleteTwo, each with the entry's title and position. Every tap, and the tv_dis
 * view, dismisses the sheet.
 */
package com.jj.reviewnote.app.futils.xpopup.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.uientity.ShareNoteUrlEntity;
import com.jj.reviewnote.mvp.ui.adapter.ShareNoteUrlAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class ShareNoteUrlBottom extends BottomPopupView {

    /**
     * Handed to the LinearLayoutManager of both rows.
     */
    private Context context;
    /**
     * Checked for null before each callback, so the sheet still works without one.
     */
    private OnPopClickListenser onPopClickListenser;


    public ShareNoteUrlBottom(@NonNull Context context, OnPopClickListenser onPopClickListenser) {
        super(context);
        this.onPopClickListenser = onPopClickListenser;
    }

    /**
     * Leaves onPopClickListenser null, so tapping any share item only dismisses the popup.
     */
    public ShareNoteUrlBottom(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_pop_share_note_url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Closes the sheet without notifying the listener.
        findViewById(R.id.tv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView recyc_type = findViewById(R.id.rv_share);
        // Kept in a local so the click handler indexes the very list the adapter renders;
        // reordering creatShsareData changes the positions callers receive.
        List<ShareNoteUrlEntity> list = creatShsareData();
        ShareNoteUrlAdapter adapter = new ShareNoteUrlAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyc_type, layoutManager);
        recyc_type.setAdapter(adapter);
        // Replaces any earlier item listener on this adapter, so each row has exactly one handler.
        onItemClick(adapter, list);


        // The second row is set up the same way but reports through a different callback.
        initRvTwo();
    }

    private void initRvTwo() {

        RecyclerView recyc_type = findViewById(R.id.rv_share_two);
        List<ShareNoteUrlEntity> list = creatShsareTwoData();
        ShareNoteUrlAdapter adapter = new ShareNoteUrlAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyc_type, layoutManager);
        recyc_type.setAdapter(adapter);
        onClickTwo(adapter, list);

    }

    /**
     * Routes second-row taps to onUrlCompleteTwo; positions follow creatShsareTwoData, so 0 is the
     * first entry and 1 the second.
     */
    private void onClickTwo(ShareNoteUrlAdapter adapter, List<ShareNoteUrlEntity> list) {
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                if (onPopClickListenser != null) {
                    // Tapping the second entry sends that entry's title with position 1.
                    onPopClickListenser.onUrlCompleteTwo(list.get(position).getTitle(), position);
                }
                // Dismissal runs even when no listener is set.
                dismiss();
            }
        });
    }

    private void onItemClick(ShareNoteUrlAdapter adapter, List<ShareNoteUrlEntity> list) {
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                if (onPopClickListenser != null) {
                    // Tapping the third first-row entry passes the title from
                    // NoteToActionUtils.getNotePastUrlNme() with position 2.
                    onPopClickListenser.onUrlComplete(list.get(position).getTitle(), position);
                }
                dismiss();
            }
        });
    }

    /**
     * List order fixes the positions reported through onUrlCompleteTwo.
     */
    private List<ShareNoteUrlEntity> creatShsareTwoData() {
        List<ShareNoteUrlEntity> shareNoteUrlEntities = new ArrayList<>();
        ShareNoteUrlEntity shareNoteUrl_weixin = getShareData(R.drawable.ic_baseline_wb_auto_24_note, "分享码");
        shareNoteUrlEntities.add(shareNoteUrl_weixin);
        ShareNoteUrlEntity shareNoteUrl_note = getShareData(R.drawable.ic_baseline_link_24_note, "笔记内链接");
        shareNoteUrlEntities.add(shareNoteUrl_note);
        return shareNoteUrlEntities;
    }

    /**
     * List order fixes the positions reported through onUrlComplete: 0, 1, 2 in insertion order.
     */
    private List<ShareNoteUrlEntity> creatShsareData() {
        List<ShareNoteUrlEntity> shareNoteUrlEntities = new ArrayList<>();
        ShareNoteUrlEntity shareNoteUrl_weixin = getShareData(R.drawable.login_logo_weixin_prs, "微信好友");
        shareNoteUrlEntities.add(shareNoteUrl_weixin);
        ShareNoteUrlEntity shareNoteUrl_picture = getShareData(R.drawable.pyq, "朋友圈");
        shareNoteUrlEntities.add(shareNoteUrl_picture);
        ShareNoteUrlEntity shareNoteUrl_note = getShareData(R.drawable.note_url, NoteToActionUtils.getNotePastUrlNme());
        shareNoteUrlEntities.add(shareNoteUrl_note);
        return shareNoteUrlEntities;
    }


    /**
     * imageUrl takes a drawable resource id, not a URL string.
     */
    public ShareNoteUrlEntity getShareData(int imageUrl, String title) {
        ShareNoteUrlEntity shareNoteUrlEntity = new ShareNoteUrlEntity();
        shareNoteUrlEntity.setImageUrl(imageUrl);
        shareNoteUrlEntity.setTitle(title);
        return shareNoteUrlEntity;
    }

}
