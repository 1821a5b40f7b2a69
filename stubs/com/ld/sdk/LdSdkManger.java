// Stand-in for the LD channel SDK: it answers at once, with plain dialogs and a float button.
// Its charge view never pays.
package com.ld.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;
import com.ld.sdk.account.api.VerifyIdCardListener;

public class LdSdkManger {
	private static final LdSdkManger instance = new LdSdkManger();
	private String appSecret;
	private LoginCallBack loginCallBack;
	private Button floatView;

	public static LdSdkManger getInstance() {
		return instance;
	}

	public void init(Activity activity, LdInfo info, InitCallBack callBack) {
		if (TextUtils.isEmpty(info.gameId) || TextUtils.isEmpty(info.appSecret)) {
			callBack.onFail("gameId and appSecret are required");
			return;
		}
		appSecret = info.appSecret;
		callBack.onSuccess();
	}

	/** Account field, login and exit; the sign is a hash of uid, timestamp and appSecret. */
	public void showLoginView(Activity activity, final LoginCallBack callBack) {
		loginCallBack = callBack;
		final EditText account = new EditText(activity);
		account.setId(android.R.id.edit);
		DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String uid = account.getText().toString().trim();
				String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
				if (which == DialogInterface.BUTTON_NEGATIVE) {
					callBack.exitGame();
				} else if (uid.isEmpty()) {
					callBack.loginFail("empty account");
				} else {
					callBack.loginSuccess(uid, timestamp, Integer.toHexString((uid + timestamp + appSecret).hashCode()));
				}
			}
		};
		new AlertDialog.Builder(activity).setTitle("LD login").setView(account).setCancelable(false)
				.setPositiveButton("Login", buttons).setNegativeButton("Exit", buttons).show();
	}

	/** A small button in the activity's content; a click signs out. */
	public void showFloatView(Activity activity) {
		if (floatView == null || floatView.getContext() != activity) {
			floatView = new Button(activity);
			floatView.setId(android.R.id.toggle);
			floatView.setText("LD");
			floatView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (loginCallBack != null) {
						loginCallBack.loginLogout();
					}
				}
			});
			((ViewGroup) activity.findViewById(android.R.id.content)).addView(floatView, 160, 120);
		}
		floatView.setVisibility(View.VISIBLE);
	}

	public void hideFlowView(Activity activity) {
		if (floatView != null) {
			floatView.setVisibility(View.GONE);
		}
	}

	public void DoRelease(Activity activity) {
		if (floatView != null) {
			((ViewGroup) floatView.getParent()).removeView(floatView);
			floatView = null;
		}
	}

	public void verifyIdCard(boolean show, VerifyIdCardListener listener) {
		listener.callback(1, "", false);
	}

	public void showExitView(Activity activity, final ExitCallBack callBack) {
		DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callBack.onFinish(which == DialogInterface.BUTTON_POSITIVE ? 0 : 1, "");
			}
		};
		new AlertDialog.Builder(activity).setMessage("Exit the game?").setCancelable(false)
				.setPositiveButton("Exit", buttons).setNegativeButton("Cancel", buttons).show();
	}

	public void enterGame(Activity activity, LdGameInfo info, EntryCallback callback) {
		Log.i("LdSdk", "enterGame uid=" + info.uid + " server=" + info.serverId + "/" + info.serverName + " role=" + info.roleId
				+ "/" + info.roleName + "/" + info.roleType + " level=" + info.level + " money=" + info.money
				+ " power=" + info.powerNum + " vip=" + info.vipLevel);
		boolean known = !TextUtils.isEmpty(info.uid) && !TextUtils.isEmpty(info.roleId);
		callback.callback(known ? 0 : 1, "");
	}

	/** Shows the order; closing it is the only way out, so the result is always payCancel. */
	public void showChargeView(Activity activity, LdPayInfo info, final PayCallback callback) {
		new AlertDialog.Builder(activity).setTitle("LD charge").setCancelable(false)
				.setMessage("order " + info.orderId + ", amount " + info.amount + ", " + info.productName)
				.setNegativeButton("Close", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.payCancel();
					}
				}).show();
	}
}
