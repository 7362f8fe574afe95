package com.zenmefen.witpark.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** One call to the stand-in: its parameters (plain and decrypted alike) and the caller's session. */
public class Req {

    public final Map<String, String> params = new LinkedHashMap<>();
    /** The file parts of a multipart call, by part name. */
    public final Map<String, StandInServer.Upload> files = new LinkedHashMap<>();
    Store.Session session;
    String authCode;
    String setCookie;

    public String p(String name) {
        return params.get(name);
    }

    /** The logged-in caller's session; 708 (not logged in) without one. */
    public Store.Session session() {
        if (session == null) throw StandInServer.fail(708);
        return session;
    }

    public Store.User user() {
        return session().user;
    }
}
