package com.zenmefen.witpark.server;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/** Everything the stand-in holds, in memory. Tests read and change it directly. */
public class Store {

    /** Users by phone number. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Logged-in sessions by token. */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone (the stand-in for the SMS gateway; also written to the log). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The newest app release the version check reports: the app's own versionName. */
    final String newestVersion = "1.0";
    /** The home banner's adverts: none (the app cannot create them). */
    final List<Map<String, String>> adverts = new ArrayList<>();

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
        public final String authCode = UUID.randomUUID().toString().replace("-", "");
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

    // ---- Cars and their password-free pay signs ----

    /** Bound cars by memberCarId. */
    public final Map<String, Car> cars = new ConcurrentHashMap<>();
    /** Password-free pay signs by signId (a record of the sign only: no money moves through one). */
    public final Map<String, PaySign> paySigns = new ConcurrentHashMap<>();
    /** The pay channels: balance (the wallet), WeChat and Alipay pay; balance and the bank channel sign password-free. */
    public final List<Channel> channels = List.of(
            new Channel(1, 1, "balance", "余额"),
            new Channel(2, 2, "wxpay", "微信支付"),
            new Channel(3, 3, "alipay", "支付宝"),
            new Channel(4, 4, "dinpay", "银行卡"));

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static class Car {
        public String memberCarId;
        public String memberId;
        public String carNumber;
        /** "1" new-energy plate, "2" other. */
        public String carNumberType;
        /** "0" not certified, "1" certified, "2" failed, "3" pending. */
        public String carIdcardStatus = "0";
        public LocalDateTime createTime = LocalDateTime.now();
        public LocalDateTime updateTime = createTime;
        public String carOwnerRealname;
        public String carVinNumber;
        public String carEngineNo;
        public String carBrandName;
        /** The URL the licence photo is served under. */
        public String carIdcardPhotoImg;
    }

    public static class PaySign {
        public String signId;
        public String memberId;
        public String carNumber;
        public Channel channel;
        /** "0" on, "1" off. */
        public String status = "0";
        /** "1" the car's default sign. */
        public String priorityFlag = "0";
    }

    public static class Channel {
        public final int payClassId;
        public final int payChannelId;
        public final String bankCode;
        public final String bankName;

        Channel(int payClassId, int payChannelId, String bankCode, String bankName) {
            this.payClassId = payClassId;
            this.payChannelId = payChannelId;
            this.bankCode = bankCode;
            this.bankName = bankName;
        }
    }

    static String time(LocalDateTime time) {
        return time == null ? "" : TIME.format(time);
    }

    public List<Car> carsOf(User user) {
        return cars.values().stream().filter(c -> c.memberId.equals(user.memberId))
                .sorted((a, b) -> a.createTime.compareTo(b.createTime)).collect(Collectors.toList());
    }

    public Channel channel(String payChannelId) {
        return channels.stream().filter(c -> String.valueOf(c.payChannelId).equals(payChannelId)).findFirst()
                .orElseThrow(() -> StandInServer.fail(602));
    }
}
