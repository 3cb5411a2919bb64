// Part of the stand-in backend (see StubServer): notices and the home page's banners and news.
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;

class HomeRoutes {

    static void register(StubServer s) {
        s.route("GET", "notice/message/list", false, req -> StubServer.page(new ArrayList<JsonElement>(s.list("notices").asList()), req));
        s.route("GET", "main_banner", true, req -> s.list("banners"));
        s.route("GET", "video/list", true, req -> StubServer.page(new ArrayList<JsonElement>(s.list("videos").asList()), req));
    }
}
