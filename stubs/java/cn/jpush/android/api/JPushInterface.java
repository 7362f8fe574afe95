// Stand-in for JPush's client SDK (cn.jpush.android.api.JPushInterface). The real SDK keeps a connection to JPush's
// servers, which do not exist here, so no message or notification ever arrives and an alias goes nowhere. init sends
// the app the registration broadcast the SDK would send (MyReceiver hears it).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    private static String registrationId;

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
        if (registrationId == null) {
            // Made locally from the first 19 hex digits of a random UUID and kept for the process.
            // JPush instead gets the ID from its servers.
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
        context.sendBroadcast(intent);
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
