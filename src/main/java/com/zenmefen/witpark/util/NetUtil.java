/*
 * Finds an address of the requested family by walking every network interface, then each of its
 * addresses, in the order the system lists them, and returns the first non-loopback match.
 */
package com.zenmefen.witpark.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetUtil {

    /**
     * 本机 IP 地址 (非回环); useIPv4 为 false 时取 IPv6. 没有时返回 ""
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address) == useIPv4) {
                        String ip = addr.getHostAddress();
                        // IPv6 text may end in a zone suffix after '%', as in fe80::1%wlan0;
                        // cutting there leaves only fe80::1.
                        int scope = ip.indexOf('%');
                        return scope < 0 ? ip : ip.substring(0, scope);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no address matches or the lookup throws.
        return "";
    }
}
