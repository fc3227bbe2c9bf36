package rewardserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The state of the reward server stand-in (see RewardServer) and its answers: users (a guest per
 * androidId, a WeChat user per openId), their tasks, coins, draws, scratch cards and withdrawals.
 * Each answer is the plain JSON object that RewardServer encrypts into the response's result.
 */
class RewardState {
    static final String GUEST = "youke666888";
    /** The app's newuser_task string: the header that shows the coin description arrow. */
    static final String NEW_USER_TASKS = "新手任务";
    static final String DAILY_TASKS = "日常任务";

    /** A refused request: its error_code and reason. */
    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    private static class Task {
        final int id, hue, num, type, reward;
        final String group, title, subtitle, button;

        Task(int id, String group, String title, String subtitle, String button, int hue, int num, int type, int reward) {
            this.id = id;
            this.group = group;
            this.title = title;
            this.subtitle = subtitle;
            this.button = button;
            this.hue = hue;
            this.num = num;
            this.type = type;
            this.reward = reward;
        }
    }

    /** Task ids as the app's task buttons read them; reward type 2 shows "最高+". */
    private static final Task[] TASKS = {
            new Task(1, NEW_USER_TASKS, "新人礼包", "新用户专享金币礼包", "领取", 2, 1, 1, 1000),
            new Task(7, NEW_USER_TASKS, "登录奖励", "微信登录即可领取", "领取", 2, 1, 1, 500),
            new Task(2, DAILY_TASKS, "使用手电筒", "打开手电筒照明一次", "去使用", 1, 1, 1, 50),
            new Task(3, DAILY_TASKS, "看视频领金币", "看完一段视频领取金币", "去观看", 1, 5, 1, 100),
            new Task(4, DAILY_TASKS, "幸运转一转", "每天10次机会", "去转转", 1, 10, 2, 888),
            new Task(5, DAILY_TASKS, "幸运大转盘", "每天10次机会", "去抽奖", 1, 10, 2, 888),
            new Task(6, DAILY_TASKS, "刮刮卡", "刮开卡片赢取金币", "去刮奖", 1, 18, 2, 1500),
            new Task(8, DAILY_TASKS, "下载应用", "下载安装应用领取金币", "去下载", 1, 3, 1, 300),
    };
    /** Draw prizes by sort 1..8 (sort 7 is no prize) and their weights. */
    private static final int[] PRIZES = {18, 38, 58, 88, 188, 888, 0, 8};
    private static final int[] PRIZE_WEIGHTS = {20, 15, 10, 6, 3, 1, 30, 15};
    /** Cash products: productId, cashNum (yuan), goldNum; product 1 is for new users only. */
    private static final int[][] PRODUCTS = {{1, 1, 10000}, {2, 5, 50000}, {3, 10, 100000}, {4, 20, 200000}, {5, 50, 500000}, {6, 100, 1000000}};
    /** Download apps: name and package; the apk is named after the package. */
    private static final String[][] APPS = {{"天气助手", "com.reward.demo.weather"}, {"记账本", "com.reward.demo.ledger"}, {"计算器", "com.reward.demo.calculator"}};

    private static class Ticket {
        int cardId, bigReward, smallReward;
        String bigId, smallId, winIcon;
        List<String> icons = new ArrayList<>();
        boolean bigUsed, smallUsed;
    }

    private static class User {
        String openId, userName, userImg, loginTime, appDate = "", cashDay = "";
        int inAppid = 4, usable, sum, today;
        final int[] finish = new int[9], draws = new int[9];
        final List<Ticket> tickets = new ArrayList<>();
        final List<Map<String, Object>> cashRecords = new ArrayList<>();
    }

    private static class Token {
        final User user;
        final int reward;
        boolean used;

        Token(User user, int reward) {
            this.user = user;
            this.reward = reward;
        }
    }

    private final String fileUrl;
    private final Random random = new Random();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private int nextId;

    RewardState(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /** The answer to one RewardApi path (as under c_terminal/), or null for a path it does not serve. */
    synchronized Object answer(String path, JsonObject req) throws Refusal {
        if (path.equals("appUser/weChatLogin")) return login(req);
        User user = user(req);
        switch (path) {
            case "appTask/queryAppTasks":
                return taskGroups(user);
            case "appUser/searchUserInfo":
                return info(user);
            case "appTask/updateAppTask":
                return settle(user, num(req, "taskId"), num(req, "rewardNum"), str(req, "actionId"));
            case "appUser/updateGoldRunTimes":
                return doubleReward(user, str(req, "actionId"));
            case "appCashProduct/getInfoList":
                List<Object> products = new ArrayList<>();
                for (int[] p : PRODUCTS) products.add(map("productId", p[0], "cashNum", p[1], "goldNum", p[2]));
                return products;
            case "appCashProduct/addCashInfo":
                return withdraw(user, num(req, "productId"));
            case "appUser/searchUserCashRun":
                int from = Math.min((Math.max(num(req, "pageNo"), 1) - 1) * 10, user.cashRecords.size());
                return new ArrayList<>(user.cashRecords.subList(from, Math.min(from + 10, user.cashRecords.size())));
            case "appProbProduct/getProbProduct":
                return draw(user, num(req, "taskId"));
            case "appTask/queryScratchTicketInfo":
                return cards(user);
            case "appTask/addScratchTicketInfo":
                Ticket won = ticket(user, str(req, "actionId"), true);
                return map("actionId", won.bigId, "iconList", won.icons, "rewardNum", won.bigReward, "winState", won.bigReward > 0 ? 1 : 0);
            case "appTask/addFailScratchTicketInfo":
                Ticket lost = ticket(user, str(req, "actionId"), true);
                advance(user, task(num(req, "taskId")));
                return map("actionId", lost.bigId, "rewardNum", 0);
            case "appTask/addSmallScratchTicketInfo":
                Ticket small = ticket(user, str(req, "actionId"), false);
                return map("actionId", small.smallId, "rewardNum", small.smallReward);
            case "appDown/getAppList":
                List<Object> apps = new ArrayList<>();
                for (int i = 0; i < APPS.length; i++) {
                    apps.add(map("appName", APPS[i][0], "appIcon", fileUrl + "app_" + i + ".png",
                            "appState", "下载安装领" + task(8).reward + "金币", "appSize", String.valueOf(apkSize(APPS[i][1] + ".apk")),
                            "appDownLink", fileUrl + APPS[i][1] + ".apk", "packageName", APPS[i][1]));
                }
                return apps;
            default:
                return null;
        }
    }

    /** Size in bytes of a download apk, -1 for an unknown name. */
    static int apkSize(String name) {
        for (int i = 0; i < APPS.length; i++) {
            if ((APPS[i][1] + ".apk").equals(name)) return (300 + 100 * i) * 1024;
        }
        return -1;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private Object login(JsonObject req) throws Refusal {
        String code = str(req, "code");
        if (code.isEmpty()) throw new Refusal(1001, "参数为空");
        String openId = "o" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        User user = users.get(openId);
        if (user == null) {
            user = new User();
            user.openId = openId;
            user.userName = "微信用户" + openId.substring(1, 5);
            user.userImg = fileUrl + "head_" + openId + ".png";
            users.put(openId, user);
        }
        user.inAppid = num(req, "inAppid");
        user.loginTime = format("yyyy-MM-dd HH:mm:ss");
        rollover(user);
        return info(user);
    }

    /** The guest of this device, or the logged-in user; an unknown user is logged out (2001). */
    private User user(JsonObject req) throws Refusal {
        String userId = str(req, "userId");
        String key = GUEST.equals(userId) ? GUEST + ":" + str(req, "androidId") : userId;
        User user = users.get(key);
        if (user == null) {
            if (!GUEST.equals(userId)) throw new Refusal(2001, "账号已退出登录，请重新登录");
            user = new User();
            user.openId = GUEST;
            users.put(key, user);
        }
        rollover(user);
        return user;
    }

    /** A new day resets today's coins, the daily tasks, the draws and the scratch cards. */
    private void rollover(User user) {
        String day = format("yyyy-MM-dd");
        if (day.equals(user.appDate)) return;
        user.appDate = day;
        user.today = 0;
        Arrays.fill(user.draws, 0);
        for (Task task : TASKS) {
            if (!NEW_USER_TASKS.equals(task.group)) user.finish[task.id] = 0;
        }
        user.tickets.clear();
        for (int card = 1; card <= 3; card++) {
            for (int i = 0; i < 3; i++) {
                Ticket t = new Ticket();
                t.cardId = card;
                t.bigId = "b" + (++nextId);
                t.smallId = "s" + (++nextId);
                int win = 1 + random.nextInt(6);
                t.winIcon = fileUrl + "icon_" + win + ".png";
                // Each other icon at most twice, so only a winning ticket shows an icon (its win icon) three times.
                for (int k = 0; k < 10; k++) t.icons.add(fileUrl + "icon_" + (1 + (win + k / 2) % 6) + ".png");
                Collections.shuffle(t.icons, random);
                if (random.nextBoolean()) {
                    t.bigReward = card * 100 * (1 + random.nextInt(5));
                    t.icons.subList(6, 10).clear();
                    t.icons.addAll(Collections.nCopies(3, t.winIcon));
                    Collections.shuffle(t.icons, random);
                } else {
                    t.icons.remove(9);
                }
                t.smallReward = 10 * random.nextInt(6);
                user.tickets.add(t);
            }
        }
    }

    private Object info(User user) {
        return map("openId", user.openId, "userName", user.userName, "userImg", user.userImg, "loginTime", user.loginTime,
                "usableGoldNum", user.usable, "sumGoldNum", user.sum, "todayNum", user.today, "appDate", user.appDate,
                "loginState", 1, "inAppid", user.inAppid);
    }

    private Object taskGroups(User user) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Task t : TASKS) {
            if (!groups.containsKey(t.group)) groups.put(t.group, new ArrayList<>());
            groups.get(t.group).add(map("taskId", t.id, "taskTitle", t.title, "taskSubtitle", t.subtitle, "buttonName", t.button,
                    "buttonHueId", t.hue, "taskNum", t.num, "taskFinishNum", user.finish[t.id], "rewardType", t.type,
                    "rewardNum", t.reward, "eventId", 10 + t.id, "taskImg", fileUrl + "task_" + t.id + ".png", "userId", user.openId));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> group : groups.entrySet()) {
            list.add(map("taskName", group.getKey(), "taskList", group.getValue()));
        }
        return list;
    }

    private Task task(int taskId) throws Refusal {
        for (Task task : TASKS) {
            if (task.id == taskId) return task;
        }
        throw new Refusal(999, "任务不存在");
    }

    private void advance(User user, Task task) {
        user.finish[task.id] = Math.min(user.finish[task.id] + 1, task.num);
    }

    private void credit(User user, int coins) {
        user.usable += coins;
        user.sum += coins;
        user.today += coins;
    }

    /** Pays a finished task and hands out a token that can double the payment once. */
    private Object settle(User user, int taskId, int rewardNum, String actionId) throws Refusal {
        Task task = task(taskId);
        if (rewardNum < 0) throw new Refusal(1001, "参数错误");
        for (Ticket t : user.tickets) {
            if (t.bigId.equals(actionId)) t.bigUsed = true;
            if (t.smallId.equals(actionId)) t.smallUsed = true;
        }
        credit(user, rewardNum);
        advance(user, task);
        String token = "a" + (++nextId);
        tokens.put(token, new Token(user, rewardNum));
        return map("actionId", token, "rewardNum", rewardNum);
    }

    private Object doubleReward(User user, String actionId) throws Refusal {
        Token token = tokens.get(actionId);
        if (token == null || token.user != user) throw new Refusal(1001, "参数错误");
        if (token.used) throw new Refusal(1002, "奖励已翻倍");
        token.used = true;
        credit(user, token.reward);
        return map("goldNum", token.reward);
    }

    private Object withdraw(User user, int productId) throws Refusal {
        for (int[] p : PRODUCTS) {
            if (p[0] != productId) continue;
            if (productId == 1 && !user.cashRecords.isEmpty()) throw new Refusal(999, "该产品仅限新用户提现");
            if (format("yyyy-MM-dd").equals(user.cashDay)) throw new Refusal(1003, "每天只能提现一次");
            if (user.usable < p[2]) throw new Refusal(1004, "金币不足");
            user.usable -= p[2];
            user.cashDay = format("yyyy-MM-dd");
            Map<String, Object> record = map("cashStatus", "审核中", "createTime", String.valueOf(System.currentTimeMillis()),
                    "cashNum", (double) p[1], "goldNum", p[2]);
            user.cashRecords.add(0, record);
            return record;
        }
        throw new Refusal(1001, "参数为空");
    }

    private Object draw(User user, int taskId) throws Refusal {
        Task task = task(taskId);
        if (taskId != 4 && taskId != 5) throw new Refusal(999, "该任务不能抽奖");
        if (user.draws[taskId] >= task.num) throw new Refusal(1004, "今日抽奖次数已用完");
        user.draws[taskId]++;
        int roll = random.nextInt(Arrays.stream(PRIZE_WEIGHTS).sum());
        int sort = 0;
        while (roll >= PRIZE_WEIGHTS[sort]) roll -= PRIZE_WEIGHTS[sort++];
        return map("actionId", "d" + (++nextId), "rewardNum", PRIZES[sort], "sort", sort + 1);
    }

    /** The scratch cards with their unscratched tickets; card n opens at 2 * (n - 1) scratches. */
    private Object cards(User user) {
        List<Object> cards = new ArrayList<>();
        for (int card = 1; card <= 3; card++) {
            List<Object> bigs = new ArrayList<>();
            List<Object> smalls = new ArrayList<>();
            for (Ticket t : user.tickets) {
                if (t.cardId != card || t.bigUsed) continue;
                bigs.add(map("actionId", t.bigId, "cardId", card, "iconList", t.icons, "rewardNum", t.bigReward,
                        "winIcon", t.winIcon, "winState", t.bigReward > 0 ? 1 : 0));
                smalls.add(map("actionId", t.smallId, "cardId", card, "rewardNum", t.smallReward));
            }
            if (!bigs.isEmpty()) {
                cards.add(map("id", card, "cardNum", 2 * (card - 1), "rewardNum", card * 500,
                        "scratchCardImg", fileUrl + "card_" + card + ".png", "appBigScratchTicketList", bigs, "appSmallScratchTicketList", smalls));
            }
        }
        return cards;
    }

    /** Marks an unscratched big or small ticket of this user as scratched. */
    private Ticket ticket(User user, String actionId, boolean big) throws Refusal {
        for (Ticket t : user.tickets) {
            if (big && t.bigId.equals(actionId) && !t.bigUsed) {
                t.bigUsed = true;
                return t;
            }
            if (!big && t.smallId.equals(actionId) && !t.smallUsed) {
                t.smallUsed = true;
                return t;
            }
        }
        throw new Refusal(1002, "刮刮卡不存在或已刮过");
    }

    private static String str(JsonObject req, String name) {
        return req.has(name) && !req.get(name).isJsonNull() ? req.get(name).getAsString() : "";
    }

    private static int num(JsonObject req, String name) throws Refusal {
        try {
            return req.get(name).getAsInt();
        } catch (RuntimeException e) {
            throw new Refusal(1001, "参数错误");
        }
    }

    private static String format(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
