/*
 * Drives LoginActivity through Robolectric against the backend the tests run on. Replies come back
 * on another thread, so each check waits for its effect.
 */
package com.obmelin.hhigh.schoolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obmelin.hhigh.schoolls.ActivityPkg.LoginActivity;
import com.obmelin.hhigh.schoolls.ActivityPkg.MainActivity;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends StandInTest {

    private LoginActivity logIn(String mobile, String password) {
        // setup runs the activity through create, start and resume, so the form is showing before
        // anything is typed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etMobileNo, mobile);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void registerThenLogInStoresTheUserAndOpensTheMainScreen() throws Exception {
        signIn("Asha", "9000000001");
        String uid = Preference.getUID();
        // Clearing the id and the stored reply sends the next LoginActivity to its form instead of
        // straight to the main screen.
        Preference.setUID("");
        Preference.setDataLogin("");

        LoginActivity login = logIn("9000000001", "secret");
        // The reply is asynchronous; finishing is the sign that SignedIn took the "true" branch.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(uid, Preference.getUID());
        // The stored JSON is the whole reply, so the user's fields sit under its "data" key.
        JSONObject data = new JSONObject(Preference.getDataLogin()).getJSONObject("data");
        assertEquals(uid, data.getString("unique_id"));
        assertEquals("9000000001", data.getString("mobile_no"));
    }

    @Test
    public void credentialsGoToTheBackendOverHttps() {
        assertTrue(defaultUrl.startsWith("https://"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        register("Asha", "", "9000000001");
        LoginActivity login = logIn("9000000001", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());
        // A refusal keeps the login screen open and leaves both stored values empty.
        assertFalse(login.isFinishing());
        assertEquals("", Preference.getUID());
        assertEquals("", Preference.getDataLogin());
    }

    @Test
    public void storedUserOpensTheMainScreenAtOnce() {
        // Any stored id skips the form, and no request is sent.
        Preference.setUID("U1001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
