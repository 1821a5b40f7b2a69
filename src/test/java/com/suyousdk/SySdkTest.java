/*
 * Each test starts from a fresh Activity and re-runs init on the SySdk singleton with a Recorder.
 * It then calls game-facing methods and checks heard, the newest AlertDialog, toasts or log lines
 * by tag. Every Recorder callback appends one string to heard, so after start heard begins with
 * "init" and later entries follow call order.
 */
package com.suyousdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dravirel.channel.Help;
import com.dravirel.channel.LdsdkApplication;
import com.dravirel.channel.LdsdkPay;
import com.dravirel.channel.LdsdkUser;
import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.UserExtraData;
import com.dravirel.sdk.listener.ExtraDataListener;
import com.dravirel.sdk.listener.PrivacyListener;
import com.dravirel.sdk.listener.SDKListener;
import com.dravirel.sdk.listener.VerifyListener;
import com.dravirel.sdk.verify.SyAccount;
import com.minisdk.sy.api.SYSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The jobs from the game's calls, through the plug-ins and the two stand-in SDKs. */
@RunWith(RobolectricTestRunner.class)
public class SySdkTest {
	/**
	 * Shared by every Recorder a test creates, so indices count across listeners.
	 */
	private final List<String> heard = new ArrayList<>();
	private Activity activity;
	private SySdk sdk;

	/**
	 * One object serving four listener interfaces. fail answers both VerifyListener and
	 * ExtraDataListener, and the two success methods differ only by parameter type.
	 */
	private class Recorder implements SDKListener, VerifyListener, PrivacyListener, ExtraDataListener {
		public void onInitFinish() { heard.add("init"); }
		public void onLogin(SyAccount account) { heard.add("login " + account.getUserID()); }
		public void onLogout() { heard.add("logout"); }
		public void success(JSONObject json) { heard.add(json.toString()); }
		public void onSuccess(JSONObject json) { heard.add(json.toString()); }
		public void success(String msg) { heard.add(msg); }
		public void fail(String msg) { heard.add("fail " + msg); }
		public void onFailure(String code, String msg) { heard.add("fail " + msg); }
	}

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		sdk = SySdk.getInstance();
		sdk.init(activity, new Recorder());
	}

	private void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void signIn(String account) {
		sdk.getUser().login();
		((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.edit)).setText(account);
		click(DialogInterface.BUTTON_POSITIVE);
	}

	private static String latestMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void startCreatesThePluginsAndFinishesThroughLdInit() {
		assertTrue(sdk.getHelp() instanceof Help);
		assertTrue(sdk.getUser() instanceof LdsdkUser);
		assertTrue(sdk.getPay() instanceof LdsdkPay);
		// Exactly one onInitFinish is expected, whether init finishes directly or through a
		// plug-in calling setInitFinish.
		assertEquals("[init]", heard.toString());
		assertTrue(RuntimeEnvironment.getApplication() instanceof LdsdkApplication);
	}

	@Test
	public void signInThenSignOutThroughTheFloatView() {
		signIn("alice");
		// ldsdk_alice is loginVerity's cpId_sdkuid with cpId ldsdk, while getSDKUserID keeps the
		// bare account.
		assertEquals("login ldsdk_alice", heard.get(1));
		assertEquals("alice", sdk.getSDKUserID());

		// The float button with id toggle exists only after onResume is forwarded; clicking it
		// signs out and clears getSDKUserID.
		sdk.getActivityCallback().onResume();
		activity.findViewById(android.R.id.toggle).performClick();
		assertEquals("logout", heard.get(2));
		assertNull(sdk.getSDKUserID());
	}

	@Test
	public void signInFailures() {
		// An empty account fails in the login dialog, and a JSON without a token fails
		// verification. So heard keeps only init, and the refusal shows in the newest dialog.
		signIn("");
		sdk.accountToken("{\"uid\":\"bob\"}");
		assertEquals("[init]", heard.toString());
		assertNull(sdk.getSDKUserID());
		assertEquals("sdkuid and token are required", latestMessage());
	}

	@Test
	public void exitViewCancelKeepsTheGameRunning() {
		sdk.getUser().exit();
		click(DialogInterface.BUTTON_NEGATIVE);
		// Cancel gives code 1 from the exit view, and the Activity must not start finishing.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void roleReportReachesEnterGameForTypes33And34Only() {
		signIn("alice");
		UserExtraData role = new UserExtraData();
		role.setDataType(35);
		role.setServerID(1);
		role.setRoleID("r1");
		role.setCareer("mage");
		role.setRoleLevel("10");
		role.setPower(99);
		sdk.getUser().submitExtraData(role);
		// Type 35 must not reach enterGame, so no LdSdk line is expected.
		assertTrue(ShadowLog.getLogsForTag("LdSdk").isEmpty());
		role.setDataType(33);
		sdk.getUser().submitExtraData(role);
		// The one line shows what is passed on: uid from sign-in, null server and role names,
		// career as role type, and money 0.
		assertEquals("enterGame uid=alice server=1/null role=r1/null/mage level=10 money=0 power=99 vip=null",
				ShadowLog.getLogsForTag("LdSdk").get(0).msg);
	}

	@Test
	public void payOpensTheChargeViewOnlyForAnOrderTheBackEndMade() {
		PayParams item = new PayParams();
		item.setProductDesc("60 gems");
		item.setProductId("gem60");
		sdk.getPay().pay(activity, item);
		item.setPrice(6);
		item.setProductId(null);
		sdk.getPay().pay(activity, item);
		// SYSDK.order refuses money of 0 and a missing productId, so neither call may open a
		// dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		item.setProductId("gem60");
		item.setProductName("60 gems");
		item.setServerId("s1");
		item.setProductDesc(null);
		sdk.getPay().pay(activity, item);
		// The order number is cpId_serverId_counter; the counter is static and keeps rising across
		// calls, hence \d+.
		assertTrue(latestMessage().matches("order ldsdk_s1_\\d+, amount 6, 60 gems"));
	}

	@Test
	public void lifecycleShowsHidesAndReleasesTheFloatView() {
		sdk.getActivityCallback().onResume();
		assertEquals(View.VISIBLE, activity.findViewById(android.R.id.toggle).getVisibility());
		sdk.getActivityCallback().onPause();
		assertEquals(View.GONE, activity.findViewById(android.R.id.toggle).getVisibility());
		sdk.getActivityCallback().onDestroy();
		assertNull(activity.findViewById(android.R.id.toggle));
	}

	@Test
	public void verifyWritesCpIdAndFailureToasts() throws Exception {
		JSONObject request = new JSONObject();
		sdk.getHelp().verify(request, new Recorder());
		// verify must write cpId into the caller's own JSON and answer with the appId SYSDK was
		// initialized with.
		assertEquals("ldsdk", request.getString("cpId"));
		assertEquals("10001", new JSONObject(heard.get(1)).getString("appId"));

		// An empty app id makes every SYSDK call fail. The failure text must reach the listener,
		// and a toast must show it with three dashes on each side.
		SYSDK.initialize(activity, "", "", false);
		sdk.getHelp().verify(new JSONObject(), new Recorder());
		assertEquals("fail 失败", heard.get(2));
		assertEquals("---失败---", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fcmCheckAgeRule() {
		sdk.getHelp().fcmCheck(20, false, 90);
		sdk.getHelp().fcmCheck(0, true, 90);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		sdk.getHelp().fcmCheck(0, false, 90);
		sdk.getHelp().fcmCheck(16, true, 90);
		assertEquals("fcm onSuccess:ok", ShadowLog.getLogsForTag("SYSDK").get(0).msg);
		// Two SYSDK lines from four calls mean two calls must not reach SYSDK.fcm. Age 16 at 90
		// minutes falls inside the 1-to-17 age, 60-minute limit and is refused in a dialog.
		assertEquals(2, ShadowLog.getLogsForTag("SYSDK").size());
		assertEquals("play time limit for minors reached", latestMessage());
	}

	@Test
	public void privacyAndExtraDataReachTheirListeners() throws Exception {
		sdk.getHelp().setDebugUrl("http://localhost/debug");
		HashMap<String, String> map = new HashMap<>();
		map.put("lang", "zh");
		sdk.getHelp().getPrivacy(map, new Recorder());
		sdk.getHelp().getPrivacy(new Recorder());
		sdk.getHelp().getExtraData("notice", map, new Recorder());
		sdk.getHelp().getExtraData("", map, new Recorder());
		sdk.getHelp().getExtraData("", map, null);
		sdk.getHelp().onPrivacyAccept();
		assertEquals("zh", new JSONObject(heard.get(1)).getString("lang"));
		// getPrivacy without a map returns only debugUrl; Android's org.json writes / as \/, hence
		// the escaped URL.
		assertEquals("{\"debugUrl\":\"http:\\/\\/localhost\\/debug\"}", heard.get(2));
		assertEquals("notice", new JSONObject(heard.get(3)).getString("dataType"));
		assertEquals("fail dataType is required", heard.get(4));
		// The null listener and onPrivacyAccept must add nothing, so five entries remain.
		assertEquals(5, heard.size());
	}

	@Test
	public void capabilityQueries() {
		assertTrue(sdk.getUser().isSupportMethod("exit"));
		assertFalse(sdk.getUser().isSupportMethod("customExtraData"));
		assertTrue(sdk.getHelp().isSupportMethod("customExtraData"));
		assertFalse(sdk.getHelp().isSupportMethod("exit"));
		assertTrue(sdk.getPay().isSupportMethod("pay"));
	}
}
