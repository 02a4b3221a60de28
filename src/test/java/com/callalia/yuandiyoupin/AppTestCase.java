package com.callalia.yuandiyoupin;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;

import stubserver.StubServer;

/** Base of the app's tests: a fresh stand-in backend for each test, the app pointed at it, and a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestCase {

    protected StubServer server;
    protected Phone phone;

    @Before
    public void startServer() {
        server = StubServer.start();
        System.setProperty("yuandiyoupin.base_url", server.baseUrl());
        phone = new Phone();
    }

    /** Logs in through the login screen as a person would (the seeded user by default). */
    protected void login(String phoneNumber, String password) {
        phone.open(LoginActivity.class);
        phone.type("et_phone", phoneNumber);
        phone.type("et_password", password);
        phone.click("btn_accepet");
        phone.click("btn_login");
    }

    protected void login() {
        login("13800000000", "123456");
    }

    @After
    public void stopServer() {
        phone.closeAll();
        server.stop();
    }
}
