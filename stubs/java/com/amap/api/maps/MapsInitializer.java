// Stand-in for AMap's MapsInitializer. The real one loads the map engine's native code; there is none here.
package com.amap.api.maps;

import android.content.Context;
import android.os.RemoteException;

public final class MapsInitializer {

    public static void initialize(Context context) throws RemoteException {
    }
}
