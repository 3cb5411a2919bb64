// Part of the stand-in backend (see StubServer): rights (权益) configs, exchanges and the team.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class RightsRoutes {

    static void register(StubServer s) {
        s.route("GET", "rights/configs", false, req -> s.list("rightsConfigs"));
        s.route("POST", "rights/exchange", false, req -> {
            checkPayPassword(req);
            JsonObject config = s.find("rightsConfigs", "id", req.str("id"));
            if (config == null) throw new StubServer.Fail(1005, "权益不存在");
            JsonObject exchange = config.deepCopy();
            exchange.addProperty("userId", req.user.get("id").getAsInt());
            s.list("rightsExchanges").add(exchange);
            return true;
        });
        s.route("GET", "rights/exchange_list", false, req -> {
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : s.list("rightsExchanges")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").equals(req.user.get("id")) && o.get("type").getAsString().equals(req.str("type"))) mine.add(o);
            }
            return StubServer.page(mine, req);
        });
        s.route("GET", "rights/team_data", false, req -> {
            JsonObject team = new JsonObject();
            team.addProperty("fansCount", fans(s, req.user).size());
            return team;
        });
        s.route("GET", "rights/fans_list", false, req -> StubServer.page(fans(s, req.user), req));
    }

    /** The users the given user invited. */
    static List<JsonElement> fans(StubServer s, JsonObject user) {
        List<JsonElement> fans = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("spreader") && o.get("spreader").equals(user.get("id"))) fans.add(StubServer.open(o));
        }
        return fans;
    }

    static void checkPayPassword(StubServer.Req req) {
        if (!req.user.has("payPassword")) throw new StubServer.Fail(1008, "请先设置支付密码");
        if (!req.user.get("payPassword").getAsString().equals(req.str("pay_password"))) {
            throw new StubServer.Fail(1004, "支付密码错误");
        }
    }
}
