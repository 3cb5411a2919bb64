// Part of the stand-in backend (see StubServer): the common lists (bills, coin logs, swaps, help
// images, massif packages and their purchase), regions and node applications, and the monitors.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ListRoutes {

    static void register(StubServer s) {
        s.route("GET", "bill/list", false, req -> StubServer.page(records(s, "bills", req), req));
        s.route("GET", "coin/log", false, req -> StubServer.page(records(s, "coinLogs", req), req));
        s.route("GET", "swap/list", false, req -> StubServer.page(records(s, "swaps", req), req));
        s.route("GET", "special_image/{type}", true, req -> matching(s, "specialImages", "type", req.path.get(0)));
        s.route("GET", "partner/quest/receive_list", false, req -> StubServer.page(matching(s, "questMassifs", "type", req.str("type")), req));
        s.route("POST", "farm/land/create", false, req -> {
            RightsRoutes.checkPayPassword(req);
            JsonObject massif = s.find("questMassifs", "id", req.str("id"));
            if (massif == null) throw new StubServer.Fail(1005, "地块不存在");
            int received = massif.get("alreadyReceivedCount").getAsInt();
            if (received >= massif.get("maximumReceiveCount").getAsInt()) throw new StubServer.Fail(1006, "已达领取上限");
            if (req.num("type", 0) == 1) {
                int extra = massif.get("surplusExtraCount").getAsInt();
                if (extra <= 0) throw new StubServer.Fail(1006, "暂无可领取次数");
                massif.addProperty("surplusExtraCount", extra - 1);
            }
            massif.addProperty("alreadyReceivedCount", received + 1);
            return massif;
        });
        s.route("GET", "partner/poundage_config", false, req -> {
            JsonObject config = s.find("poundageConfigs", "level", req.user.has("level") ? req.user.get("level").getAsString() : "0");
            if (config == null) throw new StubServer.Fail(1005, "等级不存在");
            return config;
        });
        s.route("GET", "region/list", true, req -> {
            JsonArray cities = new JsonArray();
            for (JsonElement e : matching(s, "regions", "parentCode", req.str("parentCode"))) {
                JsonObject city = new JsonObject();
                city.addProperty("id", e.getAsJsonObject().get("code").getAsInt());
                city.add("name", e.getAsJsonObject().get("name"));
                cities.add(city);
            }
            return cities;
        });
        s.route("POST", "agent/apply", false, req -> {
            String code = req.str("regionCode");
            if (s.find("regions", "code", code) == null) throw new StubServer.Fail(1005, "地区不存在");
            if (s.find("agents", "regionCode", code) != null) throw new StubServer.Fail(1007, "该节点已被申请");
            JsonObject agent = new JsonObject();
            agent.addProperty("regionCode", code);
            agent.add("userId", req.user.get("id"));
            s.list("agents").add(agent);
            return true;
        });
        s.route("GET", "farm_live/main", true, req -> {
            JsonObject main = new JsonObject();
            main.add("labelList", s.list("monitorLabels"));
            return main;
        });
        s.route("GET", "farm_live/list", true, req -> StubServer.page(matching(s, "monitors", "labelId", req.str("labelId")), req));
        s.route("POST", "farm_live/pull_url", false, req -> {
            JsonObject monitor = s.find("monitors", "id", req.str("id"));
            if (monitor == null) throw new StubServer.Fail(1005, "监控不存在");
            return monitor.get("pullUrl").getAsString();
        });
    }

    /** The entries of the list whose field has the value. */
    private static List<JsonElement> matching(StubServer s, String list, String field, String value) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : s.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) found.add(o);
        }
        return found;
    }

    /** The user's records, filtered by the request's types (comma list), date and currency when given. */
    private static List<JsonElement> records(StubServer s, String list, StubServer.Req req) {
        List<String> types = req.str("types") == null ? null : Arrays.asList(req.str("types").split(","));
        String date = req.num("year", 0) > 0 ? String.format("%04d-%02d-%02d", req.num("year", 0), req.num("month", 0), req.num("day", 0)) : "";
        String currency = req.str("currency");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : matching(s, list, "userId", req.user.get("id").getAsString())) {
            JsonObject o = e.getAsJsonObject();
            if ((types == null || types.contains(o.get("type").getAsString())) && o.get("createTime").getAsString().startsWith(date)
                    && (currency == null || currency.equals(o.get("currency").getAsString()))) {
                found.add(o);
            }
        }
        return found;
    }
}
