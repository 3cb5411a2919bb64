// Part of the stand-in backend (see StubServer): the task center (daily quests; the massifs are
// ListRoutes' questMassifs, bought through its farm/land/create) and the partner team (level
// requirements, inviter, fans).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class TaskRoutes {

    static void register(StubServer s) {
        s.route("GET", "partner/quest/home_data", false, req -> {
            JsonArray progress = new JsonArray();
            for (JsonElement e : s.list("questTasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                task.addProperty("completeCount", receivedToday(s, req.user, task.get("key").getAsString()));
                progress.add(task);
            }
            double value = 0; // appleValue: what the received massifs cost
            for (JsonElement e : s.list("questMassifs")) {
                JsonObject massif = e.getAsJsonObject();
                value += massif.get("price").getAsDouble() * massif.get("alreadyReceivedCount").getAsInt();
            }
            JsonObject center = new JsonObject();
            center.addProperty("avatarUrl", text(req.user, "avatar", ""));
            center.addProperty("nickname", text(req.user, "nickname", ""));
            center.addProperty("questCount", String.valueOf(mine(s, "questReceives", req.user).size()));
            center.addProperty("integral", text(req.user, "integral", "0"));
            center.addProperty("appleValue", plain(value));
            center.add("progressList", progress);
            return center;
        });
        s.route("POST", "partner/quest/receive", false, req -> {
            JsonObject task = s.find("questTasks", "key", req.str("key"));
            if (task == null) throw new StubServer.Fail(1005, "任务不存在");
            if (receivedToday(s, req.user, req.str("key")) >= task.get("dailyCount").getAsInt()) {
                throw new StubServer.Fail(1006, "今日次数已用完");
            }
            JsonObject receive = new JsonObject();
            receive.add("userId", req.user.get("id"));
            receive.addProperty("key", req.str("key"));
            receive.addProperty("day", LocalDate.now().toString());
            receive.addProperty("timestamp", req.str("timestamp"));
            s.list("questReceives").add(receive);
            return true;
        });
        s.route("GET", "partner/quest/configs", false, req -> s.list("questMassifs"));
        s.route("GET", "partner/info", false, req -> {
            double team = 0;
            double largest = 0;
            int directActive = 0;
            for (JsonElement e : RightsRoutes.fans(s, req.user)) {
                JsonObject fan = e.getAsJsonObject();
                double branch = active(fan) + teamActive(s, fan);
                team += branch;
                largest = Math.max(largest, branch);
                if (active(fan) > 0) directActive++;
            }
            double small = team - largest;
            int level = (int) number(req.user, "level");
            JsonObject current = s.find("partnerLevels", "level", String.valueOf(level));
            JsonObject next = s.find("partnerLevels", "level", String.valueOf(level + 1));
            if (next == null) next = current;
            JsonObject info = new JsonObject();
            info.addProperty("levelIcon", text(current, "icon", ""));
            info.addProperty("levelLabelIcon", text(current, "labelIcon", ""));
            info.addProperty("teamActiveValue", plain(team));
            info.addProperty("directlyActiveCount", directActive);
            info.addProperty("minActiveValue", plain(small));
            info.addProperty("teamCertifyCount", certified(s, req.user));
            JsonArray requirements = new JsonArray();
            requirements.add(requirement("直推有效粉丝", number(next, "directActive"), directActive));
            requirements.add(requirement("团队活跃度", number(next, "teamActive"), team));
            JsonArray minRequirements = new JsonArray();
            if (number(next, "minActive") > 0) {
                minRequirements.add(requirement("小区活跃度", number(next, "minActive"), small));
            }
            JsonObject result = new JsonObject();
            result.add("info", info);
            result.add("requirements", requirements);
            result.add("minRequirements", minRequirements);
            JsonObject spreader = req.user.has("spreader") ? s.find("users", "id", req.user.get("spreader").getAsString()) : null;
            result.addProperty("hasSpreader", spreader == null ? 0 : 1);
            if (spreader != null) result.add("spreaderInfo", fan(s, spreader));
            return result;
        });
        s.route("GET", "partner/fans_list", false, req -> {
            List<JsonElement> fans = new ArrayList<>();
            for (JsonElement e : RightsRoutes.fans(s, req.user)) fans.add(fan(s, e.getAsJsonObject()));
            return StubServer.page(fans, req);
        });
    }

    /** The entries of a list that belong to the user. */
    private static List<JsonObject> mine(StubServer s, String list, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.list(list)) {
            if (e.getAsJsonObject().get("userId").equals(user.get("id"))) mine.add(e.getAsJsonObject());
        }
        return mine;
    }

    private static int receivedToday(StubServer s, JsonObject user, String key) {
        int count = 0;
        for (JsonObject r : mine(s, "questReceives", user)) {
            if (r.get("key").getAsString().equals(key) && r.get("day").getAsString().equals(LocalDate.now().toString())) count++;
        }
        return count;
    }

    /** A user's own activity is their labour value. */
    private static double active(JsonObject user) {
        return number(user, "laborValue");
    }

    /** The activity of everyone below the user. */
    private static double teamActive(StubServer s, JsonObject user) {
        double sum = 0;
        for (JsonElement e : RightsRoutes.fans(s, user)) sum += active(e.getAsJsonObject()) + teamActive(s, e.getAsJsonObject());
        return sum;
    }

    /** Everyone below the user whose real-name audit passed (auditStatus 1). */
    private static int certified(StubServer s, JsonObject user) {
        int count = 0;
        for (JsonElement e : RightsRoutes.fans(s, user)) {
            count += (number(e.getAsJsonObject(), "auditStatus") == 1 ? 1 : 0) + certified(s, e.getAsJsonObject());
        }
        return count;
    }

    private static JsonObject requirement(String title, double reqVal, double nowVal) {
        JsonObject r = new JsonObject();
        r.addProperty("title", title);
        r.addProperty("reqVal", reqVal);
        r.addProperty("nowVal", nowVal);
        r.addProperty("desc", plain(nowVal) + "/" + plain(reqVal));
        return r;
    }

    /** A user as FansListBean JSON. */
    private static JsonObject fan(StubServer s, JsonObject user) {
        JsonObject level = s.find("partnerLevels", "level", String.valueOf((int) number(user, "level")));
        JsonObject fan = new JsonObject();
        fan.addProperty("avatar", text(user, "avatar", ""));
        fan.addProperty("activeAble", number(user, "auditStatus") == 1);
        fan.addProperty("mobile", text(user, "mobile", ""));
        fan.addProperty("nickName", text(user, "nickname", ""));
        fan.addProperty("levelName", text(level, "name", ""));
        fan.addProperty("createTime", text(user, "createTime", ""));
        return fan;
    }

    private static String text(JsonObject o, String key, String def) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? def : o.get(key).getAsString();
    }

    private static double number(JsonObject o, String key) {
        return Double.parseDouble(text(o, key, "0"));
    }

    private static String plain(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }
}
