/*
 * Provides the values behind the ITMStrongBox contract that the configuration manager uses for its
 * PRODUCT environment. Hosts and keys are string literals. Ttid, channel and version are read from
 * AppConfig's static fields on every call. The app secret is produced by a Decryptor built in the
 * constructor and cached in a field after the first request.
 */
package com.tmall.wireless.plugin.core.impl;

import com.tmall.wireless.common.core.ITMStrongBox;
import com.tmall.wireless.plugin.config.AppConfig;

public class TMProductStrongBox implements ITMStrongBox {
    /**
     * Null means not generated yet; any non-null result from the decryptor is kept for good.
     */
    private String appSecret;
    private final int[] encryptedPartOne = new int[]{
            -4378,10745,99,-513,
            -1188,-1282,-2062,-2308,
            -1451,22525
    };
    final int[] encryptedPartTwo = new int[]{
            -5149,-258,-1443,23543,
            51,12031,-520,-2565,
            -1753,-2820
    };
    final int[] encryptedPartThree = new int[]{
            -4885,-515,-2058,12286,
            -1497,11001,251,-2308,
            -1036,21240
    };
    private final int[] encryptedPartFour = new int[]{
            -5920,-772,-208,-770,
            46,-2310,-678,-3593,
            -1706,10491
    };
    final int[] encryptedPartFive = new int[]{
            -3858,10487,-203,-1282,
            -522,-1287,-1962,-1537,
            -522,-2820
    };
    private final int[] encryptedPartSix = new int[]{
            -4892,-515,255,9719,
            -1546,12030,-934,12287,
            -1293,-3077
    };
    private final int[] encryptedPartSeven = new int[]{
            -1545,25088,-1699,-1798,
            -4,-3081,-1236,-3336,
            -724,23292
    };
    private final int[] encryptedPartEight = new int[]{
            -261,25342,255,-2569,
            -1747,-2824,-777,-1537,
            -1496,9979
    };
    final int[] encryptedPartNine = new int[]{
            -2063,0,-1956,-2311,
            -3593,-779,10489,-1189,
            -1024,23035
    };
    final int[] encryptedPartTen = new int[]{
        -4116,11008,101,24571,
            77,-2567,20,24064,
            33,22016
    };
    final int[] encryptedPartEleven = new int[]{
            -5146,25856,17,20224,
            -2060,11516,99,26880,
            53,23808
    };
    final int[] encryptedPartTwelve = new int[]{
            -5146,0,-673,-2312,
            -2060,-1282,-1548,11516,
            -1500,10239
    };
    final int[] encryptedPartThirteen = new int[]{
            -1801,13310,-2058,-1284,
            52,22008,-1034,11261,
            -1550,8954
    };
    private final int[] encryptedPartFourteen = new int[]{
            -1291,3584,-773,28160,
            51,23806,74,22272,
            65,17152
    };
    final int[] encryptedPartFifteen = new int[]{
            -1033,-1799,255,-1541,
            -6,12030,-723,-3336,
            -2223,-3334
    };
    private final int[] encryptedPartSixteen = new int[]{
            1278,12285,-2,-512,
            -1231,-2824,-2062,-2308,
            -420,21497
    };
    final int[] encryptedPartSeventeen = new int[]{
            -521,-2057,-974,-770,
            -1032,11520,-165,12285,
            -1550,8952
    };
    final int[] encryptedPartEighteen = new int[]{
            -4,1532,-515,-1441,
            11768,11257,-720,-3593,
            45,23292
    };
    final int[] encryptedPartNineteen = new int[]{
            -781,25600,-1495,-770,
            -1239,-1025,-777,23037,
            -1550,20984
    };
    final int[] encryptedPartTwenty = new int[]{
            -1804,0,-1287,-1541,
            -1803,11006,-2264,12287,
            -723,-3591
    };
    private final int[] encryptedPartTwentyOne = new int[]{
            -5662,-1029,-773,-1026,
            -2264,10744,-164,-2563,
            249,-3334
    };
    final int[] encryptedPartTwentyTwo = new int[]{
            -2573,-1029,-159,-1284,
            -2007,11773,-2218,12544,
            -1293,-3591
    };
    final int[] encryptedPartTwentyThree = new int[]{
            -1807,25597,-1445,-1284,
            -2005,-1282,251,-1537,
            -2064,11259
    };
    final int[] encryptedPartTwentyFour = new int[]{
            1022,13822,-1287,-2312,
            -1232,-2567,-777,10751,
            249,-2306
    };
    /**
     * Set once in the constructor and never changed; getAppSecret relies on it being non-null.
     */
    private Decryptor decryptor;

    /**
     * Field initialisers, including all the parts, have already run before this body, so the box
     * handed to the decryptor is already filled.
     */
    public TMProductStrongBox() {
        decryptor = new ProductDecryptor(this);
    }

    /**
     * A single-method seam: getAppSecret only asks it for a string, so the caching stays in the
     * box whatever produces the value.
     */
    private interface Decryptor {

        public String generateAS();
    }

    /**
     * Stands where the product build derives the app secret from the parts above. Those parts
     * stay hidden: nothing here decodes them, so the secret is empty (the replacement server
     * checks no signature).
     */
    private static final class ProductDecryptor implements Decryptor {
        /**
         * Takes the box but keeps no reference to it.
         */
        ProductDecryptor(TMProductStrongBox box) {
        }

        @Override
        public String generateAS() {
            return "";
        }
    }

    @Override
    public String getTtid() {
        // Reads the static AppConfig.ttid on every call, so a later change there is seen without
        // rebuilding the box.
        return AppConfig.ttid;
    }

    @Override
    public String getAppKey() {
        return "YOUR_APP_KEY";
    }

    /**
     * Lazy: the first call stores generateAS's result and later calls return it; only a null
     * result makes the next call ask the decryptor again.
     */
    @Override
    public String getAppSecret() {
        if (appSecret == null) {
            appSecret = decryptor.generateAS();
        }
        return appSecret;
    }

    @Override
    public String getYaHost() {
        return "http://ya.shop.example/api/rest.do";
    }

    @Override
    public String getTmsHost() {
        return "http://www.market.example/go/rgn/1111_";
    }

    @Override
    public String getMtopHost() {
        return "http://api.m.market.example/rest/api3.do?";
    }

    @Override
    public String getMtopLongConnectionHost() {
        // Same path and query marker as getMtopHost, but with an explicit port.
        return "http://api.m.market.example:9999/rest/api3.do?";
    }

    @Override
    public String getTopHost() {
        return "http://gw.api.market.example/router/rest";
    }

    @Override
    public String getYaAppKey() {
        return "YOUR_YA_APP_KEY";
    }

    @Override
    public String getYaSecret() {
        // Returns null, not a string, so the manager's getYaSecret passes null on in PRODUCT.
        return null;
    }

    @Override
    public String getSearchEngineHost() {
        // Same URL as getTopHost.
        return "http://gw.api.market.example/router/rest";
    }

    @Override
    public String getTopAppKey() {
        // Returns the same literal as getAppKey.
        return "YOUR_APP_KEY";
    }

    @Override
    public String getTopSecret() {
        // An empty string rather than null, unlike getYaSecret.
        return "";
    }

    @Override
    public String getChannel() {
        // Read live from AppConfig.channel, so a six-digit channel found by the manager's file
        // scan shows up here at once.
        return AppConfig.channel;
    }

    @Override
    public String getVersion() {
        // Also read live from AppConfig at each call.
        return AppConfig.version;
    }

    @Override
    public String getTmallHost() {
        return "http://m.shop.example/";
    }
}
