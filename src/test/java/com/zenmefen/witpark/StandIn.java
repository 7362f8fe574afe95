package com.zenmefen.witpark;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.LoginBean;
import com.zenmefen.witpark.model.prefs.PreferencesHelper;
import com.zenmefen.witpark.server.StandInServer;
import com.zenmefen.witpark.server.Store;
import com.zenmefen.witpark.util.ParamsUtil;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Shared by the tests and the start: the backend stand-in (one per test class loader) with Api.HOST pointed at it
 * (system property witpark.host, read when Api is first used, so call server() before that), and users
 * registered and logged in through the app's own api.
 */
public final class StandIn {

    public static final String PASSWORD = "abc123";

    /**
     * Started once by server() and then shared by every caller in this class loader.
     */
    private static StandInServer server;
    /**
     * Counts registered phones so each register() call gets a number not used before.
     */
    private static int users;

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                // Wrapping the IOException keeps server() free of a checked exception for its many
                // callers.
                server = new StandInServer(ParamsUtil.PUBLIC_KEY).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("witpark.host", server.url());
        }
        return server;
    }

    /** Registers a new phone with password PASSWORD. */
    public static String register() {
        // The first call gives 13900000001 and the second gives 13900000002.
        String phone = String.format("1390000%04d", ++users);
        PersonalDataApi api = PersonalDataApi.getInstance(App.getInstance());
        body(api.getVerifyCode(phone, "1"));
        // The code is read straight from the store, because body() has already waited for
        // getVerifyCode to finish.
        body(api.register(phone, PASSWORD, server().store.smsCodes.get(phone)));
        return phone;
    }

    /** Registers a new phone and logs it in, keeping the session as LoginActivity does. */
    public static String login() {
        String phone = register();
        LoginBean bean = body(PersonalDataApi.getInstance(App.getInstance()).login(phone, PASSWORD));
        PreferencesHelper prefs = App.getAppComponent().getPreferencesHelper();
        prefs.setToken(bean.getToken());
        prefs.setAuthCode(bean.getAuthCode());
        prefs.setDkey(bean.getDkey());
        prefs.setMemberId(bean.getMemberId());
        prefs.setMobileNumber(bean.getAccount());
        prefs.setIsLogin(true);
        return phone;
    }

    /** The SMS code the stand-in sent the phone, waiting for it while the main looper runs (within 10 s; null if none). */
    public static String sms(String phone) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s. Idling the main looper each round lets callbacks the
        // app posted there run, so its request can go out.
        for (int i = 0; i < 200 && !server().store.smsCodes.containsKey(phone); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return server().store.smsCodes.get(phone);
    }

    /** A car bound to the user of that phone, as the app's add-car screen leaves it. */
    public static Store.Car car(String phone, String plate) {
        Store store = server().store;
        Store.Car car = new Store.Car();
        car.memberCarId = store.nextId();
        car.memberId = store.users.get(phone).memberId;
        car.carNumber = plate;
        car.carNumberType = "2";
        store.cars.put(car.memberCarId, car);
        return car;
    }

    /** Runs one call of the app's api on this thread and returns its body. */
    private static <T> T body(Observable<Response<T>> call) {
        // blockingFirst waits for the first emission and rethrows an error, so a failed call fails
        // the test right here.
        return call.blockingFirst().body();
    }
}
