/*
 * GameActivity shows the integration a game needs: SySdk.init in onCreate, and each lifecycle
 * event handed to getActivityCallback(). The callback is fetched on every call because a plug-in
 * may replace it. play drives the SDK by pressing the newest dialog's buttons and only logs what
 * happens, so it checks nothing.
 */
package com.dravirel.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;

import com.dravirel.sdk.PayParams;
import com.dravirel.sdk.UserExtraData;
import com.dravirel.sdk.listener.SDKListener;
import com.dravirel.sdk.verify.SyAccount;
import com.suyousdk.SySdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * A plain game run under Robolectric: init, sign in with -Daccount=, role report, one payment,
 * and the exit view answered with cancel. Run by the README's start command, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

	public static class GameActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			SySdk.getInstance().init(this, new SDKListener() {
				@Override
				public void onInitFinish() {
					Log.i("SDKDelegate", "game: init finished");
				}
				@Override
				public void onLogin(SyAccount account) {
					Log.i("SDKDelegate", "game: signed in as " + account.getUserID() + ", sdk user id " + account.getSdkUserID());
				}
				@Override
				public void onLogout() {
					Log.i("SDKDelegate", "game: signed out");
				}
			});
		}

		@Override
		protected void onResume() {
			super.onResume();
			SySdk.getInstance().getActivityCallback().onResume();
		}

		@Override
		protected void onPause() {
			SySdk.getInstance().getActivityCallback().onPause();
			super.onPause();
		}

		@Override
		protected void onDestroy() {
			SySdk.getInstance().getActivityCallback().onDestroy();
			super.onDestroy();
		}
	}

	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs what the click posted, so the next step sees the dialog
		// closed and its callbacks done.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void play() {
		// Sends android.util.Log output, including the SDKDelegate lines, to System.out.
		ShadowLog.stream = System.out;
		// setup() runs create, start and resume, so init and the first forwarded onResume happen
		// here.
		Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		SySdk sdk = SySdk.getInstance();

		sdk.getUser().login();
		((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.edit)).setText(System.getProperty("account"));
		click(DialogInterface.BUTTON_POSITIVE);

		UserExtraData role = new UserExtraData();
		role.setDataType(33);
		role.setRoleID("r1");
		role.setRoleName("Hero");
		sdk.getUser().submitExtraData(role);

		PayParams item = new PayParams();
		item.setPrice(6);
		item.setProductId("gem60");
		item.setProductName("60 gems");
		item.setProductDesc("60 gems");
		item.setServerId("1");
		// The charge view has only a Close button, so this payment always ends as a cancel.
		sdk.getPay().pay(game, item);
		Log.i("SDKDelegate", "game: charge view says " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		click(DialogInterface.BUTTON_NEGATIVE);

		sdk.getUser().exit();
		// The exit view's negative button is Cancel, reported as code 1, which leaves the game
		// running.
		click(DialogInterface.BUTTON_NEGATIVE);
		Log.i("SDKDelegate", "game: still running after the exit view's cancel: " + !game.isFinishing());
	}
}
