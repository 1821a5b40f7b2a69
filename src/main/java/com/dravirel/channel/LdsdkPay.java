/*
 * Handles payment for the LD channel in two stages: first an order is created through SySdk.order,
 * then the LD charge view opens with the returned order number and the caller's product, role and
 * server fields. It reports every method name as supported. The charge view's success, fail and
 * cancel callbacks are empty.
 */
package com.dravirel.channel;

import android.app.Activity;

import com.ld.sdk.LdPayInfo;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.account.api.PayCallback;
import com.dravirel.sdk.IPay;
import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.listener.HelpListener;
import com.dravirel.sdk.log.SyLog;
import com.dravirel.sdk.verify.SyAccount;
import com.suyousdk.SySdk;

import org.json.JSONObject;

public class LdsdkPay implements IPay {
	public LdsdkPay(Activity context){

	}

	@Override
	public boolean isSupportMethod(String method) {
		return true;
	}

	@Override
	public void pay(final Activity context, final PayParams payParams) {
		SyLog.i("SDKDelegate", "-----" + SySdk.getInstance().getChannelKeyword() + " pay-------");
		// Trims the description in place on the caller's PayParams; a null description is left
		// unchanged.
		if (payParams.getProductDesc() != null) payParams.setProductDesc(payParams.getProductDesc().trim());
		SySdk.getInstance().order(payParams, new HelpListener() {
			@Override
			public void account(SyAccount syAccount) {
			}
			@Override
			public void order(PayParams payParams, JSONObject jsonObject) {
				SyLog.i("SDKDelegate", "------order success------");
				LdPayInfo payInfo = new LdPayInfo();
				// optString returns a default instead of throwing when the order response lacks
				// orderNum, so the charge view still opens.
				payInfo.orderId = jsonObject.optString("orderNum");
				// Price is turned into a string by concatenation.
				payInfo.amount = payParams.getPrice()+"";
				payInfo.productId = payParams.getProductId();
				payInfo.productDesc = payParams.getProductDesc();
				payInfo.productName = payParams.getProductName();
				payInfo.roleId = payParams.getRoleId();
				payInfo.roleName = payParams.getRoleName();
				payInfo.serverId = payParams.getServerId();
				payInfo.serverName = payParams.getServerName();
				LdSdkManger.getInstance().showChargeView(context, payInfo, new PayCallback() {
					@Override
					public void paySuccess(String uid, String orderId, String time) {
					}

					@Override
					public void payFail(String errorData) {
					}

					@Override
					public void payCancel() {
					}
				});
			}
		});
	}

}
