package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Move-car code calls: the SMS code for the code's phone, apply for, list, edit and delete the caller's codes (at most
 * five), and, for whoever scans a code, find its plate and send its owner an SMS to move the car.
 */
final class MoveCarCalls {

    static final int MAX_CODES = 5;

    static void register(StandInServer server) {
        Store store = server.store;

        // SMS code for the phone the new code will show
        server.on("GET", "moveCarCodeSms", r -> {
            r.session();
            store.sendSms(r.p("mobileNo"));
            return null;
        });
        // apply for a code: answers the new code's id as text
        server.on("POST", "moveCarCode", r -> {
            Store.User user = r.user();
            if (store.moveCarCodes(user).size() >= MAX_CODES) throw fail(931);
            store.checkSms(r.p("mobileNo"), r.p("smsCode"));
            Store.MoveCarCode code = new Store.MoveCarCode();
            code.moveCarCodeId = store.nextId();
            code.memberId = user.memberId;
            code.carNo = r.p("carNo");
            code.mobileNo = r.p("mobileNo");
            store.moveCarCodes.put(code.moveCarCodeId, code);
            return code.moveCarCodeId;
        });
        // the caller's codes; defaultCarNo: the plate of the caller's first bound car ("" with none)
        server.on("GET", "moveCarCode", r -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.MoveCarCode code : store.moveCarCodes(r.user())) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("moveCarCodeId", code.moveCarCodeId);
                item.put("carNo", code.carNo);
                item.put("mobileNo", code.mobileNo);
                list.add(item);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            List<Store.Car> cars = store.carsOf(r.user());
            bean.put("defaultCarNo", cars.isEmpty() ? "" : cars.get(0).carNumber);
            bean.put("list", list);
            return bean;
        });
        // change a code's plate
        server.on("PATCH", "moveCarCode", r -> {
            Store.MoveCarCode code = own(store, r);
            code.carNo = r.p("carNo");
            return code.moveCarCodeId;
        });
        // delete a code
        server.on("PUT", "moveCarCode", r -> {
            store.moveCarCodes.remove(own(store, r).moveCarCodeId);
            return null;
        });
        // the plate of a scanned code
        server.on("POST", "moveCarCodeOwner", r -> {
            r.session();
            return found(store, r.p("moveCarCodeId")).carNo;
        });
        // ask the owner of a scanned code to move the car
        server.on("GET", "moveCarCodeOwner", r -> {
            r.session();
            Store.MoveCarCode code = found(store, r.p("moveCarCodeId"));
            store.sendText(code.mobileNo, "您的爱车" + code.carNo + "挡住了他人车辆，请尽快前往挪车。");
            return null;
        });
    }

    private static Store.MoveCarCode found(Store store, String id) {
        Store.MoveCarCode code = id == null ? null : store.moveCarCodes.get(id);
        if (code == null) throw fail(205);
        return code;
    }

    /** The caller's code the request names; 205 if the caller has none by that id. */
    private static Store.MoveCarCode own(Store store, Req r) {
        Store.MoveCarCode code = found(store, r.p("moveCarCodeId"));
        if (!code.memberId.equals(r.user().memberId)) throw fail(205);
        return code;
    }
}
