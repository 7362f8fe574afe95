package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Car calls: the member's cars (list, add, unbind), certifying a car (multipart, with the licence photo), and
 * password-free pay signs of a car (list, open and cancel with an SMS code, switch on/off, make default). A sign is
 * recorded only: no money moves through it here.
 */
final class CarCalls {

    /** A member binds at most this many cars. */
    static final int MAX_CARS = 5;

    static void register(StandInServer server) {
        Store store = server.store;

        // the member's cars; none is "no data"
        server.on("GET", "member/car", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Car car : store.carsOf(r.user())) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("memberCarId", car.memberCarId);
                bean.put("carNumber", car.carNumber);
                bean.put("carIdcardStatus", car.carIdcardStatus);
                bean.put("carNumberType", car.carNumberType);
                bean.put("createTime", Store.time(car.createTime));
                bean.put("updateTime", Store.time(car.updateTime));
                list.add(bean);
            }
            if (list.isEmpty()) throw fail(205);
            return Collections.singletonMap("list", list);
        });
        // bind a car
        server.on("POST", "member/car", r -> {
            Store.User user = r.user();
            String plate = r.p("carNumber");
            if (plate == null) throw fail(725);
            List<Store.Car> cars = store.carsOf(user);
            if (cars.stream().anyMatch(c -> c.carNumber.equals(plate))) throw fail(714);
            if (cars.size() >= MAX_CARS) throw fail(722);
            Store.Car car = new Store.Car();
            car.memberCarId = store.nextId();
            car.memberId = user.memberId;
            car.carNumber = plate;
            car.carNumberType = r.p("carNumberType");
            store.cars.put(car.memberCarId, car);
            return null;
        });
        // unbind a car; not while it is in a park
        server.on("PUT", "member/car", r -> {
            Store.Car car = carOf(store, r, r.p("memberCarId"));
            if (store.records.values().stream().anyMatch(p -> p.outTime == null && p.carNumber.equals(car.carNumber))) {
                throw fail(724);
            }
            store.cars.remove(car.memberCarId);
            return null;
        });
        // certify a car: the owner's details and the licence photo; the car waits for review
        server.on("POST", "privilege/carnumber", r -> {
            Store.Car car = carOf(store, r, r.p("memberCarId"));
            Req.Part photo = r.files.get("carIdcardPhotoImg");
            if (photo == null) throw fail(998);
            car.carOwnerRealname = r.p("carOwnerRealname");
            car.carVinNumber = r.p("carVinNumber");
            car.carEngineNo = r.p("carEngineNo");
            car.carBrandName = r.p("carBrandName");
            car.carIdcardPhotoImg = server.keep(photo);
            car.carIdcardStatus = "3";
            car.updateTime = LocalDateTime.now();
            return null;
        });

        // the channels that sign password-free, with the car's sign on each
        server.on("GET", "paySign", r -> {
            Store.User user = r.user();
            List<Map<String, Object>> infos = new ArrayList<>();
            for (Store.Channel channel : signChannels(store)) {
                Store.PaySign sign = signOf(store, user, r.p("carNumber"), channel);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("signId", sign == null ? "" : sign.signId);
                bean.put("status", sign == null ? "" : sign.status);
                bean.put("priorityFlag", sign == null ? "" : sign.priorityFlag);
                bean.put("bankCode", channel.bankCode);
                bean.put("bankName", channel.bankName);
                bean.put("payChannelId", channel.payChannelId);
                bean.put("payClassId", channel.payClassId);
                infos.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("url", server.url() + "logo/");
            bean.put("paySignInfos", infos);
            return bean;
        });
        // the SMS code to open a sign, to the member's phone; 923 if the car already has one on the channel
        server.on("POST", "paySignSms", r -> {
            Store.User user = r.user();
            Store.Channel channel = signChannel(store, r.p("payChannelId"));
            if (signOf(store, user, r.p("carNumber"), channel) != null) throw fail(923);
            store.sendSms(user.account);
            return Collections.singletonMap("retMsg", store.nextId());
        });
        // open the sign with the code; the car's first sign is its default
        server.on("POST", "paySign", r -> {
            Store.User user = r.user();
            Store.Channel channel = signChannel(store, r.p("payChannelId"));
            if (signOf(store, user, r.p("carNumber"), channel) != null) throw fail(923);
            store.checkSms(user.account, r.p("smsCode"));
            Store.PaySign sign = new Store.PaySign();
            sign.signId = store.nextId();
            sign.memberId = user.memberId;
            sign.carNumber = r.p("carNumber");
            sign.channel = channel;
            if (signsOf(store, user, sign.carNumber).isEmpty()) sign.priorityFlag = "1";
            store.paySigns.put(sign.signId, sign);
            return null;
        });
        // switch a sign on ("0") or off ("1"), or make it the car's default (priorityFlag "1")
        server.on("PUT", "paySign", r -> {
            Store.PaySign sign = sign(store, r);
            if (r.p("status") != null) sign.status = r.p("status");
            if ("1".equals(r.p("priorityFlag"))) {
                for (Store.PaySign other : signsOf(store, r.user(), sign.carNumber)) other.priorityFlag = "0";
                sign.priorityFlag = "1";
            }
            return null;
        });
        // the SMS code to cancel a sign
        server.on("GET", "paySignSms", r -> {
            Store.User user = r.user();
            if (signOf(store, user, r.p("carNumber"), signChannel(store, r.p("payChannelId"))) == null) throw fail(205);
            store.sendSms(user.account);
            return Collections.singletonMap("retMsg", store.nextId());
        });
        // cancel the sign with the code
        server.on("PATCH", "paySign", r -> {
            Store.PaySign sign = sign(store, r);
            store.checkSms(r.user().account, r.p("smsCode"));
            store.paySigns.remove(sign.signId);
            return null;
        });
    }

    /** The caller's car of that id; 205 if there is none. */
    private static Store.Car carOf(Store store, Req r, String memberCarId) {
        Store.Car car = memberCarId == null ? null : store.cars.get(memberCarId);
        if (car == null || !car.memberId.equals(r.user().memberId)) throw fail(205);
        return car;
    }

    private static List<Store.Channel> signChannels(Store store) {
        List<Store.Channel> channels = new ArrayList<>();
        for (Store.Channel channel : store.channels) {
            if (channel.bankCode.equals("balance") || channel.bankCode.equals("dinpay")) channels.add(channel);
        }
        return channels;
    }

    private static Store.Channel signChannel(Store store, String payChannelId) {
        Store.Channel channel = store.channel(payChannelId);
        if (!signChannels(store).contains(channel)) throw fail(602);
        return channel;
    }

    private static List<Store.PaySign> signsOf(Store store, Store.User user, String carNumber) {
        List<Store.PaySign> signs = new ArrayList<>();
        for (Store.PaySign sign : store.paySigns.values()) {
            if (sign.memberId.equals(user.memberId) && sign.carNumber.equals(carNumber)) signs.add(sign);
        }
        return signs;
    }

    private static Store.PaySign signOf(Store store, Store.User user, String carNumber, Store.Channel channel) {
        for (Store.PaySign sign : signsOf(store, user, carNumber)) {
            if (sign.channel == channel) return sign;
        }
        return null;
    }

    /** The caller's sign the signId names; 205 if there is none. */
    private static Store.PaySign sign(Store store, Req r) {
        Store.PaySign sign = r.p("signId") == null ? null : store.paySigns.get(r.p("signId"));
        if (sign == null || !sign.memberId.equals(r.user().memberId)) throw fail(205);
        return sign;
    }
}
