/*
 * Signs a user in, then drives each main-screen button and the screens it opens, checking what
 * reaches the views. Fragments are committed later and their data arrives over the network, so the
 * helpers wait until a view or its adapter exists before reading. Rows are read by building each
 * row's view from the list's adapter, the way the list itself would.
 */
package com.obmelin.hhigh.schoolls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.obmelin.hhigh.schoolls.ActivityPkg.ActivityTaskDevided;
import com.obmelin.hhigh.schoolls.ActivityPkg.HelpHActivity;
import com.obmelin.hhigh.schoolls.ActivityPkg.MainActivity;
import com.obmelin.hhigh.schoolls.CommonClassPkg.AppConstant;
import com.obmelin.hhigh.schoolls.CommonClassPkg.Preference;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

import backend.BackendStandIn;

public class MainScreensTest extends StandInTest {

    /** Waits for the list to get its rows and returns it. */
    private static ListView rows(Activity activity, int listId) throws InterruptedException {
        // Both checks are needed: the list exists only once its fragment is attached, and it has
        // no adapter until one is set.
        waitFor(() -> activity.findViewById(listId) != null && ((ListView) activity.findViewById(listId)).getAdapter() != null);
        return activity.findViewById(listId);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text that row i shows in its view textId. */
    private static String row(ListView list, int i, int textId) {
        // getView with no recycled view builds a fresh row, so the text read is exactly what the
        // adapter binds for position i.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString();
    }

    @Test
    public void tasksListEachPhaseAndATapOpensIt() throws Exception {
        MainActivity main = signIn("Asha", "9000000001");
        ListView tasks = rows(main, R.id.lvtask);
        // One row per phase; index 2 shows the third phase.
        assertEquals(BackendStandIn.PHASES, tasks.getCount());
        assertEquals("Phase 3", row(tasks, 2, android.R.id.text1));

        // Tapping row 2 must start the phase screen with "3", one more than the index, in its
        // "task" extra.
        tasks.performItemClick(tasks.getAdapter().getView(2, null, tasks), 2, 2);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("3", next.getStringExtra("task"));

        // Building the phase screen from that intent sends its request; the counts start at zero
        // against totals of 30, 60 and 15.
        ActivityTaskDevided phase = Robolectric.buildActivity(ActivityTaskDevided.class, next).setup().get();
        waitFor(() -> !text(phase, R.id.tvClick).isEmpty());
        assertEquals("Phase 3", text(phase, R.id.tvPhase));
        assertEquals("Click 0 / 30", text(phase, R.id.tvClick));
        assertEquals("Impression 0 / 60", text(phase, R.id.tvImpression));
        assertEquals("Download 0 / 15", text(phase, R.id.tvDownload));
    }

    @Test
    public void tasksCloseTheProgressDialogOnAnErrorStatus() throws Exception {
        // Port 0 lets the system pick a free port; every request gets status 500 with no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // The base URL changes before any screen asks for the service, because Appcontroller reads
        // it only when the service is first built.
        AppConstant.MainUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
        Robolectric.buildActivity(MainActivity.class).setup();
        // The task request fails with an error status; the test passes once its progress dialog
        // has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        failing.stop(0);
    }

    @Test
    public void groupListsWhoJoinedWithTheirCounts() throws Exception {
        MainActivity main = signIn("Asha", "9000000001");
        String code = new JSONObject(Preference.getDataLogin()).getJSONObject("data").getString("refrell_code");
        // The second and third users join with the first user's code, and the fourth joins with
        // the second user's code.
        String bensCode = register("Ben", code, "9000000002").getRefrell_code();
        register("Cara", code, "9000000003");
        register("Dev", bensCode, "9000000004");

        main.findViewById(R.id.btnGroup).performClick();
        ListView group = rows(main, R.id.lvGroup);
        // Only the two direct joins are listed, in join order; the second user's count is 1, for
        // the fourth user, and the third user's count is 0.
        assertEquals(2, group.getCount());
        assertEquals("Ben", row(group, 0, android.R.id.text1));
        assertEquals("1", row(group, 0, android.R.id.text2));
        assertEquals("Cara", row(group, 1, android.R.id.text1));
        assertEquals("0", row(group, 1, android.R.id.text2));
    }

    @Test
    public void notificationsListEachLineInOrder() throws Exception {
        MainActivity main = signIn("Asha", "9000000001");
        main.findViewById(R.id.btnNotification).performClick();
        ListView notifications = rows(main, R.id.lvNotification);
        // The expected rows come from BackendStandIn.NOTIFICATIONS, one row per line, in the same
        // order.
        List<String> lines = Files.readAllLines(BackendStandIn.NOTIFICATIONS.toPath());
        assertEquals(lines.size(), notifications.getCount());
        for (int i = 0; i < lines.size(); i++) {
            assertEquals(lines.get(i), row(notifications, i, android.R.id.text1));
        }
    }

    @Test
    public void profileShowsAndCopiesTheReferralCode() throws Exception {
        MainActivity main = signIn("Asha", "9000000001");
        // The code comes from the stored login reply; the profile must both show it and copy it.
        String code = new JSONObject(Preference.getDataLogin()).getJSONObject("data").getString("refrell_code");
        main.findViewById(R.id.btnProfile).performClick();
        waitFor(() -> main.findViewById(R.id.tvMoNo) != null);
        assertEquals("9000000001", text(main, R.id.tvMoNo));
        assertEquals(code, text(main, R.id.tvRefcode));

        main.findViewById(R.id.ivCopyRefer).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral Code Copied", ShadowToast.getTextOfLatestToast());
    }

    private static HelpHActivity openHistory(MainActivity main) {
        // The history link starts HelpHActivity, and building it from that intent runs it as the
        // app would.
        main.findViewById(R.id.tv_helph).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(HelpHActivity.class, next).setup().get();
    }

    @Test
    public void helpSendsRequestsAndItsLinkListsThem() throws Exception {
        MainActivity main = signIn("Asha", "9000000001");
        main.findViewById(R.id.btnHelp).performClick();
        waitFor(() -> main.findViewById(R.id.btnok) != null);
        main.findViewById(R.id.btnok).performClick();
        // Sending with nothing typed shows the enter_help string.
        assertEquals(main.getString(R.string.enter_help), ShadowToast.getTextOfLatestToast());

        openHistory(main);
        // With no requests sent yet, opening the history shows a toast instead of rows.
        waitFor(() -> "No help requests yet".equals(ShadowToast.getTextOfLatestToast()));

        for (String question : new String[]{"How do I withdraw?", "When is phase 2 open?"}) {
            // The reset lets the wait below see this send's toast, not the one before.
            ShadowToast.reset();
            type(main, R.id.etHelp, question);
            main.findViewById(R.id.btnok).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Your request has been sent", ShadowToast.getTextOfLatestToast());
            // A sent request clears the field for the next one.
            assertEquals("", text(main, R.id.etHelp));
        }
        ListView history = rows(openHistory(main), R.id.lvHelpHistory);
        assertEquals(2, history.getCount());
        assertEquals("How do I withdraw?", row(history, 0, android.R.id.text1));
        // History lists requests in the order sent; an unanswered request shows an empty answer
        // line.
        assertEquals("", row(history, 0, android.R.id.text2));
        assertEquals("When is phase 2 open?", row(history, 1, android.R.id.text1));
    }
}
