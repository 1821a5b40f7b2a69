/*
 * Adapts the SYSDK verification service to the UserAdapter interface, routing its init, login
 * check, order, anti-addiction, privacy and extra-data calls to the host's listeners. The
 * constructor initializes SYSDK with an app id and track key read from SDK params, preferring the
 * SySdk singleton's context over the one passed in. Most calls build a JSON or SyPayparam request
 * tagged with the channel keyword as cpId, hand it to SYSDK, and relay the asynchronous callback
 * to the given listener when that listener is not null. Login-check and anti-addiction failures
 * show a non-cancelable dialog whose only button leaves the app.
 */
package com.dravirel.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.minisdk.sy.SyPayparam;
import com.minisdk.sy.api.SYSDK;
import com.minisdk.sy.bean.UserBean;
import com.minisdk.sy.listener.FCMListener;
import com.minisdk.sy.listener.InitVerityListener;
import com.minisdk.sy.listener.LoginVerityListener;
import com.minisdk.sy.listener.OrderListener;
import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.SDKParams;
import com.dravirel.sdk.UserAdapter;
import com.dravirel.sdk.listener.ExtraDataListener;
import com.dravirel.sdk.listener.HelpListener;
import com.dravirel.sdk.listener.PrivacyListener;
import com.dravirel.sdk.listener.VerifyListener;
import com.dravirel.sdk.utils.Arrays;
import com.dravirel.sdk.utils.SdkUtils;
import com.dravirel.sdk.verify.SyAccount;
import com.suyousdk.SySdk;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Help extends UserAdapter {
	Context context;
	/**
	 * Method names reported as supported; isSupportMethod is a membership test against this array.
	 */
	private String[] supportedMethods = {"login", "switchLogin", "customExtraData"};
	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}
	
	public Help(Activity context){
		initSdk(context);
	}
	
	
	public Help(Context context){
		initSdk(context);
	}
	
	/**
	 * SySdk's context wins when already set, otherwise the argument is used, and that chosen
	 * context is the one given to SYSDK.initialize along with sy_appid and sy_trackkey from
	 * SDKParams.
	 */
	private void initSdk(Context context) {
		// 获取实例对象
		if(SySdk.getInstance().getContext() != null){
			Log.i("SDKDelegate", "Help Context getContext 1");
			this.context = SySdk.getInstance().getContext();
		}else{
			Log.i("SDKDelegate", "Help Context getContext 2");
			this.context = context;
		}
		
		SDKParams sdkParams = SySdk.getInstance().getSDKParams();
		SYSDK.initialize(this.context,sdkParams.getString("sy_appid"),sdkParams.getString("sy_trackkey"),false);
		
	}
	
	@Override
	public void verify(JSONObject params,final VerifyListener listener){
		String channelId = SySdk.getInstance().getChannelKeyword();
		try {
			params.put("cpId", channelId);
			SYSDK.initVerity(params.toString(), new InitVerityListener() {
    			@Override
    			public void onFailure() {
    				// onFailure carries no detail, so a toast and a fixed failure text are all the
    				// caller gets.
    				super.onFailure();
    				SdkUtils.showToast("---失败---");
    				if(null != listener){
    					listener.fail("失败");
    				}
    			}
    			@Override
    			public void onSuccess(JSONObject jsonObject) {
    				if(null != listener){
    					listener.success(jsonObject);
    				}
    			}
    		});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void account(final SyAccount syAccount, final HelpListener listener) {
		String channelId = SySdk.getInstance().getChannelKeyword();
		JSONObject params = new JSONObject();
		try {
			params.put("cpId", channelId);
			params.put("sdkuid", syAccount.getSdkUserID());
			params.put("token", syAccount.getToken());
			SYSDK.loginVerity(params.toString(), new LoginVerityListener() {

				@Override
				public void onFailure(String errorCode, String errorMsg) {
					super.onFailure(errorCode, errorMsg);
					Log.i("SDKDelegate", "loginVerity onFailure");
					// getContext() is used as an Activity here, since finish() is called on it;
					// the dialog cannot be dismissed, so its button finishing the activity and
					// calling System.exit is the only way out.
					AlertDialog.Builder builder = new AlertDialog.Builder(SySdk.getInstance().getContext());
					builder.setTitle("温馨提示");
					builder.setMessage(errorMsg);
					builder.setCancelable(false);
					builder.setNeutralButton("确定",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							SySdk.getInstance().getContext().finish();
							System.exit(0);
						}
				    });
					builder.create().show();
				}

				@Override
				public void onSuccess(UserBean userBean) {
					super.onSuccess(userBean);
					Log.i("SDKDelegate","loginVerity onSuccess"+" uid="+userBean.getUid()+";username="+userBean.getUserName()+";sdkuid="+userBean.getSdkUid());
					syAccount.setUserID(userBean.getUid());
					syAccount.setUsername(userBean.getUserName());
					syAccount.setSdkUserID(userBean.getSdkUid());
					syAccount.setToken(userBean.getToken());
					JSONObject jsonObj;
					// Extra-param text that is not valid JSON becomes an empty object instead of
					// aborting the success path.
					try {
						jsonObj=new JSONObject(userBean.getExtraParam());
					} catch (JSONException e) {
						jsonObj=new JSONObject();
					}
					syAccount.setExtraParam(jsonObj);
					if(null != listener){
						listener.account(syAccount);
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void order(final PayParams payParams, final HelpListener listener) {
		Log.i("SDKDelegate","----Help order----");
		SyPayparam syPayparam = new SyPayparam();
		syPayparam.setAccname(SySdk.getInstance().getSDKUserID());
		syPayparam.setExtraInfo(payParams.getExtension());
		syPayparam.setLevel(payParams.getRoleLevel()+"");
		syPayparam.setMoney(payParams.getPrice()+"");
		syPayparam.setNotifyUrl("");
		syPayparam.setProductId(payParams.getProductId());
		syPayparam.setProductName(payParams.getProductName());
		syPayparam.setRoleId(payParams.getRoleId());
		syPayparam.setRoleName(payParams.getRoleName());
		syPayparam.setServerId(payParams.getServerId());
		syPayparam.setServerName(payParams.getServerName());
		syPayparam.setCpId(SySdk.getInstance().getChannelKeyword());
		syPayparam.setVip(payParams.getVip());
		syPayparam.setExtraParam(payParams.getExtraParam());
		Log.i("SDKDelegate","----start SYSDK order----");
		// Cancel and failure are only logged; the listener hears only about success.
		SYSDK.order(syPayparam,new OrderListener() {
			@Override
			public void onCancel() {
				super.onCancel();
				Log.i("SDKDelegate","SYSDK order onCancel");
			}

			@Override
			public void onFailure(String errorCode, String errorMsg) {
				super.onFailure(errorCode, errorMsg);
				Log.i("SDKDelegate","SYSDK order onFailure--code="+errorCode+";message="+errorMsg);
			}

			@Override
			public void onSuccess(String resultStr) {
				super.onSuccess(resultStr);
				Log.i("SDKDelegate","SYSDK order onSuccess:"+resultStr);
				// Without braces this if governs the whole try, so a null listener skips both
				// branches; result text that is not valid JSON still reaches listener.order with
				// an empty object.
				if(null != listener)
					try {
						listener.order(payParams, new JSONObject(resultStr));
					} catch (JSONException e) {
						listener.order(payParams, new JSONObject());
					}
			}
		});
	}

	@Override
	public void fcmCheck(int type, boolean isOpenCheck, int onlineTime) {
		if(type >0 ){
			if(type<18){
				isOpenCheck = false;
			}else{
				isOpenCheck = true;
			}
		}
		if (isOpenCheck)return;
		
		SYSDK.fcm(type+"", onlineTime+"", new FCMListener() {

			@Override
			public void onSuccess(String message) {
				Log.i("SYSDK", "fcm onSuccess:"+message);
			}

			@Override
			public void onFailure(String errorCode, String errorMsg) {
				Log.i("SYSDK", "fcm onFailure:"+errorCode+errorMsg);
				// Failure shows a non-cancelable dialog whose button calls SySdk exit with its
				// context.
				AlertDialog.Builder builder = new AlertDialog.Builder(SySdk.getInstance().getContext());
				builder.setTitle("温馨提示");
				builder.setMessage(errorMsg);
				builder.setCancelable(false);
				builder.setNeutralButton("确定",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						SySdk.getInstance().exit(SySdk.getInstance().getContext());
					}
			    });
				builder.create().show();
			}

			@Override
			public void onCancel() {
				Log.i("SYSDK", "fcm onCancel");
			}
		});
	}
	
	@Override
	public void getPrivacy(final HashMap<String, String> hashMap,final PrivacyListener privacyListener){
		SYSDK.setNeedGetDeviceId(false);
		SYSDK.getPrivacy(hashMap, new com.minisdk.sy.listener.PrivacyListener() {
			@Override
			public void onSuccess(JSONObject jsonObject) {
				if(privacyListener!=null){
					privacyListener.onSuccess(jsonObject);
				}
			}
			@Override
			public void onFailure(String errorCode, String errorMsg) {
				if(privacyListener!=null){
					privacyListener.onFailure(errorCode, errorMsg);
				}
			}
		});
	}


	@Override
	public void getPrivacy(final PrivacyListener privacyListener) {
		 // Delegates to the map overload with a null map.
		 getPrivacy(null,privacyListener);	
	}


	@Override
	public void setDebugUrl(String url) {
		SYSDK.setDebugUrl(url);
	}


	/**
	 * Follows the same pattern as getPrivacy: setNeedGetDeviceId(false) first, then success and
	 * fail messages are relayed as is.
	 */
	@Override
	public void getExtraData(String dataType, HashMap<String, String> obj,
			final ExtraDataListener extraListener) {
		SYSDK.setNeedGetDeviceId(false);
		SYSDK.getExtraData(dataType, obj, new com.minisdk.sy.listener.ExtraDataListener() {
			@Override
			public void success(String msg) {
				if(extraListener!=null){
					extraListener.success(msg);
				}
			}
			@Override
			public void fail(String errMsg) {
				if(extraListener!=null){
					extraListener.fail(errMsg);
				}
			}
		});
	}

	@Override
	public void onPrivacyAccept() {
		// Only logs; accepting privacy triggers no SYSDK call here.
		Log.i("SDKDelegate","Help onPrivacyAccept~~");
	}
}
