/*
 * Starts a one-off payment of 15.0 through BP and passes the outcome to a BmobPayListenser. On
 * success it initializes Bmob again with the app's ID before calling onSuccess, and both failure
 * callbacks call onError with a message.
 */
package com.melrovan.review.part.bmobutils;

import android.app.Activity;

import c.b.BP;
import c.b.PListener;

import cn.bmob.v3.Bmob;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.value.StaticValue;

public class BmobPay {
	/**
	 * isZhiFuBiao is handed straight to BP.pay to choose the channel; the order text uses the
	 * author's email, so getAuthor() must not be null here.
	 */
	public static void payMoney(boolean isZhiFuBiao,final BmobPayListenser listenser, Activity activity) {
	BP.pay("永久开通艾宾浩斯复习笔记高级会员功能", MyApplication.getAuthor().getEmail() + "email", 15.0, isZhiFuBiao, new PListener() {

			@Override
			public void succeed() {
				Bmob.initialize(MyApplication.getContext(), StaticValue.getBmobID());
				listenser.onSuccess();
			}

			// The order id is dropped, so callers learn only success or failure.
			@Override
			public void orderId(String orderId) {
			}

			@Override
			public void fail(int code, String info) {
				MyLog.log(ValueOfTag.Tag_Set, info, 1);
				listenser.onError(info);
			}

			@Override
			public void unknow() {
				listenser.onError("位置错误类型");
			}
		});
	}

	public interface BmobPayListenser{
		void onSuccess();
		void onError(String errorInfo);
	}
}
