/*
 * Tests JuHeSdkContainer_TianYuYou against TYRSDK. Results the game receives are read from
 * Game.list, and calls the container makes on the SDK are read from the "TYRSDK" log. setUp builds
 * a game activity, stores it in JuHeSdk and inits the container, so every list starts with
 * "initSuccess". The listener taken from TYRSDK lets a test feed result codes that TYRSDK never
 * sends itself. The expected lists fix how the container turns SDK codes into game callbacks.
 */
package com.gartavia.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.gartavia.Game;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeXmlTools;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.cb.TYRSDKListener;
import com.tygrm.sdk.core.TYRSDK;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JuHeSdkContainerTest {
    private final JuHeSdkContainer_TianYuYou container = new JuHeSdkContainer_TianYuYou();
    private final Game calls = new Game();
    private Activity game;
    private TYRSDKListener sdk;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        JuHeSdk.getInstance().setCurrentActivity(game);
        container.doChannelInit(game, calls);
        // Valid only after doChannelInit, which hands the container's listener to TYRSDK.TYRInit.
        sdk = TYRSDK.getInstance().getListener();
    }

    private List<String> reports() {
        return Game.log("TYRSDK").stream().filter(m -> m.startsWith("report")).collect(Collectors.toList());
    }

    @Test
    public void initReadsTheConfigAndMapsInitCodes() {
        assertEquals("true", JuHeXmlTools.readXmlMsg(game, "juhe_config.xml", "JuHe_Landscape"));
        assertEquals("", JuHeXmlTools.readXmlMsg(game, "missing.xml", "JuHe_Landscape"));
        sdk.onInitChange(0, "");
        sdk.onInitChange(9, "");
        // setUp's code 1 gave initSuccess. Codes 0 and 9 together add just one line, a failure
        // with code 0.
        assertEquals(List.of("initSuccess", "initFailed 0"), calls.list);
    }

    @Test
    public void loginHandsTheChannelAccountToTheGame() {
        container.doChannelLogin(calls);
        // TYRSDK numbers accounts with a counter, so the id is read from its log line instead of
        // being fixed. Entry 0 is the init line, and "login " is six characters.
        String uid = Game.log("TYRSDK").get(1).substring(6);
        // User id and user name both hold the SDK's account id, the device id is the fixed
        // "TianYuYousdk", and the token is any text.
        assertTrue(calls.list.get(1).matches("loginSuccess " + uid + "/" + uid + " TianYuYousdk token .+"));
    }

    @Test
    public void loginCodesAndTheSdksOwnLogoutAndSwitch() {
        container.doChannelLogin(calls);
        // Dropping the init and login lines leaves only what the four SDK events cause: one login
        // failure with code -3, then two logouts with an initSuccess between them.
        calls.list.clear();
        sdk.onLoginChange(3, null);
        sdk.onLoginChange(9, null);
        sdk.onLogout();
        sdk.onSwitchAccount(null);
        assertEquals(List.of("loginFailed -3", "logoutSuccess", "initSuccess", "logoutSuccess"), calls.list);
    }

    @Test
    public void logoutAndSwitchTellTheSdkAndTheGame() {
        container.doChannelLogout(calls);
        container.doChannelSwitchAccount(calls);
        // After setUp's initSuccess, the two calls together give the game two logoutSuccess lines.
        assertEquals(List.of("initSuccess", "logoutSuccess", "logoutSuccess"), calls.list);
    }

    @Test
    public void roleReportsForTheThreeTypesOnly() {
        for (String type : new String[] {JuHeConstants.JUHE_DATA_CREATE_ROLE,
                JuHeConstants.JUHE_DATA_ROLE_LEVELUP, JuHeConstants.JUHE_DATA_ROLE_LOGIN, "other"}) {
            container.doChannelSubmitGameData(Game.role(), type);
        }
        String role = "report {role=r1, rolename=Ann, level=3, zone=s1, zonename=North, balance=0, vip=0,"
                + " party=0, attach=0, type=";
        // Three reports in call order, typed CREATE_ROLE, UPGRADE and JOIN_SERVER. "other" sends
        // none. Balance, vip, party and attach are always sent as 0.
        assertEquals(List.of(role + "CREATE_ROLE}", role + "UPGRADE}", role + "JOIN_SERVER}"), reports());
    }

    @Test
    public void payFillsTheOrderAndRoleAndMapsPayCodes() {
        container.doChannelSubmitGameData(Game.role(), "other");
        // The role sent with "other" still fills the pay request. The price "6.00" becomes amount
        // 6.0, the buy count is 1, coin and vip are 0, and the description repeats the product
        // name.
        container.doChannelPay(Game.order("6.00"), calls);
        assertTrue(Game.log("TYRSDK").contains("pay {role=r1, order=o1, amount=6.0, name=gems, num=1, coin=0, product=p1,"
                + " des=gems, level=3, rolename=Ann, server=s1, servername=North, vip=0}"));
        TYRPayBean bean = new TYRPayBean();
        for (int code : new int[] {4, 6, 7, 8}) {
            sdk.onPayResult(code, bean);
        }
        sdk.onPayResult(5, null);
        // Six pay results (code 5 from TYRSDK.pay, then 4, 6, 7, 8, and 5 with a null bean) give
        // five lines: one success, failures with codes 6 and 7, and failures with code 5.
        assertEquals(List.of("initSuccess", "payFailed 5 支付失败", "paySuccess", "payFailed 6 支付取消",
                "payFailed 7 未知错误", "payFailed 5 支付失败"), calls.list);
        // The price must parse as a number. Text such as "six" makes doChannelPay throw before
        // anything is paid.
        assertThrows(NumberFormatException.class, () -> container.doChannelPay(Game.order("six"), calls));
    }

    @Test
    public void exitReportsOnlyWithRoleData() {
        container.doChannelAppExit(calls);
        container.doChannelSubmitGameData(Game.role(), "other");
        container.doChannelAppExit(calls);
        // The first exit has no role data and sends no report. Only the exit after the role is
        // stored reports, typed EXIT. Both exits reach the game as GameExit.
        assertEquals(1, reports().size());
        assertTrue(reports().get(0).endsWith("type=EXIT}"));
        assertEquals(List.of("initSuccess", "GameExit", "GameExit"), calls.list);
    }

    @Test
    public void lifecycleReachesTheSdkWithTheStoredActivity() {
        container.onCreate(game);
        container.onStart(game);
        container.onRestart(game);
        container.onResume(game);
        container.onPause(game);
        container.onStop(game);
        container.onDestroy(game);
        container.onNewIntent(new Intent("next"));
        container.onActivityResult(1, 2, null);
        for (String call : "onCreate onStart onRestart onResume onPause onStop onDestroy onNewIntent onActivityResult".split(" ")) {
            // Each forwarded call must log the game activity last. onNewIntent and
            // onActivityResult take no activity, so the container must supply the one it stored.
            assertTrue(call, Game.log("TYRSDK").stream().anyMatch(m -> m.startsWith(call) && m.endsWith(" " + game)));
        }
        assertEquals("5.2.2", container.getChannelSdkVersion());
    }
}
