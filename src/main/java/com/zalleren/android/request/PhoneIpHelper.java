package com.zalleren.android.request;

import android.text.TextUtils;

import com.zalleren.android.util.FileUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The client's IP address for reports: the public address last stored ("PUBLIC_IP"), else the
 * device's first IPv4 address that is not a loopback one, else "".
 */
public final class PhoneIpHelper {

    private PhoneIpHelper() {
    }

    public static String getClientIp() {
        String publicIp = FileUtil.loadString("PUBLIC_IP");
        if (!TextUtils.isEmpty(publicIp)) {
            return publicIp;
        }
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no readable interface: no address
        }
        return "";
    }
}
