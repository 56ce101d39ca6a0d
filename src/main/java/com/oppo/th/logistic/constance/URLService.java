/*
 * Builds every backend address by appending an endpoint path to one of three prefixes, each made
 * from the same base URL. Getters without a suffix use the first prefix, and each suffixed getter
 * uses the prefix that matches its suffix. The key getters return one fixed string for each prefix
 * group.
 */
package com.oppo.th.logistic.constance;

/**
 * Addresses and keys of the backend. Every address stands on one base, read from the system
 * property "logistic.server" (default: the stand-in server of stubs/ on this machine).
 */
public class URLService {

    /**
     * Paths are appended with no separator, so the base must end in "/". A base without the
     * trailing slash would be glued straight onto "api/".
     */
    public static final String URL_TMK = System.getProperty("logistic.server", "http://localhost:8089/");

    /**
     * Static finals are computed once when the class loads, so the system property has to be set
     * before URLService is first used; later changes are not seen.
     */
    private static final String OPPO = URL_TMK + "api/oppo/";
    private static final String REALME = URL_TMK + "api/realme/";
    private static final String ONEPLUS = URL_TMK + "api/oneplus/";

    public static String getPRIVATE_KEY() { return "oppo-private-key"; }
    public static String getPRIVATE_KEY_REALME() { return "realme-private-key"; }
    public static String getPRIVATE_KEY_ONEPLUS() { return "oneplus-private-key"; }

    /**
     * Login exists only under the first prefix; there are no suffixed variants of it.
     */
    public static String getURL_LOGIN() { return OPPO + "login"; }

    /**
     * Each endpoint below comes as three getters that differ only in prefix; for example,
     * "dashboard" is appended to each of the three.
     */
    public static String getURL_DASHBOARD() { return OPPO + "dashboard"; }
    public static String getURL_DASHBOARD_REALME() { return REALME + "dashboard"; }
    public static String getURL_DASHBOARD_ONEPLUS() { return ONEPLUS + "dashboard"; }

    public static String getURL_ALL_PENDING() { return OPPO + "all-pending"; }
    public static String getURL_ALL_PENDING_REALME() { return REALME + "all-pending"; }
    public static String getURL_ALL_PENDING_ONEPLUS() { return ONEPLUS + "all-pending"; }

    public static String getURL_DETAIL_SO() { return OPPO + "detail-so"; }
    public static String getURL_DETAIL_SO_REALME() { return REALME + "detail-so"; }
    public static String getURL_DETAIL_SO_ONEPLUS() { return ONEPLUS + "detail-so"; }

    public static String getURL_HISTORY() { return OPPO + "history"; }
    public static String getURL_HISTORY_REALME() { return REALME + "history"; }
    public static String getURL_HISTORY_ONEPLUS() { return ONEPLUS + "history"; }

    public static String getURL_CANCEL_SO() { return OPPO + "cancel-so"; }
    public static String getURL_CANCEL_SO_REALME() { return REALME + "cancel-so"; }
    public static String getURL_CANCEL_SO_ONEPLUS() { return ONEPLUS + "cancel-so"; }

    public static String getURL_SEND_TO_SERVER() { return OPPO + "send-to-server"; }
    public static String getURL_SEND_TO_SERVER_REALME() { return REALME + "send-to-server"; }
    public static String getURL_SEND_TO_SERVER_ONEPLUS() { return ONEPLUS + "send-to-server"; }

    public static String getURL_SO_TRACKING() { return OPPO + "so-tracking"; }
    public static String getURL_SO_TRACKING_REALME() { return REALME + "so-tracking"; }
    public static String getURL_SO_TRACKING_ONEPLUS() { return ONEPLUS + "so-tracking"; }

    public static String getURL_CO_TRACKING() { return OPPO + "co-tracking"; }
    public static String getURL_CO_TRACKING_REALME() { return REALME + "co-tracking"; }
    public static String getURL_CO_TRACKING_ONEPLUS() { return ONEPLUS + "co-tracking"; }
}
