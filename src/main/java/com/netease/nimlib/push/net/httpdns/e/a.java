/*
 * Holds one domain's resolution record: IPv4 and IPv6 address lists, a ttl, a refresh time,
 * scoring and preference settings, and a network string. Static e(String) turns a JSON response's
 * "data" object into one record per domain key. l(), m() and k() append addresses to the merged
 * list without duplicates, checking each one with d(String). l() and m() create that list, but k()
 * only adds to an existing one, so it needs an earlier l() or m(). n() and o() judge expiry from
 * the refresh time plus the ttl in seconds. A positive value from a_2.a().b().a() overrides the
 * stored ttl.
 */
package com.netease.nimlib.push.net.httpdns.e;

import android.text.TextUtils;

import com.netease.nimlib.push.net.httpdns.a_2;
import com.netease.nimlib.push.net.httpdns.util.e;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a {
    // domain
    private String a_4;
    // ipv4 score delay
    private int i;
    // preferred address family
    private String h;
    // ipv4 addresses
    private List<String> b_3;
    // ipv6 addresses
    private List<String> c;
    // merged addresses
    private List<String> d;
    // ttl in seconds
    private long e_3;
    // refresh time in milliseconds
    private long f;
    // score flag
    private boolean g;
    // score delay
    private int j;
    // ready flag
    private boolean k;
    // network type
    private String l;

    public a() {
    }

    /**
     * A null source leaves every field at its default. Each list is copied only when it is
     * non-empty, so an empty source list becomes null in the copy.
     */
    public a(a copy) {
        if (copy == null) {
            return;
        }
        this.a_4 = copy.a_4;
        this.e_3 = copy.e_3;
        this.f = copy.f;
        this.h = copy.h;
        this.g = copy.g;
        this.i = copy.i;
        this.j = copy.j;
        this.k = copy.k;
        this.l = copy.l;
        List<String> list = copy.b_3;
        if (list != null && list.size() > 0) {
            this.b_3 = new ArrayList(copy.b_3);
        }
        List<String> list2 = copy.c;
        if (list2 != null && list2.size() > 0) {
            this.c = new ArrayList(copy.c);
        }
        List<String> list3 = copy.d;
        if (list3 != null && list3.size() > 0) {
            this.d = new ArrayList(copy.d);
        }
    }

    public String a() {
        return this.a_4;
    }

    public void a(String domain) {
        this.a_4 = domain;
    }

    public List<String> b() {
        return this.b_3;
    }

    public List<String> c() {
        return this.c;
    }

    public void a(List<String> ipv6s) {
        this.c = ipv6s;
    }

    public List<String> d() {
        return this.d;
    }

    public void b(List<String> mergedIps) {
        this.d = mergedIps;
    }

    public void c(List<String> ips) {
        this.b_3 = ips;
    }

    /**
     * The setters share names and differ only by parameter type, so a long argument lands here,
     * while an int literal picks the ipv4ScoreDelay setter a(int).
     */
    public void a(long refreshTime) {
        this.f = refreshTime;
    }

    public void b(long ttl) {
        this.e_3 = ttl;
    }

    public String e() {
        return this.h;
    }

    /**
     * Returns this so calls can be chained.
     */
    public a b(String prefer) {
        this.h = prefer;
        return this;
    }

    public boolean f() {
        return this.g;
    }

    public void a(boolean score) {
        this.g = score;
    }

    public int g() {
        return this.i;
    }

    public void a(int ipv4ScoreDelay) {
        this.i = ipv4ScoreDelay;
    }

    public int h() {
        return this.j;
    }

    public void b(int scoreDelay) {
        this.j = scoreDelay;
    }

    public boolean i() {
        return this.k;
    }

    public void b(boolean ready) {
        this.k = ready;
    }

    public String j() {
        return this.l;
    }

    public void c(String network) {
        this.l = network;
    }

    public void k() {
        if (TextUtils.isEmpty(this.a_4)) {
            return;
        }
        // The addresses returned by util.b.a for the domain are appended only when the merged list
        // already exists; otherwise nothing happens.
        List<String> resolvedIps = com.netease.nimlib.push.net.httpdns.util.b.a(this.a_4);
        if (resolvedIps != null && resolvedIps.size() != 0 && this.d != null) {
            for (String ip : resolvedIps) {
                if (!d(ip)) {
                    this.d.add(ip);
                }
            }
        }
    }

    public void l() {
        if (TextUtils.isEmpty(this.a_4)) {
            return;
        }
        // Unlike k(), this creates the merged list, so calling l() or m() first lets a later k()
        // add to it.
        if (this.d == null) {
            this.d = new ArrayList();
        }
        if (this.b_3 != null && this.b_3.size() > 0) {
            // Each address is checked against the merged list as the list grows, so duplicates
            // inside the IPv4 list itself are added only once.
            for (String ip : this.b_3) {
                if (!d(ip)) {
                    this.d.add(ip);
                }
            }
        }
    }

    public void m() {
        if (TextUtils.isEmpty(this.a_4)) {
            return;
        }
        if (this.d == null) {
            this.d = new ArrayList();
        }
        if (this.c != null && this.c.size() > 0) {
            for (String ip : this.c) {
                if (!d(ip)) {
                    this.d.add(ip);
                }
            }
        }
    }

    // true once the full ttl has passed since the refresh time
    public boolean n() {
        long ttl;
        long userDefinedTll = a_2.a().b().a();
        long currentTime = System.currentTimeMillis();
        if (userDefinedTll > 0) {
            ttl = userDefinedTll;
        } else {
            ttl = this.e_3;
        }
        com.netease.nimlib.push.net.httpdns.d.a.a("isCacheExpires  userDefinedTll : " + userDefinedTll + " ,ttl: " + this.e_3 + ", refreshTime : " + this.f + " , currentTime : " + currentTime);
        // For example, with a refresh time of 1,000,000 ms and a ttl of 300 s, the record expires
        // at 1,300,000 ms; at exactly that time the comparison fails and true is returned.
        if (this.f + (ttl * 1000) > currentTime) {
            return false;
        }
        return true;
    }

    // true once three quarters of the ttl have passed since the refresh time
    public boolean o() {
        long ttl;
        long userDefinedTll = a_2.a().b().a();
        long currentTime = System.currentTimeMillis();
        if (userDefinedTll <= 0) {
            ttl = this.e_3;
        } else {
            ttl = userDefinedTll;
        }
        // The multiplication by 1000 happens in long before the conversion to double. With a
        // refresh time of 1,000,000 ms and a ttl of 300 s, this turns true from 1,225,000 ms on.
        return this.f + ((double) (ttl * 1000)) * 0.75d <= currentTime;
    }

    /**
     * A null or empty merged list counts as not containing the address.
     */
    public boolean d(String ip) {
        List<String> list = this.d;
        if (list == null) {
            return false;
        }
        if (list.size() == 0) {
            return false;
        }
        return this.d.contains(ip);
    }

    private static JSONObject f(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Empty input, malformed JSON or a missing or non-object "data" field all yield null.
            return jsonObject.optJSONObject("data");
        } catch (JSONException ex) {
            return null;
        }
    }

    public static List<a> e(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        ArrayList<a> records = new ArrayList<>();
        JSONObject dataObject = f(response);
        if (dataObject == null) {
            return null;
        }
        // Each key of "data" is taken as a domain, and its value must be a JSON object; other
        // values are skipped. The result is an empty list when no key holds an object.
        Iterator<String> it = dataObject.keys();
        while (it.hasNext()) {
            String next = it.next();
            JSONObject recordObject = dataObject.optJSONObject(next);
            if (recordObject != null) {
                a record = a(recordObject, next);
                if (record != null) {
                    records.add(record);
                }
            }
        }
        return records;
    }

    private static a a(JSONObject recordObject, String domain) {
        if (recordObject == null) {
            return null;
        }
        // A missing ttl defaults to 300000, and it is later multiplied by 1000 like any stored
        // ttl.
        long ttl = recordObject.optLong("ttl", 300000);
        long refreshTime = recordObject.optLong("refreshTime");
        String prefer = recordObject.optString("prefer");
        boolean score = recordObject.optBoolean("score");
        int ipv4ScoreDelay = recordObject.optInt("ipv4ScoreDelay");
        JSONArray ipArray = recordObject.optJSONArray("ip");
        JSONArray ipv6Array = recordObject.optJSONArray("ipv6");
        // The network string is read when the response is parsed, not taken from the JSON.
        String network = e.a();
        a dnsRecord = new a();
        // A missing or zero refresh time is replaced with the current time, so a new record starts
        // its ttl now.
        if (refreshTime == 0) {
            refreshTime = System.currentTimeMillis();
        }
        dnsRecord.a(refreshTime);
        dnsRecord.a(domain);
        dnsRecord.b(prefer);
        dnsRecord.a(score);
        dnsRecord.a(ipv4ScoreDelay);
        dnsRecord.c(network);
        List<String> ips = new ArrayList<>();
        List<String> ipv6s = new ArrayList<>();
        dnsRecord.b(ttl);
        // An address list is set only when its array is non-empty, so a missing array leaves the
        // field null. If every entry fails the util.a check, the field is set to an empty list.
        if (ipv6Array != null && ipv6Array.length() > 0) {
            int ipv6Count = ipv6Array.length();
            for (int i = 0; i < ipv6Count; i++) {
                String ip = ipv6Array.optString(i);
                if (!TextUtils.isEmpty(ip) && com.netease.nimlib.push.net.httpdns.util.a.b(ip)) {
                    ipv6s.add(ip);
                }
            }
            dnsRecord.a(ipv6s);
        }
        if (ipArray != null && ipArray.length() > 0) {
            int ipCount = ipArray.length();
            for (int i2 = 0; i2 < ipCount; i2++) {
                String ip2 = ipArray.optString(i2);
                if (!TextUtils.isEmpty(ip2) && com.netease.nimlib.push.net.httpdns.util.a.a(ip2)) {
                    ips.add(ip2);
                }
            }
            dnsRecord.c(ips);
        }
        return dnsRecord;
    }

    @Override // java.lang.Object
    public String toString() {
        String defaultValue = "";
        List<String> list = this.b_3;
        // Without IPv4 addresses the result is an empty string.
        if (list == null || list.size() == 0) {
            return defaultValue;
        }
        // Only the IPv4 list and the scalar settings are written. The IPv6 list, merged list,
        // score delay, ready flag and network are left out.
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray(this.b_3);
        try {
            object.put("domain", this.a_4);
            object.put("refreshTime", this.f);
            object.put("score", this.g);
            object.put("prefer", this.h);
            object.put("ipv4ScoreDelay", this.i);
            object.put("ttl", this.e_3);
            object.put("ip", array);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return object.toString();
    }
}
