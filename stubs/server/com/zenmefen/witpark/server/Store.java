package com.zenmefen.witpark.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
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
    /** Files uploaded in multipart calls, by the path the stand-in serves them at (StandInServer.keep). */
    public final Map<String, Req.Part> files = new ConcurrentHashMap<>();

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

    /** Move-car codes by id. */
    public final Map<String, MoveCarCode> moveCarCodes = new ConcurrentHashMap<>();
    /** The last text message (not a code) sent to each phone. */
    public final Map<String, String> smsTexts = new ConcurrentHashMap<>();

    public static class MoveCarCode {
        public String moveCarCodeId;
        /** The member who applied for it. */
        public String memberId;
        public String carNo;
        /** The phone its owner is told on. */
        public String mobileNo;
    }

    /** The user's move-car codes, oldest first. */
    public List<MoveCarCode> moveCarCodes(User user) {
        List<MoveCarCode> list = new ArrayList<>();
        for (MoveCarCode code : moveCarCodes.values()) {
            if (code.memberId.equals(user.memberId)) list.add(code);
        }
        list.sort((a, b) -> Integer.compare(Integer.parseInt(a.moveCarCodeId), Integer.parseInt(b.moveCarCodeId)));
        return list;
    }

    /** Sends a text message to the phone (written to the log, like the codes). */
    public void sendText(String phone, String text) {
        smsTexts.put(phone, text);
        StandInServer.LOG.info("SMS to " + phone + ": " + text);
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

    // ---- Cars, car parks, parking records, orders and the wallet ledger ----

    /** Bound cars by memberCarId. */
    public final Map<String, Car> cars = new ConcurrentHashMap<>();
    /** Password-free pay signs by signId (a record of the sign only: no money moves through one). */
    public final Map<String, PaySign> paySigns = new ConcurrentHashMap<>();
    /** Car parks by parkId (also the code "tn" their QR signs carry), from the seed file parks.tsv. */
    public final Map<String, Park> parks = Park.load();
    /** Parking records by recordId; only the parks' gates make and close them (carEnters, carLeaves). */
    public final Map<String, ParkingRecord> records = new ConcurrentHashMap<>();
    /** Orders by orderId. */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** The wallet ledger: every movement of a member's balance, oldest first. */
    public final List<Entry> ledger = new CopyOnWriteArrayList<>();
    /**
     * The pay channels: balance (the wallet), WeChat and Alipay pay; balance and the bank channel sign
     * password-free.
     */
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

    /** A car park and its fee rule; one line of parks.tsv. */
    public static class Park {
        public String parkId;
        public String parkName;
        /** Minutes free after entering. */
        public int free;
        /** Price of each hour begun after the free minutes. */
        public BigDecimal price;
        /** Minutes to leave after paying, before overtime begins. */
        public int freeLeave;
        /** "0" takes online payment. */
        public String payFlag;
        /** Month cards sold here: price by number of months (none: sells no month cards). */
        public final Map<Integer, BigDecimal> monthCards = new LinkedHashMap<>();

        String feeRule() {
            return free + "分钟内免费，超出后每小时" + price + "元，缴费后" + freeLeave + "分钟内离场";
        }

        static Map<String, Park> load() {
            Map<String, Park> parks = new LinkedHashMap<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Store.class.getResourceAsStream("parks.tsv"), StandardCharsets.UTF_8))) {
                for (String line : in.lines().filter(l -> !l.startsWith("#")).collect(Collectors.toList())) {
                    String[] f = line.split("\t", -1);
                    Park park = new Park();
                    park.parkId = f[0];
                    park.parkName = f[1];
                    park.free = Integer.parseInt(f[2]);
                    park.price = new BigDecimal(f[3]);
                    park.freeLeave = Integer.parseInt(f[4]);
                    park.payFlag = f[5];
                    for (String card : f[6].isEmpty() ? new String[0] : f[6].split(",")) {
                        park.monthCards.put(Integer.valueOf(card.split(":")[0]), new BigDecimal(card.split(":")[1]));
                    }
                    parks.put(park.parkId, park);
                }
            } catch (Exception e) {
                throw new IllegalStateException("parks.tsv", e);
            }
            return parks;
        }
    }

    /** One stay of a car in a park. */
    public static class ParkingRecord {
        public String recordId;
        public String carNumber;
        public Park park;
        /** Tests may set it back: the car came in that long ago. */
        public LocalDateTime inTime = LocalDateTime.now();
        /** null while the car is in the park. */
        public LocalDateTime outTime;
        /** The last payment; null while unpaid. */
        public LocalDateTime payDate;
        /** All paid on this stay. */
        public BigDecimal realMoney = BigDecimal.ZERO;
    }

    public static class Order {
        public String orderId;
        /** null for a visitor. */
        public String memberId;
        /** "0" recharge, "1" month card, "2" parking, "3" overtime. */
        public String businessSources;
        /** What is paid for: the recordId of a parking or overtime fee. */
        public String businessId;
        public BigDecimal orderMoney;
        public Channel channel;
        /** "0" unpaid, "1" paid. */
        public String payStatus = "0";
        public LocalDateTime orderTime = LocalDateTime.now();
        public LocalDateTime payDate;
    }

    /** One movement of a member's wallet: positive in, negative out. */
    public static class Entry {
        public String memberId;
        public BigDecimal amount;
        public String businessSources;
        /** The order it pays or came from; null for a credit. */
        public String orderId;
        public LocalDateTime time = LocalDateTime.now();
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

    /** The park's gate sees the car drive in. */
    public ParkingRecord carEnters(String plate, String parkId) {
        ParkingRecord record = new ParkingRecord();
        record.recordId = nextId();
        record.carNumber = plate;
        record.park = parks.get(parkId);
        records.put(record.recordId, record);
        parkMessage(record, "4", "车辆入场", "驶入");
        return record;
    }

    /** The park's gate sees the car drive out. */
    public void carLeaves(String recordId) {
        records.get(recordId).outTime = LocalDateTime.now();
        parkMessage(records.get(recordId), "5", "车辆离场", "驶离");
    }

    /**
     * What the record owes now: each hour begun at the park's price, counted from entry once the free minutes are
     * over, or, after a payment, from the payment once the minutes to leave are over (the overtime fee).
     */
    public BigDecimal fee(ParkingRecord record) {
        LocalDateTime end = record.outTime != null ? record.outTime : LocalDateTime.now();
        LocalDateTime from = record.payDate != null ? record.payDate : record.inTime;
        long minutes = Duration.between(from, end).toMinutes();
        if (minutes < (record.payDate != null ? record.park.freeLeave : record.park.free)) return BigDecimal.ZERO;
        return record.park.price.multiply(BigDecimal.valueOf((minutes + 59) / 60));
    }

    /** A new unpaid order. */
    public Order order(String memberId, String businessSources, String businessId, BigDecimal money, Channel channel) {
        Order order = new Order();
        order.orderId = nextId();
        order.memberId = memberId;
        order.businessSources = businessSources;
        order.businessId = businessId;
        order.orderMoney = money;
        order.channel = channel;
        orders.put(order.orderId, order);
        return order;
    }

    public BigDecimal balance(String memberId) {
        return ledger.stream().filter(e -> e.memberId.equals(memberId)).map(e -> e.amount)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Money into a member's wallet (a test's own call: nothing in the app reaches it). */
    public void credit(String memberId, BigDecimal amount) {
        Entry entry = new Entry();
        entry.memberId = memberId;
        entry.amount = amount;
        entry.businessSources = "0";
        ledger.add(entry);
    }

    /** Pays the member's order from the wallet: 953 when the balance is too low. */
    public void payFromWallet(Order order) {
        if (balance(order.memberId).compareTo(order.orderMoney) < 0) throw StandInServer.fail(953);
        Entry entry = new Entry();
        entry.memberId = order.memberId;
        entry.amount = order.orderMoney.negate();
        entry.businessSources = order.businessSources;
        entry.orderId = order.orderId;
        ledger.add(entry);
        markPaid(order.orderId);
    }

    /** The order is paid (from the wallet, or by a test's own call standing for a pay channel): it takes effect. */
    public void markPaid(String orderId) {
        Order order = orders.get(orderId);
        order.payStatus = "1";
        order.payDate = LocalDateTime.now();
        switch (order.businessSources) {
            case "2":
            case "3":
                ParkingRecord record = records.get(order.businessId);
                record.payDate = order.payDate;
                record.realMoney = record.realMoney.add(order.orderMoney);
                break;
            case "0":
                Entry entry = new Entry();
                entry.memberId = order.memberId;
                entry.amount = order.orderMoney;
                entry.businessSources = "0";
                entry.orderId = order.orderId;
                ledger.add(entry);
                break;
            case "1":
                Renewal renewal = renewals.get(order.businessId);
                MonthCard card = renewal.card;
                LocalDateTime from = card.cardEndTime.isAfter(order.payDate) ? card.cardEndTime : order.payDate;
                card.cardEndTime = from.plusMonths(renewal.buyMonth);
                break;
            default:
                break;
        }
        paidMessage(order);
    }

    // ---- Messages, message settings, feedback and traffic violations ----

    /** The members' messages, oldest first. */
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    /** The message types each member has switched off, by memberId: none of those types is written to them. */
    public final Map<String, Set<String>> mutedTypes = new ConcurrentHashMap<>();
    /** Feedback sent from the app, oldest first. */
    public final List<Feedback> feedback = new CopyOnWriteArrayList<>();
    /** The traffic authority's vehicles by plate. */
    public final Map<String, Vehicle> vehicles = new ConcurrentHashMap<>();
    /** Violation queries made, by memberId and day ("memberId yyyy-MM-dd"). */
    public final Map<String, Integer> trafficQueries = new ConcurrentHashMap<>();

    public static class Message {
        public String messageId;
        public String memberId;
        /** "0" consume, "1" park, "9" system. */
        public String messageType;
        /**
         * What opening it shows: "0"-"3" the bill of the order businessId (an order's businessSources), "4" the pay
         * screen and "5" the finished stay of the parking record businessId.
         */
        public String businessSources;
        public String businessId;
        public String title;
        public String content;
        public LocalDateTime createTime = LocalDateTime.now();
    }

    public static class Feedback {
        /** null: sent without a session. */
        public String memberId;
        public String teasingRemark;
        /** null: no contact given. */
        public String contact;
        /** The URLs its photos are served under, in order. */
        public final List<String> photos = new ArrayList<>();
        public LocalDateTime time = LocalDateTime.now();
    }

    /** A vehicle as the traffic authority registered it, with the violations it recorded. */
    public static class Vehicle {
        /** "02" small, "01" large. */
        public String hpzl = "02";
        public String engineNo;
        /** The frame number (VIN). */
        public String frameNo;
        public final List<Violation> violations = new CopyOnWriteArrayList<>();
    }

    public static class Violation {
        public LocalDateTime date = LocalDateTime.now();
        public String area;
        public String act;
        public int fen;
        public BigDecimal money;
    }

    /** Writes the member a message, unless the member has switched its type off. */
    public void message(String memberId, String messageType, String businessSources, String businessId,
            String title, String content) {
        if (mutedTypes.getOrDefault(memberId, Set.of()).contains(messageType)) return;
        Message message = new Message();
        message.messageId = nextId();
        message.memberId = memberId;
        message.messageType = messageType;
        message.businessSources = businessSources;
        message.businessId = businessId;
        message.title = title;
        message.content = content;
        messages.add(message);
    }

    /** A park message to every member who bound the record's car. */
    private void parkMessage(ParkingRecord record, String businessSources, String title, String what) {
        for (Car car : cars.values()) {
            if (car.carNumber.equals(record.carNumber)) {
                message(car.memberId, "1", businessSources, record.recordId, title, "您的车辆" + record.carNumber + "于"
                        + time(LocalDateTime.now()) + what + record.park.parkName);
            }
        }
    }

    /** A consume message to the member who paid the order (none for a visitor), opening its bill. */
    private void paidMessage(Order order) {
        if (order.memberId == null) return;
        String what = List.of("充值", "月卡续费", "停车缴费", "超时缴费").get(Integer.parseInt(order.businessSources));
        message(order.memberId, "0", order.businessSources, order.orderId, what + "成功",
                "您已成功支付" + order.orderMoney.toPlainString() + "元（" + what + "），订单号" + order.orderId);
    }

    /** The traffic authority registers a vehicle (a small car) by its plate, engine and frame numbers. */
    public Vehicle vehicle(String plate, String engineNo, String frameNo) {
        Vehicle vehicle = new Vehicle();
        vehicle.engineNo = engineNo;
        vehicle.frameNo = frameNo;
        vehicles.put(plate, vehicle);
        return vehicle;
    }

    /** The traffic authority records a violation of the registered vehicle now: where, what, points and fine. */
    public Violation recordViolation(String plate, String area, String act, int fen, BigDecimal money) {
        Violation violation = new Violation();
        violation.area = area;
        violation.act = act;
        violation.fen = fen;
        violation.money = money;
        vehicles.get(plate).violations.add(violation);
        return violation;
    }

    // ---- Points: the daily sign-in, the tasks and what earned points ----

    /** What earned each member points, oldest first. */
    public final List<PointsEntry> points = new CopyOnWriteArrayList<>();

    public static class PointsEntry {
        public String memberId;
        /** The task that earned them: 100 sign-in ... 106 profile. */
        public String integralId;
        public String integralName;
        public int value;
        public LocalDateTime time = LocalDateTime.now();
    }

    /** The member's points: all earned so far. */
    public int pointsOf(String memberId) {
        return points.stream().filter(e -> e.memberId.equals(memberId)).mapToInt(e -> e.value).sum();
    }

    /** Points for the member, earned by the task. */
    public PointsEntry earn(String memberId, String integralId, String integralName, int value) {
        PointsEntry entry = new PointsEntry();
        entry.memberId = memberId;
        entry.integralId = integralId;
        entry.integralName = integralName;
        entry.value = value;
        points.add(entry);
        return entry;
    }

    // ---- Month cards: issued by a park's office, renewed through orders (businessSources "1") ----

    /** Month cards by cardId; only a park's office issues one (issueMonthCard). */
    public final Map<String, MonthCard> monthCards = new ConcurrentHashMap<>();
    /** Month-card renewals by renewalId: the businessId of a month-card order. */
    public final Map<String, Renewal> renewals = new ConcurrentHashMap<>();

    public static class MonthCard {
        public String cardId;
        public String carNumber;
        public Park park;
        public LocalDateTime cardStartTime = LocalDateTime.now();
        public LocalDateTime cardEndTime;
    }

    /** What a month-card order buys: that many months more on the card. */
    public static class Renewal {
        public String renewalId;
        public MonthCard card;
        public int buyMonth;
    }

    /** The park's office issues the plate a month card at its park, valid until endDate. */
    public MonthCard issueMonthCard(String plate, String parkId, LocalDateTime endDate) {
        MonthCard card = new MonthCard();
        card.cardId = nextId();
        card.carNumber = plate;
        card.park = parks.get(parkId);
        card.cardEndTime = endDate;
        monthCards.put(card.cardId, card);
        return card;
    }

    // ---- E-invoices ----

    /** Invoices opened (openEinvoice), by the orderId they are for; an order has at most one. */
    public final Map<String, Invoice> invoices = new ConcurrentHashMap<>();

    public static class Invoice {
        public String orderId;
        /** "1" a person, "2" a company. */
        public String invoiceType;
        /** The person's name (type "1"). */
        public String billingName = "";
        /** The company's name and tax number (type "2"). */
        public String company = "";
        public String tax = "";
        public String tel;
        public LocalDateTime openTime = LocalDateTime.now();
        /** The URL the invoice's PDF is served at. */
        public String invoiceUrl;
    }
}
