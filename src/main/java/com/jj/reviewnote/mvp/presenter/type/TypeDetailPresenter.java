/*
 * Drives the detail screen of a note category. It loads the category named by the launching
 * intent, then shows and changes which review model the category is bound to. It can also add the
 * category as a home fast action and publish the category's notes into one of the user's sell
 * notebooks. handData must run first because it sets curType, which every later action reads, and
 * initContext must supply the Context used by popups, dialogs and CSV generation. Publishing runs
 * as a chain: local checks, a server call for notebooks, a bottom-list choice, CSV generation on a
 * background thread, then the server insert and a success dialog.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.ShareNote.GetShareNoteUtils;
import com.jj.reviewnote.app.futils.ShareNote.ShareNoteUtils;
import com.jj.reviewnote.app.futils.homefast.HomeFastSetUtils;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.MySellNotesEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.TypeDetailContract;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements IAddDisPose so the presenter itself can be handed to ProxyGroupManager calls as the
 * owner of their subscriptions.
 */
@ActivityScope
public class TypeDetailPresenter extends BasePresenter<TypeDetailContract.Model, TypeDetailContract.View> implements IAddDisPose {
   /**
    * Set by initContext and null until then; every popup, dialog and CSV generation step needs it.
    */
   public Context context;
   private QueryManager queryManager = QueryManager.getManager();
   private RxErrorHandler mErrorHandler;
   private Application mApplication;
   private ImageLoader mImageLoader;
   private AppManager mAppManager;
   /**
    * The category being shown, loaded in handData; every other action dereferences it, so none of
    * them may run before handData.
    */
   private Type curType;

   @Inject
   public TypeDetailPresenter(TypeDetailContract.Model model, TypeDetailContract.View rootView
           , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
      super(model, rootView);
      this.mErrorHandler = mErrorHandler;
      this.mApplication = mApplication;
      this.mImageLoader = mImageLoader;
      this.mAppManager = mAppManager;
   }

   /**
    * Lets the base presenter release its resources first, then drops the injected references so
    * they are not held after the screen is gone.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mErrorHandler = null;
      this.mAppManager = null;
      this.mImageLoader = null;
      this.mApplication = null;
   }

   public void initContext(Context context) {
      this.context = context;
   }

   /**
    * Wires the model row so each tap opens the model picker; the picker result is written back to
    * this row through the view's setSettingItemViewDta.
    */
   public void setTypeModel(SettingItemView settingItemView) {
      settingItemView.setOnItemClick(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            showSelectModelDia();
         }
      });
   }

   /**
    * 切换不同的复习模式
    */
   private void showSelectModelDia() {
      //读取上次选择的模式id，没有时为"null"
      final String curSel = MMKVUtils.getString("TypeSelectModel", "null");
      // The saved id is passed so the popup can mark the current choice; the key has no category
      // id in it, so it holds the last choice made on any category.
      FunXpopUpUtils.showModel2SelectView(context, curSel, new OnPopClickListenser() {
         @Override
         public void onSelectModel(Model model) {
            if (model == null) {
               //为空的时候需要移除绑定关系，需要保存下读模式id
               MMKVUtils.saveString("TypeSelectModel", "null");
               delBindModel();
            } else {
               //保存下当前选中的读模式id
               MMKVUtils.saveString("TypeSelectModel", model.getId());
               selectModel(model);
            }
         }
      });
   }

   /**
    * Clears the binding by writing the text "null" into the binding row's type_name rather than
    * deleting the row, so getTypeBindModel later finds no model with that id and returns null.
    * Only the first row returned for the category is changed; if none exists, only the label is
    * updated.
    */
   private void delBindModel() {
      List<Type> typeModel = queryManager.getTypeQuery().getTypeModel(curType.getId());
      MyLog.log(ValueOfTag.Tag_Type_Ruler, typeModel.size() + "", 5);
      if (typeModel.size() > 0) {
         Type type = typeModel.get(0);
         type.setType_name("null");
         queryManager.getTypeQuery().update(type);
      }
      mRootView.setSettingItemViewDta("跟随默认复习模式");
   }

   /**
    * Stores the chosen model's id in the first binding row's type_name, where getTypeBindModel
    * reads it back. The label is updated before the lookup, so it changes even when no binding row
    * exists and nothing is saved.
    */
   private void selectModel(Model model) {
      mRootView.setSettingItemViewDta(model.getModel_name());
      List<Type> typeModel = queryManager.getTypeQuery().getTypeModel(curType.getId());
      MyLog.log(ValueOfTag.Tag_Type_Ruler, typeModel.size() + "", 5);
      if (typeModel.size() > 0) {
         Type type = typeModel.get(0);
         type.setType_name(model.getId());
         queryManager.getTypeQuery().update(type);
      }
   }

   /**
    * Saves this category as a fast action with the fixed first argument 1L, then shows the
    * reminder popup; curType and context must already be set.
    */
   public void insertFastAction() {
      QueryManager.getManager().getTypeQuery().saveFastAction(1L, curType.getId());
      HomeFastSetUtils utils = new HomeFastSetUtils();
      utils.showFastActionRemind(context);
   }

   public void handData(Intent intent) {
      // The "data" extra is used as the category id for the lookup below.
      String modelid = intent.getStringExtra("data");
      curType = queryManager.getTypeQuery().getTheTypeEntityById(modelid);
      // Appending "" turns a null name into the text "null" instead of passing null to the view.
      mRootView.inItHead(curType.getType_name() + "");
      // Besides reading the binding, this call inserts a placeholder binding row when the category
      // has none, so later model changes have a row to update.
      Model typeBindModel = getTypeBindModel(curType);
      if (typeBindModel == null) {
         mRootView.setSettingItemViewDta("跟随默认模式");
      } else {
         mRootView.setSettingItemViewDta(typeBindModel.getModel_name());
      }
      // Categories whose id contains the purchased-note marker are not publishable here, so the
      // publish entry is hidden for them.
      if (curType.getId().contains(GetShareNoteUtils.Buy_Note_ID)) {
         mRootView.switchVisiablePublis(false);
      }
   }

   /**
    * Static so a category's bound model can be resolved without a presenter. Returns null when no
    * binding row exists (after inserting a placeholder), or when the stored id matches no model or
    * a model flagged deleted; for example, a row holding "temp" or "null" yields null unless some
    * model has that id.
    */
   public static Model getTypeBindModel(Type type) {
      List<Type> typeModel = QueryManager.getManager().getTypeQuery().getTypeModel(type.getId());
      MyLog.log(ValueOfTag.Tag_Type_Ruler, typeModel.size() + "_begin", 5);
      if (typeModel.size() == 0) {
         //没有绑定
         insertDefModel(type);
         return null;
      } else {
         Type type1 = typeModel.get(0);
         Model modelEntityById = QueryManager.getManager().getModelQuery().getModelEntityById(type1.getType_name());
         if (modelEntityById == null || modelEntityById.getModel_del()) {
            //找不到对应的模式或者已经被移除了
            return null;
         }
         //已经绑定，返回绑定的模式
         return modelEntityById;
      }
   }


   /**
    * Carries the two generated CSV results and their note counts from the background step to the
    * main-thread insert.
    */
   private class SellNoteItemEntity {
      public String sellUrl;
      public int sellCount;
      public String scanUrl;
      public int scanCount;
   }

   /**
    * Asks the server for the creator setting and shows the publish entry only when the returned
    * value is exactly 2; any other value hides it, and a failure just shows the message without
    * changing visibility.
    */
   public void checkIsShowPublish() {
      ProxyGroupManager.getInstance().GetCreatorSettingStatue_25(this, new CommonInterface<BaseResultModel<Integer>>() {
         @Override
         public void onSuccess(BaseResultModel<Integer> data) {
            if (data.getData() != 2) {
               mRootView.switchVisiablePublis(false);
            } else {
               mRootView.switchVisiablePublis(true);
            }
         }

         @Override
         public void onFailed(String msg) {
            mRootView.showMessage(msg);
         }
      });
   }

   public void publishNote() {
      // Needs at least 10 notes in the category; the preview file built later is limited to 10
      // notes.
      List<Note> sourcelist = queryManager.getNoteQuery().getAllTypeNote(curType.getId()).list();
      if (sourcelist.size() < 10) {
         mRootView.showMessage("当前类别的笔记数量小于10条，请添加一些笔记后发布");
         return;
      }
      // Counts notes whose id contains the purchased-note marker; publishing is refused only when
      // more than 10 are counted, so 15 notes with 10 purchased still pass, while 11 purchased
      // stop here.
      int howmany = 0;
      for (Note model : sourcelist) {
         if (model.getId().contains(GetShareNoteUtils.Buy_Note_ID)) {
            howmany += 1;
         }
      }
      if (howmany > 10) {
         mRootView.showMessage("包含购买的笔记，请删除购买的笔记后发布。");
         return;
      }

      // After the local checks pass, fetches the user's sell notebooks and hands them to the
      // picker.
      ProxyGroupManager.getInstance().GetAllMySellNotes(this, new CommonInterface<BaseResultModel<List<MySellNotesEntity>>>() {
         @Override
         public void onSuccess(BaseResultModel<List<MySellNotesEntity>> data) {
            showNotesList(data.getData());
         }

         @Override
         public void onFailed(String msg) {
            mRootView.showMessage(msg);
         }
      });
   }

   /**
    * Builds parallel arrays of notebook names and one shared icon so a list position maps straight
    * back into data; an empty list stops with a message asking for a notebook first.
    */
   private void showNotesList(List<MySellNotesEntity> data) {
      if (data.size() == 0) {
         mRootView.showMessage("请先新建一个笔记本");
         return;
      }
      String[] itemnames = new String[data.size()];
      int[] itemimgs = new int[data.size()];
      for (int i = 0; i < data.size(); i++) {
         itemnames[i] = data.get(i).getSellNoteDetailNmae();
         itemimgs[i] = R.drawable.ic_baseline_featured_play_list_24;
      }
      FunXpopUpUtils.showBottomList(context, "选择笔记本", itemnames, itemimgs, new OnPopSelectListenser() {
         @Override
         public void onSelect(int postion, String string) {
            // postion indexes the same list the names were taken from.
            publishNoteToServer(data.get(postion));
         }
      });
   }

   private void publishNoteToServer(final MySellNotesEntity mySellNotesEntity) {
      mRootView.showLoading();
      // Generates both CSV files on a computation thread, then continues on the main thread; the
      // subscription is registered with addDispose so the presenter can dispose it. The loading
      // indicator shown above is hidden only by the error path or by publishNoteToServerInsert.
      addDispose(Observable.create(new ObservableOnSubscribe<SellNoteItemEntity>() {
         @Override
         public void subscribe(@NonNull ObservableEmitter<SellNoteItemEntity> emitter) throws Exception {
            // The full note list feeds the sell file, and the first 10 notes feed the preview
            // file.
            List<Note> sourcelist = queryManager.getNoteQuery().getAllTypeNote(curType.getId()).list();
            List<Note> scanlist = queryManager.getNoteQuery().getAllTypeNote(curType.getId()).limit(10).list();
            String sellUrl = new ShareNoteUtils().generateCsvFile(context, sourcelist);
            String scanUrl = new ShareNoteUtils().generateCsvFile(context, scanlist);
            SellNoteItemEntity entity = new SellNoteItemEntity();
            entity.sellUrl = sellUrl;
            entity.sellCount = sourcelist.size();
            entity.scanUrl = scanUrl;
            entity.scanCount = scanlist.size();
            // A result counts as generated only if its string contains "success"; otherwise the
            // sell result string becomes the error message, even when only the preview failed.
            if (sellUrl.contains("success") && scanUrl.contains("success")) {
               emitter.onNext(entity);
            } else {
               emitter.onError(new Throwable(sellUrl));
            }
         }
      }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SellNoteItemEntity>() {
         @Override
         public void accept(@NonNull SellNoteItemEntity entity) throws Exception {
            publishNoteToServerInsert(mySellNotesEntity, entity);
         }
      }, new Consumer<Throwable>() {
         @Override
         public void accept(Throwable throwable) throws Exception {
            mRootView.showMessage(throwable.getMessage());
            mRootView.hideLoading();
         }
      }));
   }

   private void publishNoteToServerInsert(final MySellNotesEntity mySellNotesEntity, SellNoteItemEntity sellNoteItemEntity) {
      // Joins sell result, preview result and total note count with the literal separator
      // R0094ffR; the replace below then strips every "success" from the whole string, e.g. sell
      // "successA", preview "successB" and 25 notes become "AR0094ffRBR0094ffR25".
      String strContent = sellNoteItemEntity.sellUrl + "R0094ffR" + sellNoteItemEntity.scanUrl + "R0094ffR" + sellNoteItemEntity.sellCount;
      // Sends the category name, the joined content, the chosen notebook id, the category id and
      // the fixed value "pre"; loading is hidden on both outcomes.
      ProxyGroupManager.getInstance().InsertSellNoteItemData(this, curType.getType_name(), strContent.replace("success", "")
              , mySellNotesEntity.getID(), curType.getId(), "pre", new CommonInterface<BaseResultModel<String>>() {
         @Override
         public void onSuccess(BaseResultModel<String> data) {
            showSuccessDialogue(mySellNotesEntity.getID());
            mRootView.hideLoading();
         }

         @Override
         public void onFailed(String msg) {
            mRootView.showMessage(msg);
            mRootView.hideLoading();
         }
      });
   }

   /**
    * Offers to open the notebook's detail page; only the positive button acts, passing the
    * notebook id as the "data" extra.
    */
   private void showSuccessDialogue(String noteid) {
      MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
      dialogueUtils.setTitle("发布成功");
      dialogueUtils.setBody("是否跳转到商品详情界面查看？");
      dialogueUtils.setFoot("取消", "跳转");
      dialogueUtils.showDia();
      dialogueUtils.setColour(false);
      dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
         @Override
         public void onPositiveClick(String dias) {
            Intent intent = new Intent(context, SellNoteDetailActivity.class);
            intent.putExtra("data", noteid);
            mRootView.launchActivity(intent);
         }
      });

   }

   /**
    * Inserts a placeholder binding row for a category: a new random id, type_uuid set to the
    * category's id, type_name "temp" standing in as the unchosen model id, and type_del true.
    * Static because getTypeBindModel is static.
    */
   private static void insertDefModel(Type type) {
      Type typeNew = new Type();
      typeNew.setId(UUIDUtils.getUUId());
      typeNew.setType_ctime(System.currentTimeMillis());
      typeNew.setType_default(false);
      typeNew.setType_name("temp");
      typeNew.setType_del(true);
      typeNew.setType_sort(12345L);
      typeNew.setType_uuid(type.getId());
      typeNew.setType_update(false);
      QueryManager.getManager().getTypeQuery().insert(typeNew);
   }

   /**
    * Exposes addDispose through IAddDisPose, so the ProxyGroupManager calls that receive this
    * presenter can register their subscriptions with it.
    */
   @Override
   public void addDispose2(Disposable disposable) {
      addDispose(disposable);
   }
}
