// Part of the stand-in backend (see StubServer): notices and the home page's content.
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;

class HomeRoutes {

    static void register(StubServer s) {
        s.route("GET", "notice/message/list", false, req -> StubServer.page(new ArrayList<JsonElement>(s.list("notices").asList()), req));
    }
}
