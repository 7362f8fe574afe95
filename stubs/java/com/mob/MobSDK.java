// Stand-in for MobSDK (com.mob.MobSDK), the start-up of Mob's ShareSDK. The real SDK registers the app with Mob's
// servers, which are not reachable here, so init has nothing to do (the ShareSDK stand-in needs no set-up).
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
