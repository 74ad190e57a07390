/*
 * Gives subclasses the data helpers and a header. onCreate drops the window title and loads
 * operate and manager. The subclass then calls setContentView and only after that inItHead,
 * because inItHead looks up the header views in that content. The shorter inItHead overloads pass
 * -1 for the right buttons they leave out, so those buttons are hidden.
 */
package com.melrovan.review.activity.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ToastUtils;

/**
 * 带顶栏的无标题Activity: 顶栏左键(iv_head0)、标题(tv_title)和两个右键(iv_head1, iv_head2)由 inItHead 设置,
 * 图标为 -1 时隐藏; 左键回退, 两个右键交给子类
 */
public abstract class BaseTwoActivity extends FragmentActivity {

	/** 数据操作工具 */
	public OperationDao operate;

	/** 数据查询工具 */
	public QueryManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android throws if this runs after setContentView, so it is done here, before any
		// subclass sets its layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		inItOperation();
	}

	/** 取当前账户的数据工具 */
	public void inItOperation() {
		operate = OperationDao.getOperation();
		manager = QueryManager.getManager();
	}

	public void toast(String text) {
		ToastUtils.toast(text);
	}

	public void inItHead(int homeIcon, String title) {
		inItHead(homeIcon, title, -1, -1);
	}

	/**
	 * For example, inItHead(back, title, done) shows the first right button with done and hides
	 * the second.
	 */
	public void inItHead(int homeIcon, String title, int subOneIcon) {
		inItHead(homeIcon, title, subOneIcon, -1);
	}

	public void inItHead(int homeIcon, String title, int subOneIcon, int subTwoIcon) {
		setHeadIcon(R.id.iv_head0, homeIcon);
		((TextView) findViewById(R.id.tv_title)).setText(title);
		setHeadIcon(R.id.iv_head1, subOneIcon);
		setHeadIcon(R.id.iv_head2, subTwoIcon);
	}

	private void setHeadIcon(int viewId, int icon) {
		ImageView imageView = (ImageView) findViewById(viewId);
		// the button is the icon's holder (re_menu_home, re_subTitleOne/Two): -1 hides the button, not only its icon
		((View) imageView.getParent()).setVisibility(icon == -1 ? View.GONE : View.VISIBLE);
		if (icon == -1) {
			imageView.setVisibility(View.GONE);
		} else {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(icon);
		}
	}

	/** 顶栏左键 */
	public void onHomeClick(View v) {
		back();
	}

	public void back() {
		finish();
	}

	public abstract void subTitleOne(View v);

	public abstract void subTitleTwo(View v);
}
