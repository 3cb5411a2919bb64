// Part of the stand-in backend (see StubServer): login, SMS codes, registration and the user.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Random;
import java.util.UUID;

class AccountRoutes {

    static void register(StubServer s) {
        s.route("POST", "oauth/login", true, req -> {
            if (empty(req.str("username")) || empty(req.str("password"))) throw new StubServer.Fail(1002, "请输入账号和密码");
            JsonObject user = s.find("users", "mobile", req.str("username"));
            if (user == null || !user.get("password").getAsString().equals(req.str("password"))) {
                throw new StubServer.Fail(1002, "账号或密码错误");
            }
            return login(user);
        });
        s.route("POST", "oauth/2/login", true, req -> {
            checkSmsCode(s, req.str("mobile"), null, req.str("code"));
            JsonObject user = s.find("users", "mobile", req.str("mobile"));
            if (user == null) throw new StubServer.Fail(1005, "账号不存在");
            return login(user);
        });
        s.route("POST", "oauth/2/bind_login", true, req -> {
            JsonObject inviter = s.find("users", "inviteCode", req.str("code"));
            if (inviter == null) throw new StubServer.Fail(1001, "邀请码不存在");
            JsonObject user = newUser(s, null, null, inviter);
            return login(user);
        });
        s.route("POST", "user/register", true, req -> {
            String phone = req.str("phone");
            if (s.find("users", "mobile", phone) != null) throw new StubServer.Fail(710, "手机号已注册");
            checkSmsCode(s, phone, null, req.str("sms_code"));
            JsonObject inviter = s.find("users", "inviteCode", req.str("invite_code"));
            if (inviter == null) throw new StubServer.Fail(1001, "邀请码不存在");
            newUser(s, phone, req.str("password"), inviter);
            return true;
        });
        s.route("POST", "user/reset_password", true, req -> {
            JsonObject user = s.find("users", "mobile", req.str("phone"));
            if (user == null) throw new StubServer.Fail(1005, "账号不存在");
            checkSmsCode(s, req.str("phone"), null, req.str("sms_code"));
            user.addProperty("password", req.str("password"));
            return true;
        });
        s.route("POST", "sms/send_code", true, req -> {
            String code = String.format("%06d", new Random().nextInt(1000000));
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", req.str("phone"));
            sms.addProperty("scene", req.str("scene"));
            sms.addProperty("code", code);
            s.list("smsCodes").add(sms);
            System.out.println("stub server: SMS code " + code + " for " + req.str("phone") + " (scene " + req.str("scene") + ")");
            return true;
        });
        s.route("POST", "sms/verify", true, req -> {
            checkSmsCode(s, req.str("phone"), req.str("scene"), req.str("code"));
            return true;
        });
        s.route("GET", "user/detail", false, req -> StubServer.open(req.user));
        s.route("POST", "user/update_location", false, req -> {
            StringBuilder address = new StringBuilder();
            for (JsonObject region = s.find("regions", "code", req.str("adCode")); region != null;
                 region = s.find("regions", "code", region.get("parentCode").getAsString())) {
                address.insert(0, address.length() == 0 ? region.get("name").getAsString() : region.get("name").getAsString() + "/");
            }
            if (address.length() == 0) throw new StubServer.Fail(1005, "地区不存在");
            req.user.addProperty("address", address.toString());
            req.user.addProperty("token", UUID.randomUUID().toString());
            return true;
        });
        s.route("GET", "user/check_phone/{mobile}", true, req -> {
            if (s.find("users", "mobile", req.path.get(0)) != null) throw new StubServer.Fail(710, "手机号已注册");
            return true;
        });
    }

    /** The code last issued to the phone (for the scene, when given) must match. */
    static void checkSmsCode(StubServer s, String phone, String scene, String code) {
        JsonObject last = null;
        for (JsonElement e : s.list("smsCodes")) {
            JsonObject sms = e.getAsJsonObject();
            if (sms.get("phone").getAsString().equals(phone) && (scene == null || sms.get("scene").getAsString().equals(scene))) {
                last = sms;
            }
        }
        if (last == null || !last.get("code").getAsString().equals(code)) throw new StubServer.Fail(1003, "验证码错误");
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static JsonObject login(JsonObject user) {
        String session = UUID.randomUUID().toString();
        user.addProperty("session", session);
        JsonObject info = new JsonObject();
        info.addProperty("token", session);
        return info;
    }

    private static JsonObject newUser(StubServer s, String phone, String password, JsonObject inviter) {
        // A new account starts with the seeded first user's fields at their starting values.
        JsonObject user = JsonParser.parseString("{\"avatar\": \"\", \"greenSeeds\": 0, \"laborValue\": 0,"
                + " \"vipLevel\": \"VIP0\", \"integral\": \"0\", \"level\": 0, \"token\": \"\", \"auditStatus\": -1,"
                + " \"status\": 1, \"hasPayPassword\": 0, \"address\": \"\", \"score\": \"0\", \"boxes\": \"0\"}").getAsJsonObject();
        int id = s.list("users").size() + 1;
        user.addProperty("id", id);
        user.addProperty("mobile", phone == null ? "" : phone);
        user.addProperty("password", password == null ? "" : password);
        user.addProperty("inviteCode", "LZ" + (1000 + id));
        user.addProperty("nickname", "用户" + id);
        user.addProperty("spreader", inviter.get("id").getAsInt());
        s.list("users").add(user);
        return user;
    }
}
