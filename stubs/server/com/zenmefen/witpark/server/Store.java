package com.zenmefen.witpark.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Everything the stand-in holds, in memory. Tests read and change it directly. */
public class Store {

    /** Users by phone number. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Logged-in sessions by token. */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone (the stand-in for the SMS gateway; also written to the log). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The newest app release the version check reports: the app's own versionName unless a test publishes a newer one. */
    public String newestVersion = "1.0";
    /** "1": the newest release is a forced update. */
    public String forceUpdate = "0";
    /** The newest release's notes, lines separated by '|'. */
    public String updateContent = "";
    /** The newest release's package, served at the version check's downloadUrl. */
    public byte[] apk = new byte[0];
    /** The home banner's adverts (photoUrl, linkUrl): none unless a test adds them (the app cannot create them). */
    public final List<Map<String, String>> adverts = new ArrayList<>();

    private final AtomicInteger ids = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();

    public static class User {
        public String memberId;
        public String account;
        /** md5 of the password, as the app sends it. */
        public String loginPwd;
        public String nickName = "";
        public String sex = "";
        public String birthday = "";
        public String headImg = "";
        public String countryName = "";
        public String provinceName = "";
        public String cityName = "";
        public String provinceCode = "";
        public String cityCode = "";
    }

    public static class Session {
        public final User user;
        public final String token = UUID.randomUUID().toString().replace("-", "");
        public String authCode = UUID.randomUUID().toString().replace("-", "");
        public final String dkey;
        /** The DES key of reqData, derived from dkey as the app does. */
        final String desKey;

        Session(User user, String dkey, String desKey) {
            this.user = user;
            this.dkey = dkey;
            this.desKey = desKey;
        }
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Sends a new random 6-digit code to the phone. */
    public void sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        StandInServer.LOG.info("SMS to " + phone + ": " + code);
    }

    /** Uses up the phone's code; 701 (wrong code) if it is not the one sent. */
    public void checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw StandInServer.fail(701);
        smsCodes.remove(phone);
    }
}
