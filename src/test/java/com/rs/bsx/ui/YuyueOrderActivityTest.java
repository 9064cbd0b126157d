/*
 * Drives YuyueOrderActivity and SMSLogActivity under Robolectric against a local PhpServer,
 * checking that the launcher opens the order screen, that blank fields are refused, that an order
 * placed after sign-in lands in the server's outbox, and that refusals and network loss show their
 * messages. Each test starts a fresh server on a free port with an empty temp outbox and points
 * bsx.base at it, so MyAsyncHttp rewrites Constant.BASE to the local server. The property is
 * cleared afterwards so it cannot leak into other tests. Because requests complete asynchronously,
 * await keeps idling the main looper until the expected state appears.
 */
package com.rs.bsx.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.rs.bsx.util.Constant;
import com.yun.beng.zhgui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import server.PhpServer;

@RunWith(RobolectricTestRunner.class)
public class YuyueOrderActivityTest {

    private Path outbox;
    private PhpServer server;

    @Before
    public void startServer() throws Exception {
        outbox = Files.createTempFile("outbox", ".txt");
        // Port 0 lets the system pick a free port, which port() reads back.
        server = new PhpServer(0, outbox);
        // The path matches the context PhpServer serves, so rewritten calls reach its handler.
        System.setProperty("bsx.base", "http://127.0.0.1:" + server.port() + "/2300zszhangui/");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("bsx.base");
    }

    @Test
    public void opensAndRefusesEmptyFields() {
        YuyueOrderActivity order = launch();
        assertEquals("预约", ((TextView) order.findViewById(R.id.body_titleii)).getText().toString());
        assertEquals(View.GONE, order.findViewById(R.id.body_titlei).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.body_titleiii).getVisibility());
        assertEquals("上门测量", ((Spinner) order.findViewById(R.id.s_type)).getSelectedItem());

        View name = order.findViewById(R.id.s_name);
        // Calling the focus listener directly with hasFocus false imitates leaving the empty name
        // field, which must already warn.
        name.getOnFocusChangeListener().onFocusChange(name, false);
        assertEquals("必填项不能为空-=！", message());

        // With a member stored, the only gap left is the address of two spaces, which must count
        // as empty.
        order.member().edit().putString("name", "13800001111").apply();
        fillAndSubmit(order, "张三", "13800001111", "  ", "120x60");
        assertEquals("必填项不能为空-=！", message());
        // myDialog still null and no started activity show the submit stopped before any request
        // and before any login screen.
        assertNull(order.myDialog);
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void loginThenOrderReachesOutbox() throws Exception {
        // The real base is https; bsx.base replaces it with the local plain-HTTP address.
        assertTrue(Constant.BASE.startsWith("https://"));
        YuyueOrderActivity order = launch();
        // With no member stored, submitting must open SMSLogActivity with the push_bottom_in enter
        // animation instead of posting.
        fillAndSubmit(order, "张三", "13800001111", "中山路1号", "120x60");
        Intent started = shadowOf(order).getNextStartedActivity();
        assertEquals(SMSLogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.anim.push_bottom_in, shadowOf(order).getPendingTransitionEnterAnimationResourceId());

        // The login screen is built from the very intent the order screen started.
        SMSLogActivity login = Robolectric.buildActivity(SMSLogActivity.class, started).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText("13800001111");
        login.findViewById(R.id.login).performClick();
        // finish after a status-1 reply marks success, and the server now knows this number as a
        // member.
        await(login::isFinishing);

        // Resubmitting the still-filled form now posts, with nickname set to the stored phone.
        order.findViewById(R.id.submit).performClick();
        await(order::isFinishing);
        String mail = Files.readString(outbox);
        for (String field : new String[]{"nickname: 13800001111", "sname: 张三", "stel: 13800001111",
                "saddress: 中山路1号", "ssize: 120x60", "stype: 上门测量", "remark: <p dir=\"ltr\">south door</p>"}) {
            assertTrue(mail, mail.contains(field));
        }
        assertEquals("预约成功，我们会尽快与您联系", message());
        // The success message must appear both as a dialog and as the latest toast.
        assertEquals(message(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusalsShowTheirMessage() throws Exception {
        // Clicking login with the phone field untouched posts an empty phone, which the server
        // refuses.
        SMSLogActivity login = Robolectric.setupActivity(SMSLogActivity.class);
        login.findViewById(R.id.login).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("手机号不能为空", message());
        // A refusal must neither close the screen nor store a member.
        assertFalse(login.isFinishing() || login.isMember());

        YuyueOrderActivity order = launch();
        // A stored member the server never signed in makes the server refuse the order.
        order.member().edit().putString("name", "13900002222").apply();
        fillAndSubmit(order, "张三", "13800001111", "中山路1号", "120x60");
        // Waits until myDialog is dismissed after the reply is handled.
        await(() -> !order.myDialog.isShowing());
        assertEquals("请先登录", message());
        assertFalse(order.isFinishing());

        // Stopping the server makes the next post fail, which drives the onFailure path.
        server.stop();
        order.findViewById(R.id.submit).performClick();
        await(() -> !order.myDialog.isShowing());
        assertEquals("网络不给力", message());
    }

    /**
     * Also checks that the manifest's launcher intent targets YuyueOrderActivity before building
     * the activity with that intent.
     */
    private static YuyueOrderActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(YuyueOrderActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(YuyueOrderActivity.class, launcher).setup().get();
    }

    /**
     * values fill name, phone, address and size in that order; the remark is always south door.
     */
    private static void fillAndSubmit(YuyueOrderActivity order, String... values) {
        int[] ids = {R.id.s_name, R.id.s_tel, R.id.s_address, R.id.s_size};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) order.findViewById(ids[i])).setText(values[i]);
        }
        ((EditText) order.findViewById(R.id.s_remark)).setText("south door");
        order.findViewById(R.id.submit).performClick();
    }

    private static String message() {
        // Reads the newest alert dialog, so the message checked is the last one shown.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 400 times with 50 ms sleeps, about 20 seconds, and returns silently on
        // timeout, leaving the following assertion to fail.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
