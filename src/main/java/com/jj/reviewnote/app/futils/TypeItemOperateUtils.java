/*
 * Shows a category-management bottom menu for one Type and runs the chosen action against the
 * Type, Note and ReviewNote records through QueryManager, then reports each result through
 * OperateCallback. handItemClick is the only entry point: it stores the context and callback that
 * every action reads, and getTypeMenu fills the ids field that the menu uses for its icons.
 * Stopping reviews and deleting a category do their database work on a new RxJava thread and
 * notify the callback on the Android main thread. Deletion first walks the child categories
 * recursively into the delTypes list, then flags every collected type, its notes and their review
 * notes as deleted.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.content.Intent;

import com.example.myutils.common.CommonUtils;
import com.jj.reviewnote.app.futils.inter.OperateCallback;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeChildPresenter;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeScanActivity;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TypeItemOperateUtils {
	/**
	 * Assigned in handItemClick; every dialog, popup and Intent below uses it, so no action works
	 * before handItemClick has run.
	 */
	Context context;
	QueryManager manager = QueryManager.getManager();

	private OperateCallback operateCallback;

	/**
	 * 删除默认类别提示
	 */
	private void delDefaultTypeRemind(){
		// Only informs the user: the positive listener is empty, so no data changes whichever
		// button is pressed.
		MyDialogueUtils utils=new MyDialogueUtils(context, 1);
		utils.setTitle("温馨提示");
		utils.setFoot("取消" , "我知道了");
		utils.setBody("该类别为默认类别，如要删除该类别，需要先将其他某个类别设置为默认类别！ \n\n" +
				"ps:默认类别的作用： 在笔记创建等需要选择类别的地方，默认选择该类别。");
		utils.setColour(false);
		utils.showDia();
		utils.registerListenser(new MyDialogueUtilsListenser() {
			@Override
			public void onPositiveClick(String data) {

			}
		});
	}

    /**
     * 重命名
     */
	private void reNameItem(Type ty){
        MyDialogueUtils utils=new MyDialogueUtils(context, 2);
        utils.setTitle(InternationalUtils.getString(R.string.rename));
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        utils.setBody(ty.getType_name() , 28 , false);
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String data) {
                // The dialog hands back the edited text in data; the Type is renamed in place and
                // saved, and the new name goes to the callback so the caller can refresh its view.
                ty.setType_name(data);
                QueryManager.getManager().getTypeQuery().update(ty);
                operateCallback.onRenameSuccess(data);
            }
        });
	}

    /**
     * 类别移动
     */
	private void moveType( Type oriType){
        FunXpopUpUtils.showTypeSelectDiaForType(context, oriType,new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView treeView, TreeNode node, Type data) {
                // The parent is stored in type_uuid: the "rootNodeMove" pick stores "root" (top
                // level), and any other pick stores CHILD_TAG followed by the chosen type's id,
                // e.g. id "abc" becomes CHILD_TAG + "abc".
                if (data.getId().equals("rootNodeMove")) {
                    oriType.setType_uuid("root");
                    QueryManager.getManager().getTypeQuery().update(oriType);
                } else {
                    oriType.setType_uuid(TypeTreeView.CHILD_TAG +data.getId());
                    QueryManager.getManager().getTypeQuery().update(oriType);
                }
                // Reached after either branch, so the caller refreshes once per move.
                operateCallback.onMoveSuccess();
            }
        });

	}

    /**
     * 出现停止全部复习的弹出框
     */
    private void showStopAllReviewNoteDialogue(Type type){
        MyDialogueUtils utils=new MyDialogueUtils(context, 1);
        utils.setTitle(InternationalUtils.getString(R.string.note_stop));
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel) , InternationalUtils.getString(R.string.ho_sure));

        utils.setBody(InternationalUtils.getString(R.string.ty_stop_notes));
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String data) {
                // The bulk stop runs only from the confirm button; cancelling changes nothing.
                TypeItemOperateUtils.this.stopTypeAllReviewNote(type);
            }
        });
    }

    /**
     * 停止复习所有笔记
     */
    private void stopTypeAllReviewNote(Type type){
        MyDialogueUtils dia=new MyDialogueUtils(context, 1);
        dia.showProgressDialogue();
        // On the worker thread this loads the type's home review data, with the start of today and
        // twice that value as the time arguments and 0 as the last one. It flags each returned
        // ReviewNote as deleted and saves them in one updateAllCal batch, then emits once.
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<ReviewNote> reviewNotes = new ArrayList<>();
                long now = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
                List<ReviewNote> notes = QueryManager.getManager().getReviewNoteQuery().getHomeReviewData(now, now * 2, type.getId() , 0).list();
                for (ReviewNote note : notes) {
                    note.setReviewNote_del(true);
                }
                QueryManager.getManager().getReviewNoteQuery().updateAllCal(notes);
                emitter.onNext("next");
            }
        });
        Consumer consumer = new Consumer<String>() {

            @Override
            public void accept(String s) throws Exception {
                dia.disMiss();
                operateCallback.onStopReview();
            }
        };
        // subscribeOn keeps the queries off the UI thread, and observeOn brings the consumer back
        // to the main thread, where the progress dialog is closed and the callback runs.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * 复制链接
     */
    private void pastTypeAction(Type type){
        // The action string is built from the type's id and name and handed to
        // CommonUtils.insertPast with the context; the callback then reports success.
        String action = NoteToActionUtils.creatTypeAction(type.getId() , type.getType_name());
        CommonUtils.insertPast(context , action);
        operateCallback.onPastUrlSuccess();
    }

    /**
     * 测试
     */
    private void testNote(Type type){
        // Opens the review screen in test mode, with the type id under the "data" extra.
        Intent intent=new Intent(context , HomeReviewActivity.class);
        intent.putExtra("type", ReviewPresenter.ReviewType.TestType);
        intent.putExtra("data" , type.getId());
        context.startActivity(intent);
    }

    /**
     * 设置默认类别
     */
    private void setDefault(Type type){
        // Every type that getDefaultType returns is unflagged and saved before the chosen type is
        // flagged. The chosen type is therefore the only default this method leaves set.
        List<Type> defaultTypes = QueryManager.getManager().getTypeQuery().getDefaultType().list();
        for (Type ty:defaultTypes
             ) {
            ty.setType_default(false);
            QueryManager.getManager().getTypeQuery().update(ty);
        }
        type.setType_default(true);
        QueryManager.getManager().getTypeQuery().update(type);
        operateCallback.setDefaultType();
    }

    /**
     * 显示删除弹出框
     */
    private void showDelDialogue(Type type){
        MyDialogueUtils utils=new MyDialogueUtils(context, 1);
        utils.setTitle(InternationalUtils.getString(R.string.delete));
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel) , InternationalUtils.getString(R.string.ho_sure));
        utils.setBody("您将删除改类别及其子类,同时删除类别及其子类别里面的笔记。同时不可以恢复。\n您确定要这样操作吗？");
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String data) {
                // The irreversible delete runs only after confirmation.
                TypeItemOperateUtils.this.deleteType(type);
            }
        });
    }

    /**
     * Filled by getAllType with the chosen type and all of its descendants; deleteType's worker
     * loop iterates it.
     */
    List<Type> delTypes=new ArrayList<>();

    /**
     * 删除类别
     */
	private void deleteType(final Type ty){
		// Called on the calling thread before the work is scheduled; hidLoading in the consumer
		// closes it.
		operateCallback.showLoading();
		Observable<String> observable=new Observable<String>() {
			@Override
			protected void subscribeActual(Observer<? super String> observer) {
				// The whole subtree is collected first, so the loop below handles the chosen type
				// and every child level in one pass.
				getAllType(ty);
				for (Type type : delTypes) {
					type.setType_del(true);
					manager.getTypeQuery().update(type);
					// If getTypeRule returns any rows for this type id, only the first one is
					// given a fresh UUID as its id and saved.
					List<Type> sameType = manager.getTypeQuery().getTypeRule(type.getId());
					if (sameType.size()>0){
						Type type_1 = sameType.get(0);
						type_1.setId(UUIDUtils.getUUId());
						manager.getTypeQuery().update(type_1);
					}
					// Deletion is by flag: each note of the type and every review note it holds
					// get their del flag set. They are then saved as two batches, notes first,
					// then review notes.
					List<Note> notes = manager.getNoteQuery().getAllTypeNote(type.getId()).list();
					List<ReviewNote> allDeleteNotes = new ArrayList<>();
					for (Note n : notes) {
						for (ReviewNote rn : n.getReviewNotes()) {
							rn.setReviewNote_del(true);
							allDeleteNotes.add(rn);
						}
						n.setNote_del(true);
						MyLog.log(ValueOfTag.Tag_Type, "delete" + n.getNote_title(), 5);

					}
					manager.getNoteQuery().updateAll(notes);
					manager.getReviewNoteQuery().updateAll(allDeleteNotes);
					MyLog.log(ValueOfTag.Tag_Type, "delete" + type.getType_name(), 2);
				}
				// Emitted once, after every collected type is processed; the consumer then hides
				// loading and reports success.
				observer.onNext("success");
			}
		};
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
			@Override
			public void accept(@NonNull String s) throws Exception {
				operateCallback.hidLoading();
				operateCallback.deletTypeSuccess();
			}
		});
	}

	/**
	 * Depth-first pre-order: the type is added before its children are visited. For example, A
	 * with child B, where B has child C, appends A, B, C.
	 */
	private void getAllType(Type ty){
		delTypes.add(ty);
		for (Type type : manager.getTypeQuery().getTheChildTypeOfType(ty.getId())) {
			getAllType(type);
		}
	}

    /**
     * Icon resources for the handItemClick menu, set by getTypeMenu just before the menu is shown.
     */
    int[] ids;

    /**
     * 设置颜色
     */
	private void showSelectColor(Type type){
		// The default category gets only an information dialog; its color cannot be changed here.
		if (type.getType_default()){
			MyDialogueUtils utils=new MyDialogueUtils(context, 1);
			utils.setTitle("温馨提示");
			utils.setFoot("取消" , "知道了");
			utils.setColour(false);
			utils.setBody("该类别为默认类别，不支持设置类别颜色！ ");
			utils.showDia();
			utils.registerListenser(new MyDialogueUtilsListenser() {
			});
		}else{
			// The nine icons and nine names match by position, and the picked position indexes
			// TypeChildPresenter.TYPE_TEXT_COLOR.
			int[] ids=new int[]{R.drawable.ic_color_1,R.drawable.ic_color_2,R.drawable.ic_color_3,R.drawable.ic_color_4,
					R.drawable.ic_color_5,R.drawable.ic_color_6,R.drawable.ic_color_7,R.drawable.ic_color_8, R.drawable.ic_color_9};

			String[] names=new String[]{"系统默认","红色","粉色","紫色",
					"蓝色","绿色","黄色","灰色", "宝石绿"};

			String title="设置类别显示颜色";
            FunXpopUpUtils.showBottomList(context, title, names, ids, new OnPopSelectListenser() {
                @Override
                public void onSelect(int position, String name) {
                    // For example, picking "红色" (position 1) saves TYPE_TEXT_COLOR[1] for this
                    // type.
                    manager.getTypeQuery().saveTextColor(type, TypeChildPresenter.TYPE_TEXT_COLOR[position]);
                    operateCallback.setColorSuccess();
                }
            });
		}
	}

    /**
     * 进入更多操作界面
     */
    private void enterMoreOperateActivity(Type type){
        Intent intent = new Intent(context , TypeDetailActivity.class);
        intent.putExtra("data" , type.getId());
        context.startActivity(intent);
    }

	/**
	 * 处理item_type的点击事件
	 */
	public void handItemClick(Context context,Type type,OperateCallback operateCallback){
        // Stored before the menu opens, because every action method reads these fields.
        this.operateCallback=operateCallback;
        this.context=context;
		// Java evaluates arguments left to right, so getTypeMenu(type) assigns ids before the ids
		// argument is read.
		FunXpopUpUtils.showBottomList(context, "类别管理", getTypeMenu(type), ids, new OnPopSelectListenser() {
			@Override
			public void onSelect(int position, String name) {
				// Actions are chosen by label text, so these strings must match the ones in
				// getTypeMenu exactly.
				if (name.equals("删除默认")) {
					TypeItemOperateUtils.this.delDefaultTypeRemind();
				} else if (name.equals("重命名")) {
					TypeItemOperateUtils.this.reNameItem(type);
				} else if (name.equals("移动")) {
					TypeItemOperateUtils.this.moveType(type);
				} else if (name.equals("添加子类别")) {
					// 添加子类别暂不处理
				} else if (name.equals("停止复习")) {
					TypeItemOperateUtils.this.showStopAllReviewNoteDialogue(type);
				} else if (name.equals("复制链接")) {
					TypeItemOperateUtils.this.pastTypeAction(type);
				} else if (name.equals("测试")) {
					TypeItemOperateUtils.this.testNote(type);
				} else if (name.equals("设置为默认类别")) {
					TypeItemOperateUtils.this.setDefault(type);
				} else if (name.equals("删除")) {
					TypeItemOperateUtils.this.showDelDialogue(type);
				} else if (name.equals("更多操作")) {
					TypeItemOperateUtils.this.enterMoreOperateActivity(type);
				} else if (name.equals("类别颜色")) {
					TypeItemOperateUtils.this.showSelectColor(type);
				} else if (name.equals("分析")) {
					// The analysis screen gets the type id under the "type" extra, not "data".
					Intent intent = new Intent(context, TypeScanActivity.class);
					intent.putExtra("type", type.getId());
					context.startActivity(intent);
				} else if (name.equals("类别排序")){
                    // Sorting only notifies the callback; no data changes here.
                    operateCallback.sortSuccess();
                }
			}
		});
	}


	/**
	 * A non-default type gets 11 labels, including set-as-default, color and delete. The default
	 * type instead gets "删除默认", which only shows the reminder dialog, and has no color or
	 * set-default entries.
	 */
	private String[] getTypeMenu(Type type){
		String[] names;
		if(!type.getType_default()){
			ids = new int[]{R.drawable.ic_baseline_autorenew_24,
					R.drawable.ic_baseline_near_me_24,
					R.drawable.ic_baseline_details_24,
					R.drawable.ic_baseline_360_24,
					R.drawable.ic_baseline_check_circle_outline_24,
					R.drawable.ic_baseline_adjust_24,
					R.drawable.ic_baseline_delete_outline_24,
					R.drawable.ic_baseline_palette_24,
					R.drawable.ic_baseline_panorama_vertical_24,
					R.drawable.ic_baseline_timelapse_24_type_ana ,
					R.drawable.ic_baseline_code_24
			};

			names = new String[]{
					"重命名",
					"移动",
					"停止复习",
					"复制链接",
					"测试",
					"设置为默认类别",
					"删除",
					"类别颜色",
                    "类别排序",
                    "分析",
					"更多操作"
			};
		}else{
			 ids = new int[]{R.drawable.ic_baseline_autorenew_24,
					R.drawable.ic_baseline_near_me_24,
					R.drawable.ic_baseline_details_24,
					R.drawable.ic_baseline_360_24,
					R.drawable.ic_baseline_check_circle_outline_24,
					R.drawable.ic_baseline_palette_24,
					R.drawable.ic_baseline_delete_outline_24,
					R.drawable.ic_baseline_panorama_vertical_24,
					R.drawable.ic_baseline_timelapse_24_type_ana,//数据分析
					R.drawable.ic_baseline_code_24
			};

			names = new String[]{
					"重命名",
					"移动",
					"停止复习",
					"复制链接",
					"测试",
					"类别排序",
					"删除默认",
					"分析",
					"更多操作"
			};
		}
		// Only the names are returned; the matching icons stay in the ids field for handItemClick
		// to read.
		return names;
	}




}
