/*
 * Provides login, exit and role reporting for the LD channel on top of UserAdapter. The
 * constructor marks SySdk as waiting for init, initializes LdSdkManger with game id, channel,
 * sub-channel and secret from SDK params, and signals completion only from the LD init success
 * callback; it also registers LdsdkActivityCallback. Login opens the LD login view and passes uid,
 * sign and timestamp to SySdk.accountToken as JSON, while LD logout, account cancellation and exit
 * events map onto SySdk onLogout and exit. Only role data types 33 and 34 are forwarded to LD's
 * enterGame.
 */
package com.dravirel.channel;

import android.app.Activity;
import android.util.Log;

import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdInfo;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.VerifyIdCardListener;
import com.dravirel.sdk.SDKParams;
import com.dravirel.sdk.UserAdapter;
import com.dravirel.sdk.UserExtraData;
import com.dravirel.sdk.listener.CustomListener;
import com.dravirel.sdk.log.SyLog;
import com.dravirel.sdk.utils.Arrays;
import com.suyousdk.SySdk;

import org.json.JSONException;
import org.json.JSONObject;

public class LdsdkUser extends UserAdapter {
	Activity context;
	/**
	 * Names checked by isSupportMethod through Arrays.contain.
	 */
	private String[] supportedMethods = {"login", "switchLogin", "exit"};
	private boolean isLogoutFromSdk = false;
	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}

	public LdsdkUser(Activity context){
		this.context = context;
		// Marks init as pending; only the success callback below calls setInitFinish, while onFail
		// just logs.
		SySdk.getInstance().setNeedInitFinish();
		SDKParams params = SySdk.getInstance().getSDKParams();

		Log.i("SDKDelegate","gameId="+params.getString("gameId"));

		LdInfo ldInfo = new  LdInfo();
		ldInfo.gameId = params.getString("gameId");
		ldInfo.channel = params.getString("channel");
		ldInfo.sunChannel = params.getString("sunChannel");
		ldInfo.appSecret = params.getString("appSecret");

		LdSdkManger.getInstance().init(context, ldInfo, new InitCallBack() {
			@Override
			public void onSuccess() {
				SySdk.getInstance().setInitFinish();
			}
			@Override
			public void onFail(String desc) {
				Log.i("SDKDelegate","ldsdk:初始化返回--desc: " + desc);
			}
		});
		// Routes activity lifecycle events to the LD float view handling.
		SySdk.getInstance().setActivityCallback(new LdsdkActivityCallback(context));
	}

	@Override
	public void login(){
		SyLog.i("SDKDelegate", SySdk.getInstance().getChannelKeyword()+ " showDialog");
		LdSdkManger.getInstance().showLoginView(context, new LoginCallBack() {
			@Override
			public void loginSuccess(String uid, String timestamp, String sign) {
				JSONObject json = new JSONObject();
				try {
					json.put("uid", uid);
					json.put("token", sign);
					json.put("timestamp", timestamp);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				SySdk.getInstance().accountToken(json.toString());
				LdSdkManger.getInstance().verifyIdCard(true, new VerifyIdCardListener() {
					@Override
					public void callback(int code, String birthday, boolean isAdult) {
					}
				});
			}

			@Override
			public void loginFail(String data) {
				Log.i("SDKDelegate", "登录失败：" + data);
			}

			@Override
			public void loginLogout() {
				// Both logout and account cancellation from the LD view report a logout to SySdk.
				SySdk.getInstance().onLogout();
			}

			@Override
			public void accountCancellation() {
				SySdk.getInstance().onLogout();
			}

			@Override
			public void exitGame() {
				SySdk.getInstance().exit();
			}
		});
	}

	@Override
	public void switchLogin(){
	}

	@Override
	public void exit(){
		LdSdkManger.getInstance().showExitView(context, new ExitCallBack() {
			@Override
			public void onFinish(int code, String message) {
				// Only code 0 exits through SySdk; any other code leaves the game running.
				if(code ==0){
					SySdk.getInstance().exit(context);
				}
			}
		});
	}


	@Override
	public void logout() {}
	
	
	
	@Override
	public void customExtraData(String methodName) {
	}



	@Override
	public void customExtraData(String methodName,JSONObject jsonObject,CustomListener customListener) {
	}

	/**
	 * 进入游戏时上报角色信息
	 */
	@Override
	public void submitExtraData(UserExtraData extraData) {
			// Data types other than 33 and 34 are ignored.
			if (extraData.getDataType()==33 || extraData.getDataType()==34) {
				LdGameInfo gameInfo = new LdGameInfo();
				gameInfo.uid = SySdk.getInstance().getSDKUserID();
				// serverId and money become strings by concatenation, power is narrowed with an
				// int cast, and partyName is always sent empty.
				gameInfo.serverId = extraData.getServerID()+"";
				gameInfo.serverName = extraData.getServerName();
				gameInfo.roleId = extraData.getRoleID();
				gameInfo.roleName = extraData.getRoleName();
				gameInfo.roleType = extraData.getCareer();
				gameInfo.level = extraData.getRoleLevel();
				gameInfo.money  = extraData.getMoneyNum()+"";
				gameInfo.partyName = "";
				gameInfo.powerNum = (int) extraData.getPower();
				gameInfo.vipLevel = extraData.getRoleVip();
				// The enterGame callback is empty, so its result is not checked.
				LdSdkManger.getInstance().enterGame(context,gameInfo, new EntryCallback() {
					@Override
					public void callback(int code, String message) {
					}
				});
			}
	}
}
