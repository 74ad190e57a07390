/*
 * Provides a callback base for holders and adapters that have several clickable parts. Every
 * method has an empty body, so a caller subclasses it and overrides just the events it needs, and
 * the rest do nothing. Holders invoke these methods directly with the position, entity, tree node
 * or holder involved. No state is kept here, so one instance can be handed to many holders, as the
 * sell adapters do for each holder they create.
 */
package com.jj.reviewnote.mvp.ui.adapter.inter;

import android.view.View;

import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHead;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageTextHolder;
import com.jj.reviewnote.mvp.ui.holder.Utils.IImageBlockClick;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

/**
 * @description:item 的多个点击事件
 */
public class OnItemMutiClickListenser {
    /**
     * Default no-op; overriding it is the only way a caller sees this event.
     */
    public void onUrlDel(int position) {

    }
    public void onImageItemBlockClickV3(IImageBlockClick imageBlockViewHolder, boolean isTextBlock, String restoreId, int position) {

    }

    /**
     * Receives the tree-view library's AndroidTreeView, its root view and the TreeNode involved.
     */
    public void onComplete(AndroidTreeView tView, View rootView, TreeNode node) {

    }

    public void onImageItemBlockShowClick(int position) {

    }
    public void onFastNoteClick(Note note,int position) {

    }

    public void onFastTypeClick(Type note, int position) {

    }

    public void onFastTagClick(Image note, int position) {

    }

    public void onImageTextOperateClick(int position) {

    }

    /**
     * 全屏点击
     */
    public void fullScreen() {
    }

    public void onEditHeadIsReady(NoteCreatEditHead.NoteCreatHeadModel tag) {
    }

    /**
     * Pairs the library TreeNode with its Note, so an override gets both without a lookup.
     */
    public void onNoteNodeClick(TreeNode node, Note note) {
    }
    public void onMoreFunClick(String tag) {
    }
    public void OnEditIsReady(NoteCreatEditHolder.EidtItemCallBackModel tag) {
    }


    public void onImageTextClick(int position) {
    }

    /**
     * 回顾点击
     */
    public void onReviewTag(Note tag, int position) {
    }

    public void onRecentNoteItemClick(int postion) {
    }

    /**
     * 分类点击事件
     */
    public void onTypeNodeClick(TreeNode node, Type typeNote) {
    }
    public void onImageUrlClick(int position) {
    }

    /**
     * 内容点击事件
     */
    public void onContentClick() {
    }

    /**
     * 删除一个分类
     *
     * @param pos
     */
    public void onActionClick(int pos) {
    }

    public void onNodeClick(TreeNode node) {
    }

    /**
     * The three position callbacks share one signature, so an override can tell events apart both
     * by which method fired and by eventType.
     */
    public void onPositionOneClick(View v, int eventType, int position) {
    }
    public void onPositionTwoClick(View v, int eventType, int position) {
    }
    public void onPositionThreeClick(View v, int eventType, int position) {
    }
    /**
     * 重要任务点击
     *
     * @param nodeId
     * @param name
     */
    public void onFastActionClick(long nodeId, String name, int position) {
    }

    /**
     * 重要 和重复任务点击
     *
     * @param isChange
     * @param position
     */
    public void onHomeFastSetClick(boolean isChange, int position) {
    }
    public void onRecentNoteRemoveClick(int p) {
    }


    public void onNoteItemLongClick(int p) {
    }

    /**
     * 创建笔记--item点击--创作
     *            删除
     *            撤销
     *            重做
     */
    public void onNoteCreatItemClick(String tag, int pos){

    }

    public void resetBlockBottomClick() {
    }

    /**
     * item 内容显示块点击事件
     */
    public void onImageBlockSettingClcik(NoteDetailImageTextHolder pos, int itemTag, boolean isText, String blockId) {

    }

    /**
     * 编辑内容块 撤销--重做完成后的回调
     */
    public void addBlock(NoteDetailBaseHolder blockViewHolder, int operateType) {
    }

    /**
     * Receives the affected holder and the position it came from; it does nothing unless
     * overridden.
     */
    public void removeBlock(NoteDetailBaseHolder blockViewHolder, int srcPosition) {

    }
}
