package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend (AppConstant.MainUrl), which can't be had here: a small HTTP
 * server on 127.0.0.1 that answers every path of Appservice from state it keeps in memory. It reads
 * the form fields the app sends and answers with the JSON keys its models read; "flag" is "true"
 * or "false", with a "message". The notifications are the lines of stubs/notifications.txt.
 */
public class BackendStandIn {
    /** Settings: how many task phases there are, the reward of one task, a user's max clicks. */
    public static final int PHASES = 4;
    public static final BigDecimal TASK_REWARD = new BigDecimal("5");
    public static final int MAX_CLICK = 15;
    public static final File NOTIFICATIONS = new File("stubs/notifications.txt");

    static class User {
        final Map<String, String> data = new LinkedHashMap<>();
        String password;
        String referral;
        BigDecimal earning = BigDecimal.ZERO;
        BigDecimal mainBalance = BigDecimal.ZERO;
        BigDecimal referralEarning = BigDecimal.ZERO;
        BigDecimal wallet = BigDecimal.ZERO;
        final int[][] counts = new int[PHASES + 1][3];
        final List<Map<String, String>> questions = new ArrayList<>();
        final List<Map<String, String>> withdrawals = new ArrayList<>();
    }

    private final HttpServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Set<String> weekList = new HashSet<>();

    /** Starts on 127.0.0.1 at the port given (0: any free port). */
    public BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> reply = answer(exchange.getRequestURI().getPath().substring(1), form);
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> form) throws IOException {
        switch (path) {
            case "Android/User_Register":
                return register(form);
            case "Android/authenticat":
                for (User user : users.values()) {
                    if (user.data.get("mobile_no").equals(form.get("mobile_no")) && user.password.equals(form.get("user_password"))) {
                        return reply("true", "Login successful", "data", user.data);
                    }
                }
                return reply("false", "Wrong mobile number or password");
            case "Android/userNotification":
                List<Map<String, String>> notifications = new ArrayList<>();
                for (String line : Files.readAllLines(NOTIFICATIONS.toPath(), StandardCharsets.UTF_8)) {
                    if (!line.trim().isEmpty()) {
                        notifications.add(Map.of("notification", line));
                    }
                }
                return reply("true", "Notifications", "data", notifications);
        }
        String id = form.containsKey("unique_id") ? form.get("unique_id") : form.get("user_unique_id");
        User user = users.get(id);
        if (user == null) {
            return reply("false", "Unknown user");
        }
        switch (path) {
            case "Admin_Setting/GetData":
                return reply("true", "Referral code", "refrell_code", user.data.get("refrell_code"));
            case "Android/UnderJoining":
                List<Map<String, String>> group = new ArrayList<>();
                for (User joined : users.values()) {
                    if (user.data.get("refrell_code").equals(joined.referral)) {
                        group.add(Map.of("user_name", joined.data.get("user_name"),
                                "user_count", String.valueOf(joinedUnder(joined))));
                    }
                }
                return reply("true", "Group", "data", group);
            case "Help_Support/add":
                String description = form.getOrDefault("description", "");
                if (description.trim().isEmpty()) {
                    return reply("false", "Please describe your problem");
                }
                user.questions.add(Map.of("Q", description, "A", ""));
                return reply("true", "Your request has been sent");
            case "Help_Support/report":
                if (user.questions.isEmpty()) {
                    return reply("false", "No help requests yet");
                }
                return reply("true", "Help history", "data", user.questions);
            case "Weekly/GetTaskCount":
                List<Map<String, Integer>> count = new ArrayList<>();
                for (int phase = 1; phase <= PHASES; phase++) {
                    count.add(Map.of("a", phase));
                }
                return reply("true", "Task count", "count", count);
            case "Weekly/PendingWorkingTask":
                int phase;
                try {
                    phase = Integer.parseInt(form.getOrDefault("task_name", ""));
                } catch (NumberFormatException e) {
                    phase = 0;
                }
                if (phase < 1 || phase > PHASES) {
                    return reply("false", "No such phase");
                }
                Map<String, Object> task = reply("true", "Pending work");
                int[] counts = user.counts[phase];
                task.put("click", String.valueOf(counts[0]));
                task.put("impression", String.valueOf(counts[1]));
                task.put("download", String.valueOf(counts[2]));
                // Totals differ by phase: click 10, impression 20, download 5, times the phase.
                task.put("total_click", String.valueOf(10 * phase));
                task.put("total_impression", String.valueOf(20 * phase));
                task.put("total_download", String.valueOf(5 * phase));
                return task;
            case "Weekly/Add_User":
                if (!weekList.add(id)) {
                    return reply("false", "Already on this week's list");
                }
                return reply("true", "Added to this week's list");
            case "Weekly/NiceWork":
                user.earning = user.earning.add(TASK_REWARD);
                user.mainBalance = user.mainBalance.add(TASK_REWARD);
                return reply("true", "Nice work! " + TASK_REWARD.toPlainString() + " credited");
            case "Android/getUserBalance":
                Map<String, Object> balance = reply("true", "Balance");
                balance.put("earning", user.earning.toPlainString());
                balance.put("main_balance", user.mainBalance.toPlainString());
                balance.put("referral_earning", user.referralEarning.toPlainString());
                balance.put("wallet", user.wallet.toPlainString());
                balance.put("max_click", MAX_CLICK);
                balance.put("block_status", false);
                return balance;
            case "Android/WalletWithdrawal":
                BigDecimal amount;
                try {
                    amount = new BigDecimal(form.getOrDefault("amount", ""));
                } catch (NumberFormatException e) {
                    return reply("false", "Enter a valid amount");
                }
                if (amount.signum() <= 0 || amount.compareTo(user.mainBalance) > 0) {
                    return reply("false", "Amount must be above 0 and not above your balance");
                }
                user.mainBalance = user.mainBalance.subtract(amount);
                user.withdrawals.add(Map.of("wallet_name", form.getOrDefault("wallet_name", ""),
                        "mobile_no", form.getOrDefault("mobile_no", ""), "amount", amount.toPlainString()));
                return reply("true", "Withdrawal requested");
            case "Android/withdrawalData":
                return reply("true", "Withdrawal history", "data", user.withdrawals);
        }
        return null;
    }

    private Map<String, Object> register(Map<String, String> form) {
        String name = form.getOrDefault("user_name", "");
        String mobile = form.getOrDefault("mobile_no", "");
        String password = form.getOrDefault("user_password", "");
        String referral = form.getOrDefault("referral", "");
        if (name.isEmpty() || mobile.isEmpty() || password.isEmpty()) {
            return reply("false", "User name, mobile number and password are required");
        }
        boolean referralFound = referral.isEmpty();
        for (User other : users.values()) {
            if (other.data.get("mobile_no").equals(mobile)) {
                return reply("false", "Mobile number already registered");
            }
            referralFound |= other.data.get("refrell_code").equals(referral);
        }
        if (!referralFound) {
            return reply("false", "Invalid referral code");
        }
        User user = new User();
        String id = "U" + (1001 + users.size());
        user.password = password;
        user.referral = referral;
        user.data.put("verify_status", "1");
        user.data.put("user_name", name);
        user.data.put("mobile_no", mobile);
        user.data.put("refrell_code", "REF" + (1001 + users.size()));
        user.data.put("language", "en");
        user.data.put("status", "1");
        user.data.put("unique_id", id);
        user.data.put("mob_imei", form.getOrDefault("mob_imei", ""));
        users.put(id, user);
        return reply("true", "Registered", "data", user.data);
    }

    private int joinedUnder(User user) {
        int n = 0;
        for (User other : users.values()) {
            if (user.data.get("refrell_code").equals(other.referral)) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, Object> reply(String flag, String message, Object... more) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("flag", flag);
        reply.put("message", message);
        for (int i = 0; i < more.length; i += 2) {
            reply.put((String) more[i], more[i + 1]);
        }
        return reply;
    }
}
