/*
 * Serves as the base for Robolectric tests that talk to a BackendStandIn over HTTP. Every test
 * gets a new server with its own state, so users registered in one test never appear in the next.
 * Subclasses can reach the server in two ways. register calls the API directly on the test thread.
 * signIn fills in LoginActivity's form and presses its button, waits through waitFor until that
 * screen finishes, then builds MainActivity from the intent the login screen started.
 */
package com.obmelin.hhigh.schoolls;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.obmelin.hhigh.schoolls.ActivityPkg.LoginActivity;
import com.obmelin.hhigh.schoolls.ActivityPkg.MainActivity;
import com.obmelin.hhigh.schoolls.CommonClassPkg.AppConstant;
import com.obmelin.hhigh.schoolls.ModelPkg.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * Starts the backend stand-in on 127.0.0.1 for each test and points AppConstant.MainUrl at it;
 * the address it held before is kept in defaultUrl and put back after the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected BackendStandIn backend;
    protected String defaultUrl;

    @Before
    public void startBackend() throws IOException {
        defaultUrl = AppConstant.MainUrl;
        // Port 0 lets the operating system pick a free port, and url() then reports the port that
        // was chosen.
        backend = new BackendStandIn(0);
        AppConstant.MainUrl = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
        AppConstant.MainUrl = defaultUrl;
    }

    /** Runs the main looper, where enqueued calls answer, until the condition holds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This allows at most 500 rounds of at least 10 ms each, about 5 seconds. idle runs what
        // is already queued, and the sleep gives the HTTP reply time to be posted before the next
        // round.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more, so a result that lands during the last sleep still
        // passes, and a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /**
     * If no view has this id, setText is called on null and throws NullPointerException; a view
     * that is not an EditText throws ClassCastException.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Registers a user through the API, as another phone would. */
    protected static LoginResponse.Data1 register(String name, String referral, String mobile) throws IOException {
        // execute() blocks on the calling thread, so no looper pumping is needed here; for a
        // non-2xx reply Retrofit's body() is null and this throws.
        return Appcontroller.getInstance().getApi().getDataRrgister(name, referral, mobile, "secret", "", "", "").execute().body().getData();
    }

    /** Registers through the launcher and returns the main screen it opens. */
    protected static MainActivity signIn(String name, String mobile) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etUserName, name);
        type(login, R.id.etMobileNo, mobile);
        type(login, R.id.etPassword, "secret");
        login.findViewById(R.id.btnRegister).performClick();
        // The login screen finishing is taken as the sign that the reply was handled; if it never
        // finishes, waitFor fails the test.
        waitFor(login::isFinishing);
        // Robolectric records started intents instead of launching them, so MainActivity is built
        // from this one to keep the extras the login screen put in.
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
