/*
 * OkHttp DNS hook that skips lookup for dotted IPv4 literals and otherwise resolves the hostname
 * through DDSDnsClient, keeping answers in DnsCache for ten minutes. The chosen address string is
 * then turned into InetAddress objects by InetAddress.getAllByName. An empty result, from a failed
 * query or a missing client class, ends in UnknownHostException instead of a fallback to the
 * system resolver.
 */
package app.http.dns;

import android.text.TextUtils;

import com.quavador.DDSDnsClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import app.file.Logger2;

import okhttp3.Dns;

public final class DdsDnsResolver implements Dns {
    @Override
    public final List<InetAddress> lookup(String host) throws UnknownHostException {
        boolean isIp;
        Logger2.d("DnsResolver", "hostname : " + host);
        if (host != null) {
            try {
                StringTokenizer stringTokenizer = new StringTokenizer(host, ".");
                int i = 0;
                while (true) {
                    if (i >= 4) {
                        break;
                    }
                    int parseInt = Integer.parseInt(stringTokenizer.nextToken());
                    if (parseInt < 0 || parseInt > 255) {
                        break;
                    }
                    i++;
                }
                isIp = i == 4 && !stringTokenizer.hasMoreTokens();
            } catch (NoSuchElementException | NumberFormatException e) {
                isIp = false;
            }
        } else {
            isIp = false;
        }
        if (isIp) {
            Logger2.i("DnsResolver", host + " is ip, ignore dns resolve");
        } else {
            String ip = "";
            DnsCacheEntry dnsCacheEntry = DnsCache.cache.get(host);
            if (dnsCacheEntry != null) {
                // Entries expire after 600000 ms, ten minutes; a negative age, as after the clock
                // moves back, also counts as expired, and the entry is removed with ip left empty.
                long age = System.currentTimeMillis() - dnsCacheEntry.timestamp;
                if (0 > age || age > 600000) {
                    Logger2.i("DDSDnsClientManager", "hostName : " + host + " is expird, remove it ");
                    DnsCache.cache.remove(host);
                } else {
                    ip = dnsCacheEntry.ip;
                    // An empty cached ip leaves ip empty, so a fresh query runs below.
                    if (!TextUtils.isEmpty(ip)) {
                        Logger2.i("DDSDnsClientManager", "hostName : " + host + " query cache ip : " + ip);
                    }
                }
            } else {
                Logger2.i("DDSDnsClientManager", "no cache  : " + host);
            }
            if (TextUtils.isEmpty(ip)) {
                Logger2.i("DDSDnsClientManager", "dds_get_host_by_name start : " + host);
                String dds_get_host_by_name;
                try {
                    dds_get_host_by_name = DDSDnsClient.dds_get_host_by_name(host, 2, 3, null);
                } catch (NoClassDefFoundError e) {
                    Logger2.i("DDSDnsClientJniHelper", "dds_get_host_by_name  " + e);
                    dds_get_host_by_name = "";
                }
                Logger2.i("DDSDnsClientManager", "dds_get_host_by_name return  : " + dds_get_host_by_name);
                // Empty answers are not cached, so a failed host is queried again on the next
                // lookup.
                if (!TextUtils.isEmpty(dds_get_host_by_name)) {
                    Logger2.i("DDSDnsClientManager", "hostName : " + host + " ip : " + dds_get_host_by_name + " store it to cache");
                    DnsCache.cache.put(host, new DnsCacheEntry(dds_get_host_by_name, System.currentTimeMillis()));
                }
                ip = dds_get_host_by_name;
            }
            // From here on host holds the resolved address string rather than the hostname.
            host = ip;
        }
        Logger2.d("DnsResolver", "ip " + host);
        if (TextUtils.isEmpty(host)) {
            throw new UnknownHostException("dns resolve failed");
        }
        // For an IP literal, getAllByName parses the text without any further name lookup.
        InetAddress[] allByName = InetAddress.getAllByName(host);
        for (InetAddress inetAddress : allByName) {
            Logger2.d("DnsResolver", "address : " + inetAddress.getHostAddress());
        }
        return Arrays.asList(allByName);
    }
}
