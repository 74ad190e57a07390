/*
 * Drives a screen that shows one sell note in one of three modes: the user's own listing, a note
 * the user bought, or a note offered for sale. initView builds the adapter once and calls
 * initData. initData loads the note detail and then the item list for the current mode. In creator
 * mode it also fetches a status code, which sets the bottom button text and, for status 5, a
 * failure message. handBottomClick then opens payment, downloads the note, or publishes, depending
 * on mode and status. Publishing runs selectTypeAndUpload, uploadDataToServer, publishNoteToServer
 * (CSV on a background thread) and publishNoteToServerInsert, then refreshData. Set the mode with
 * handSellView, handMyBuyView or handMyCreatView, and the context with initContext, before
 * initView and before any click handler runs.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.ShareNote.GetShareNoteUtils;
import com.jj.reviewnote.app.futils.ShareNote.ShareNoteUtils;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetail;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetailCheckData;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.SellNoteDetailContract;
import com.jj.reviewnote.mvp.ui.activity.account.PayMoneyNewActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.AuthorSellListActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.MallCommentListActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.AddSellActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetTeachActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellNoteDetailAdapter;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SellNoteDetailPresenter extends BasePresenter<SellNoteDetailContract.Model, SellNoteDetailContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The three values curShowType can take; initData, handItemRightClick and handBottomClick all
     * branch on them.
     */
    public static final int Type_Creat=0;//我的发布
    public static final int Type_Buy=1;//我的购买
    public static final int Type_Sell_Scan=2;//待售订单

    //当前选择的
    int curItemIndex;
    /**
     * Set together with curItemIndex when a row's action is tapped in creator mode. deleteItem's
     * success callback then removes the row at that stored position, not at a position looked up
     * again.
     */
    String curItemID;
    /**
     * Static, so the id is shared by every instance of this presenter. It starts as "share" and is
     * replaced on each initData call and before a download, which reads it. Later calls like
     * refresh, delete, publish, comments and edit read sellNoteID, the id this instance loaded.
     */
    public static  String curSellNoteID="share";
    /**
     * This instance's note id; it holds "share" until initData first runs.
     */
    private String sellNoteID="share";

    /**
     * The list given to the adapter. Every addAll, clear or remove on it is followed by a notify
     * call on mAdapter so the rows stay in step.
     */
    private List<SellNoteDetailCheckData> mData=new ArrayList<>();
    private SellNoteDetailAdapter mAdapter;
    /**
     * Defaults to creator mode. The adapter receives this value only when initView first creates
     * it.
     */
    private int curShowType=Type_Creat;
    private QueryManager queryManager=QueryManager.getManager();

    private Type curType;
    /**
     * Status code from GetSellNoteDetailStatue, 1 to 5, and 0 until that call succeeds.
     * handBottomClick and getCheckFailedMsg switch on it.
     */
    private int btnStatue;
    private SellNoteDetail sellNoteDetail;//本笔记详情
    /**
     * Stays empty until GetSellCheckFailedMsg succeeds, so tapping the failure button before then
     * shows an empty notice.
     */
    private String failedMsg="";

    /**
     * Carries the two CSV results and their note counts from the background emitter in
     * publishNoteToServer to publishNoteToServerInsert on the main thread.
     */
    public class SellNoteItemEntity {
        public String sellUrl;
        public int sellCount;
        public String scanUrl;
        public int scanCount;
    }


    @Inject
    public SellNoteDetailPresenter(SellNoteDetailContract.Model model, SellNoteDetailContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls super first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Creates the adapter and its click listener only on the first call. mData is not cleared
     * here, so a second call appends new rows to the existing ones; refreshData clears first.
     */
    public void initView(String id) {
        if(mAdapter==null){
            mAdapter = new SellNoteDetailAdapter(mData,curShowType);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        initData(id);
    }

    /**
     * Empties the list and notifies before reloading, so the reload in initData appends to an
     * empty list. The reload uses the stored sellNoteID.
     */
    public void refreshData(){
        mData.clear();
        mAdapter.notifyDataSetChanged();
        initData(sellNoteID);
    }

    /**
     * Only the action click does anything; image clicks are ignored.
     */
    public void handleItemClick(){
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int index) {
                handItemRightClick(index);
            }

            @Override
            public void onImageUrlClick(int index) {

            }
        });
    }

    /**
     * In creator mode it records the row and opens the delete menu. In sale-preview mode it opens
     * SetTeachActivity with the mode, the row's url and its name. In bought mode a tap does
     * nothing. Needs context set by initContext.
     */
    private void handItemRightClick(int index){

        if(curShowType==Type_Creat){
            this.curItemIndex=index;
            this.curItemID=mData.get(index).getItemID();
            //发布
            showDelDialogue();
        }else     if(curShowType==Type_Sell_Scan){
            //打开条目内容
            Intent intent=new Intent(context, SetTeachActivity.class);
            intent.putExtra("type",curShowType);
            intent.putExtra("data",mData.get(index).getUrl());
            intent.putExtra("name",mData.get(index).getName());
            mRootView.launchActivity(intent);
        }else{

        }

    }

    /**
     * Null until initContext is called. It is used for intents, popups, dialogs and CSV
     * generation.
     */
    public Context context;
    public void initContext(Context context){
        this.context=context;
    }

    public void toCommentListActivity(){
        // A rate of 0 is treated as having no ratings. sellNoteDetail is set only after the detail
        // request succeeds.
        if (sellNoteDetail.getSellAllRate() == 0) {
            mRootView.showMessage("暂时还没有评分");
        } else {
            Intent intent = new Intent(mApplication, MallCommentListActivity.class);
            intent.putExtra("data", sellNoteID);
            mRootView.launchActivity(intent);
        }
    }

    //查看他的所有在售的笔记
    public void toAuhtorAllSell(){
        Intent intent=new Intent(mApplication,AuthorSellListActivity.class);
        // Passes the author id from the loaded detail, so this also needs initData to have
        // succeeded.
        intent.putExtra("data",sellNoteDetail.getSellNoteAuthorID());
        mRootView.launchActivity(intent);
    }


    private void showDelDialogue(){
        String[] menu_icon={"删除当前条目"};
        int[] menu_res={R.drawable.ic_baseline_delete_forever};
        // The menu has a single entry, so any selection deletes curItemID from this note.
        FunXpopUpUtils.showBottomList(context, "更多操作", menu_icon, menu_res, new OnPopSelectListenser() {
            @Override
            public void onSelect(int postion, String title) {
                deleteItem(curItemID,sellNoteID);
            }
        });
    }

    private void deleteItem(String itemID,String noteID){
        mRootView.showLoading();
        // The row is removed from mData and the adapter only after the server confirms; on failure
        // the list is left unchanged.
        ProxyGroupManager.getInstance().DeleteNoteItem(this, itemID, noteID, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> data) {
                mData.remove(curItemIndex);
                mAdapter.notifyItemRemoved(curItemIndex);
                mRootView.hideLoading();
            }
            @Override
            public void onFailed(String code) {
                mRootView.showMessage(code);
                mRootView.hideLoading();
            }
        });
    }

    /**  各个状态均需要的数据部分 */
    private void initData(String id){
        // The id is stored before any request is sent. The status lookup, failed-message lookup
        // and refreshData all read sellNoteID rather than the id parameter.
        this.sellNoteID=id;
        curSellNoteID=id;
        // The detail request carries the mode. On success the header is built and sellNoteDetail
        // is stored first, so later handlers can read it. Creator mode takes its rows from the
        // detail's check data; the other two modes make a second request. A failure only shows the
        // message.
        ProxyGroupManager.getInstance().GetSellNoteDetail(this, id, curShowType, new CommonInterface<BaseResultModel<SellNoteDetail>>() {
            @Override
            public void onSuccess(BaseResultModel<SellNoteDetail> data) {
                //初始化顶部样式
                mRootView.initView(data.getData());
                sellNoteDetail=data.getData();

                //初始化笔记内容
                if(curShowType== Type_Creat){
                    List<SellNoteDetailCheckData> temp=data.getData().getCheckData();
                    if(temp!=null&&temp.size()>0){
                        mData.addAll(temp);
                    }
                    mAdapter.notifyDataSetChanged();
                    mRootView.hideLoading();
                }else if(curShowType==Type_Buy){
                    showMyBuyContent(id);
                }else if(curShowType==Type_Sell_Scan){
                    showSellScanContent(id);
                }
            }
            @Override
            public void onFailed(String code) {
                mRootView.showMessage(code);
            }
        });

        // The status request starts right after the detail request and does not wait for its
        // result.
        if(curShowType==Type_Creat){
            //仅用于：初始化状态
            initStatue(id);
        }
    }

    //待销售
    public void showSellScanContent(String id){
        // Appends the sale-preview items. A null or empty result leaves mData unchanged but still
        // notifies and hides loading.
        ProxyGroupManager.getInstance().GetSellScanData_23(this, id, new CommonInterface<BaseResultModel<List<SellNoteDetailCheckData>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<SellNoteDetailCheckData>> data) {
                List<SellNoteDetailCheckData> temp=data.getData();
                if(temp!=null&&temp.size()>0){
                    mData.addAll(temp);
                }
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
            }
            @Override
            public void onFailed(String code) {
                mRootView.showMessage(code);
            }
        });
    }

    public void showMyBuyContent(String id){
        // Same flow as showSellScanContent, but with the purchased-order items.
        ProxyGroupManager.getInstance().GetSellOrderData_22(this, id, new CommonInterface<BaseResultModel<List<SellNoteDetailCheckData>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<SellNoteDetailCheckData>> data) {
                List<SellNoteDetailCheckData> temp=data.getData();
                if(temp!=null&&temp.size()>0){
                    mData.addAll(temp);
                }
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
            }
            @Override
            public void onFailed(String code) {
                mRootView.showMessage(code);
            }
        });
    }

    /**
     * Type =0
     * 1发布 2审核中 3更新 4销售中 5审核未通过
     * **/
    private void initStatue(String id){
        // btnStatue is assigned before getCheckFailedMsg runs, because that method reads it to
        // decide whether to fetch.
        ProxyGroupManager.getInstance().GetSellNoteDetailStatue(this, id, new CommonInterface<BaseResultModel<Integer>>() {
            @Override
            public void onSuccess(BaseResultModel<Integer> data) {
                btnStatue= data.getData();
                String text=getBtnShowText(data.getData());
                mRootView.setBtnText(text);
                getCheckFailedMsg();
            }
            @Override
            public void onFailed(String code) {
                mRootView.showMessage(code);
            }
        });
    }

    private void getCheckFailedMsg(){
        // Only status 5 (failed review) has a message to fetch. A failed fetch is ignored, so
        // failedMsg keeps its earlier value.
        if(btnStatue!=5){
            return;
        }
        ProxyGroupManager.getInstance().GetSellCheckFailedMsg(this, sellNoteID, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> data) {
                failedMsg=data.getData();
            }
            @Override
            public void onFailed(String code) {

            }
        });
    }

    private String getBtnShowText(int inx){
        // For example, code 4 gives "销售中". Any code outside 1 to 5 gives an empty label.
        switch (inx){
            case 1 :
                return "发布";
            case 2 :
                return "审核中";
            case 3 :
                return "更新";
            case 4 :
                return "销售中";
            case 5 :
                return "审核未通过，点击查看信息";
            default:
                return "";
        }
    }

    /**
     * btnText handClick*/
    public void handBottomClick(){
        // Sale-preview mode sends the loaded note's name, price, id and type "sell" to payment,
        // and bought mode downloads. Creator mode uses btnStatue: 1 and 3 both publish, 2 shows a
        // notice, 5 shows the failure text, and 4 or 0 (status not loaded) do nothing.
        if(curShowType== Type_Sell_Scan){
            //购买按钮
            Intent intent=new Intent(context, PayMoneyNewActivity.class);
            intent.putExtra("name",sellNoteDetail.getSellNoteDetailNmae());
            intent.putExtra("price",sellNoteDetail.getSellNotePrice());
            intent.putExtra("type","sell");
            intent.putExtra("id",sellNoteDetail.getId());
            mRootView.launchActivity(intent);
        }else if(curShowType==Type_Buy){
            //下载按钮
            downlandNoteToMyLocal();
        }else{
            switch (btnStatue){
                case 1:
                    //发布
                    sellData();
                    break;
                case 2:
                    //待审核
                    mRootView.showMessage("审核中，预计2到5个工作日完成审核！");
                    break;
                case 3:
                    //更新
                    sellData();
                    break;
                case 4:
                    //销售中
                    break;
                case 5:
                    //未通过审核
                    showCheckFailedMsg();
                    break;
                default:
            }

        }
    }


    private void downlandNoteToMyLocal(){
        mRootView.showLoading();
        curSellNoteID=sellNoteID;
        // Hands the currently loaded rows and the note's name to GetShareNoteUtils. Loading is
        // hidden on both outcomes, after the success dialog is shown.
        new GetShareNoteUtils().downlandData(mData, sellNoteDetail.getSellNoteDetailNmae(), new SubjectOssFileManager.BaseCallback() {
            @Override
            public void onSuccess() {
                showDownMessage();
                mRootView.hideLoading();
            }
            @Override
            public void onFailed(String msg) {
                mRootView.hideLoading();
                mRootView.showMessage(msg);
            }
        });
    }

    private void showDownMessage(){
        // Only the positive button has an action; it opens TypeTwoActivity.
        MyDialogueUtils myDialogueUtils=new MyDialogueUtils(context,1);
        myDialogueUtils.setTitle("笔记下载成功");
        myDialogueUtils.setBody("笔记已成功下载，是否查看已下载的笔记？");
        myDialogueUtils.setFoot("知道了","去看看");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String content) {
                Intent intent=new Intent(context, TypeTwoActivity.class);
                mRootView.launchActivity(intent);
            }
        });
    }

    private void showCheckFailedMsg(){
        FunXpopUpUtils.showNotice(context,"审核失败",failedMsg);
    }

    /**--------------------------------------显示自己发布的--- TYPE_CREAT-------------------------------------------------------**/

    @Override
    public void addDispose2(Disposable disposable) {
        // Hook for IAddDisPose; it forwards to BasePresenter's addDispose so a Disposable passed
        // in is kept with this presenter's others.
        addDispose(disposable);
    }


    public void showOperateView(){
        int[] ints={R.drawable.ic_baseline_edit_24,R.drawable.ic_baseline_delete_outline_24_del};
        // handOperate matches on the title text, so these labels must stay identical to the one it
        // compares.
        FunXpopUpUtils.showBottomList(context, "更多操作", new String[]{"编辑商品信息", "删除并下架商品"}, ints, new OnPopSelectListenser() {
            @Override
            public void onSelect(int postion, String title) {
                handOperate(title);
            }
        });
    }

    //2. 待发布的内容---选择类别
    //选择完类别后，再查类别下的笔记情况
    public void selectTypeAndUpload(){
        // The chosen type is kept in curType, which both the checks and the background upload
        // read.
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView view, TreeNode node, Type data) {
                curType=data;
                uploadDataToServer();
            }
        });
    }

    private void uploadDataToServer(){
        // Rejects a type with fewer than 10 notes. It counts notes whose id contains the
        // Buy_Note_ID marker and rejects more than 30. For example, 40 notes with 31 marked are
        // refused, while 30 marked pass.
        List<Note> notes=queryManager.getNoteQuery().getAllTypeNote(curType.getId()).list();

        if(notes.size()<10){
            mRootView.showMessage("当前类别的笔记数量小于10条，请添加一些笔记后发布");
            return;
        }

        int buyCount=0;
        for(Note note:notes){
            if(note.getId().contains(GetShareNoteUtils.Buy_Note_ID)){
                buyCount++;
            }
        }
        //购买的笔记超过30条时不允许发布
        if(buyCount>(30)){
            mRootView.showMessage("包含购买的笔记，请删除购买的笔记后发布。");
            return;
        }

        //上传文件
        publishNoteToServer();
    }


    //上传
    private void publishNoteToServer(){
        mRootView.showLoading();

        // Both queries and both CSV builds run on the computation scheduler, and the result is
        // observed on the main thread. The subscription is added to the presenter's disposables.
        addDispose(Observable.create(new ObservableOnSubscribe<SellNoteItemEntity>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<SellNoteItemEntity> emitter) throws Exception {
                        List<Note> allNotes=queryManager.getNoteQuery().getAllTypeNote(curType.getId()).list();

                        // The preview is the first 10 notes of the same type; the sell file uses
                        // all of them.
                        List<Note> notes=queryManager.getNoteQuery().getAllTypeNote(curType.getId()).limit(10).list();

                        String sellData=new ShareNoteUtils().generateCsvFile(context,allNotes);
                        String  scanData=new ShareNoteUtils().generateCsvFile(context,notes);

                        SellNoteItemEntity sellNoteItemEntity=new SellNoteItemEntity();
                        sellNoteItemEntity.sellUrl=sellData;
                        sellNoteItemEntity.sellCount=allNotes.size();
                        sellNoteItemEntity.scanUrl=scanData;
                        sellNoteItemEntity.scanCount=notes.size();

                        // Both results must contain "success" to continue. Otherwise the error
                        // message is the sell result's text, even when only the preview failed.
                        if(sellData.contains("success")&&scanData.contains("success")){
                            emitter.onNext(sellNoteItemEntity);
                        }else{
                            emitter.onError(new Throwable(sellData));
                        }
                    }}).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SellNoteItemEntity>() {
            @Override
            public void accept(@NonNull SellNoteItemEntity data) throws Exception {
                publishNoteToServerInsert(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mRootView.showMessage(throwable.getMessage());
                mRootView.hideLoading();
            }
        }));

    }

    private void publishNoteToServerInsert(SellNoteItemEntity data){
        // Joins sellUrl, scanUrl and sellCount with "R0094ffR" and then strips every "success".
        // For example, "successA", "successB" and 25 become "AR0094ffRBR0094ffR25". On success the
        // list is reloaded through refreshData.
        ProxyGroupManager.getInstance().InsertSellNoteItemData(this,
                curType.getType_name(), (data.sellUrl + "R0094ffR" + data.scanUrl + "R0094ffR" + data.sellCount).replace("success", ""),
                sellNoteID, curType.getId(), "pre", new CommonInterface<BaseResultModel<String>>() {
                    @Override
                    public void onSuccess(BaseResultModel<String> data) {
                        refreshData();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onFailed(String code) {
                        mRootView.showMessage(code);
                        mRootView.hideLoading();
                    }
                });
    }

    /**--------------------------------------显示购买的--- TYPE_BUY-------------------------------------------------------**/
    //待售订单
    public void handSellView(){
        // Sets the mode for the sale preview. Because the adapter and initData read curShowType,
        // call this before initView.
        this.curShowType=Type_Sell_Scan;
        mRootView.setBtnText("购买");
    }
    //我的购买
    public void handMyBuyView(){
        // Mode for a purchased note; the bottom button then triggers downlandNoteToMyLocal.
        this.curShowType=Type_Buy;
        //我的购买，下载数据
        mRootView.setBtnText("下载数据");
    }

    //我的发布
    public void handMyCreatView(){
        // In creator mode the button text comes later from initStatue rather than being set here.
        this.curShowType=Type_Creat;
        mRootView.hidTheAuthorView();
    }


    /**--------------------------------------显示自己发布的--- TYPE_CREAT-------------------------------------------------------**/
    private void sellData(){
        // Refuses to submit a note with no rows. After a successful submit it fetches the status
        // again so the button text follows the new state.
        if(mData.size()==0){
            mRootView.showMessage("请添加发布内容");
            return;
        }

        ProxyGroupManager.getInstance().AddCheckData(this, sellNoteID, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> data) {
                mRootView.showMessage("发布成功，等待审核");
                initStatue(sellNoteID);
            }
            @Override
            public void onFailed(String code) {
                mRootView.showMessage("发布失败");
            }
        });

    }


    /**
     * Des: 编辑/删除
     * @param msg
     */
    private void handOperate(String msg){
        // Exact title match opens the editor with request code 110. Any other title, here only the
        // delete entry, asks for confirmation before deleting.
        if(msg.equals("编辑商品信息")){
            Intent intent=new Intent(context, AddSellActivity.class);
            intent.putExtra("data",sellNoteID);
            mRootView.startActivityFro(intent, 110);
        }else{
            //删除
            MyDialogueUtils dialogueUtils=new MyDialogueUtils(context,1);
            dialogueUtils.setTitle("提示");
            dialogueUtils.setBody("您确定要删除并下架该商品？");
            dialogueUtils.setFoot("取消","确定");
            dialogueUtils.showDia();
            dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String content) {
                    operateDeleteNotes();
                }
            });
        }
    }

    //删除销售的笔记
    private void operateDeleteNotes(){
        // On success the screen closes itself. On failure a fixed message is shown, and the
        // returned code is not used.
        ProxyGroupManager.getInstance().DelSellNote_29(this, sellNoteID, new CommonInterface<BaseResultModel<String>>() {
            @Override
            public void onSuccess(BaseResultModel<String> data) {
                mRootView.killMyself();
            }
            @Override
            public void onFailed(String code) {
                mRootView.showMessage("删除失败");
            }
        });
    }
}
