package com.zenmefen.witpark.util;

import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtil {

    /**
     * wlan0 的 MAC 地址, 取不到时返回 ""
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = intf.getHardwareAddress();
                if ("wlan0".equalsIgnoreCase(intf.getName()) && mac != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
