/*
 * Serves hosts, keys, secrets and build values from one of four ITMStrongBox objects, picked on
 * each call by the environment field: PRODUCT, STAGE and MOCK map to their own boxes and any other
 * value goes to the fallback box. The constructor builds every box, then scans fixed file paths
 * for a channel and stores it in AppConfig. changeEnv retargets later getter calls. The two
 * decrypted secrets and the channel PID are kept in fields and hold whatever value they had when
 * first set. A few getters return constants that ignore the environment.
 */
package com.tmall.wireless.plugin.core.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ITMStrongBox;
import com.tmall.wireless.common.security.compress.GzipDataProcessor;
import com.tmall.wireless.common.util.FileStorageUtil;
import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.utils.CommonUtil;

import java.util.ArrayList;

public class TMConfigurationManager implements ITMConfigurationManager {
    /**
     * All four boxes are built once in the constructor and never replaced; each environment-based
     * getter picks one of them by the environment field.
     */
    private ITMStrongBox productBox;
    private ITMStrongBox stageBox;
    private ITMStrongBox fallbackBox;
    private ITMStrongBox mockBox;
    private Context context;
    /**
     * Tried in this order; the first file that yields a valid channel ends the search, so later
     * paths are then never read.
     */
    private static final String[] configPaths = new String[]{
            "/system/tmci.dat",
            "/sys/tmci.dat",
            "/etc/tmci.dat"
    };
    private String[] knownHosts = new String[]{
            "ya.shop.example",
            "gw.api.market.example",
            "m.market.example",
            "api.m.market.example",
            "im.m.market.example",
            "img01.cdn.example",
            "img02.cdn.example",
            "img03.cdn.example",
            "img04.cdn.example"
    };
    /**
     * Starts as PRODUCT, so until changeEnv is called every environment-based getter reads
     * productBox.
     */
    private AppEnvironment environment = AppEnvironment.PRODUCT;
    private final String pidMetaKey = "TAOBAO_PID";
    /**
     * Stays null until initChannelPid finds a non-empty meta-data value.
     */
    private String channelPid;
    private ArrayList<String> stringList = new ArrayList();
    /**
     * Caches for the two derived secrets; null means the matching getter has not derived its value
     * yet.
     */
    private String sinaAppSecret;
    private String tencentAppSecret;
    /**
     * Passed to CommonUtil.decrypt along with the app key's bytes by the matching secret getter.
     */
    byte[] tencentSecretBytes = new byte[]{
            -82,-120,27,11,-40,-115,-85,60,
            -64,44,-25,-40,-114,-24,-37,-45,
            -44,-25,-61,-77,29,-110,4,-34,
            -72,-63,72,61,-18,73,36,-83,
            100,-4,-43,23,38,-10,-61,114
    };
    byte[] sinaSecretBytes = new byte[]{
            -10,71,126,-51,86,14,-79,-1,
            -97,35,22,-117,51,114,-29,9,
            90,98,31,30,-43,-52,118,103,
            6,83,-46,-19,26,60,-115,-95,
            100,-4,-43,23,38,-10,-61,114
    };

    /**
     * context is assigned before loadChannelFromFile runs because the file loading goes through
     * it; swapping these lines would pass a null context.
     */
    public TMConfigurationManager(ITMParametersProxy parametersProxy) {
        this.productBox = new TMProductStrongBox();
        this.stageBox = new TestProductStrongBox();
        this.fallbackBox = new SandboxProductStrongBox();
        this.mockBox = new StrongBoxImpl();
        this.context = parametersProxy.getContext();
        // If no path yields a valid channel, AppConfig keeps its previous channel and ttid.
        this.loadChannelFromFile();
    }

    // The first ';'-separated field of the UTF-16 file is taken as channel if it is six digits.
    private void loadChannelFromFile() {
        String[] configPaths = TMConfigurationManager.configPaths;
        int n = configPaths.length;
        for (int i = 0; i < n; ++i) {
            String f = configPaths[i];
            // Each file is read through a gzip processor, so its content is decompressed first; a
            // null result moves on to the next path.
            byte[] conf = FileStorageUtil.loadFile(this.context, f, new GzipDataProcessor());
            if (conf == null) {
                continue;
            }
            try {
                // Java's UTF-16 decoder follows a byte-order mark if there is one; any exception
                // here lands in the empty catch and the next path is tried.
                String ch = new String(conf, "UTF-16");
                // Only the first field counts: for "123456;abc" the channel is "123456", while "
                // 12345 ;" trims to five digits and is skipped below.
                String channel = ch.split(";")[0].trim();
                // All three tests must pass; the length test rejects "1234567" even though it is
                // all digits.
                if (TextUtils.isEmpty(channel) || !TextUtils.isDigitsOnly(channel) || channel.length() != 6)
                    continue;
                // The channel is written before generateTtid is called, and the return after it
                // keeps later paths from overriding the first valid one.
                AppConfig.channel = channel;
                AppConfig.generateTtid();
                return;
            } catch (Exception e) {
            }
        }
    }

    /**
     * In PRODUCT this is AppConfig.ttid read through productBox, so it follows whatever AppConfig
     * holds at call time.
     */
    @Override
    public String getTtid() {
        String ttid = null;
        // Same dispatch as every environment-based getter in this class: the three named cases
        // pick their box and any other value goes to fallbackBox. A null environment would make
        // the switch throw NullPointerException, so changeEnv must not be given null.
        switch (this.environment) {

            case PRODUCT: {
                ttid = this.productBox.getTtid();
                break;
            }

            case STAGE: {
                ttid = this.stageBox.getTtid();
                break;
            }

            case MOCK: {
                ttid = this.mockBox.getTtid();
                break;
            }

            default:
                ttid = this.fallbackBox.getTtid();
        }
        return ttid;
    }

    /**
     * Besides its own callers, this key's bytes also feed the two lazy secret getters further
     * down.
     */
    @Override
    public String getAppKey() {
        String appKey = null;
        switch (this.environment) {

            case PRODUCT: {
                appKey = this.productBox.getAppKey();
                break;
            }

            case STAGE: {
                appKey = this.stageBox.getAppKey();
                break;
            }

            case MOCK: {
                appKey = this.mockBox.getAppKey();
                break;
            }

            default:
                appKey = this.fallbackBox.getAppKey();
                break;

        }
        return appKey;
    }

    @Override
    public String getAppSecret() {
        String appSecret = null;
        switch (this.environment) {

            case PRODUCT: {
                appSecret = this.productBox.getAppSecret();
                break;
            }

            case STAGE: {
                appSecret = this.stageBox.getAppSecret();
                break;
            }

            case MOCK: {
                appSecret = this.mockBox.getAppSecret();
                break;
            }

            default:
                appSecret = this.fallbackBox.getAppSecret();
                break;

        }
        return appSecret;
    }

    @Override
    public String getYaHost() {
        String yaHost = null;
        switch (this.environment) {

            case PRODUCT: {
                yaHost = this.productBox.getYaHost();
                break;
            }

            case STAGE: {
                yaHost = this.stageBox.getYaHost();
                break;
            }

            case MOCK: {
                yaHost = this.mockBox.getYaHost();
                break;
            }

            default:
                yaHost = this.fallbackBox.getYaHost();
                break;

        }
        return yaHost;
    }

    /**
     * The only way the environment changes here. It takes effect on the next getter call, but
     * secrets and the channel PID already cached in fields keep their values.
     */
    public void changeEnv(AppEnvironment configuration) {
        this.environment = configuration;
    }

    @Override
    public void setCurrentEnv(AppEnvironment environment) {
    }

    @Override
    public String getTmsHost() {
        String tmsHost = null;
        switch (this.environment) {

            case PRODUCT: {
                tmsHost = this.productBox.getTmsHost();
                break;
            }

            case STAGE: {
                tmsHost = this.stageBox.getTmsHost();
                break;
            }

            case MOCK: {
                tmsHost = this.mockBox.getTmsHost();
                break;
            }

            default:
                tmsHost = this.fallbackBox.getTmsHost();
                break;

        }
        return tmsHost;
    }

    @Override
    public String getMtopHost() {
        String mtopHost = null;
        switch (this.environment) {

            case PRODUCT: {
                mtopHost = this.productBox.getMtopHost();
                break;
            }

            case STAGE: {
                mtopHost = this.stageBox.getMtopHost();
                break;
            }

            case MOCK: {
                mtopHost = this.mockBox.getMtopHost();
                break;
            }

            default:
                mtopHost = this.fallbackBox.getMtopHost();
                break;

        }
        return mtopHost;
    }

    /**
     * In PRODUCT this differs from getMtopHost only by an explicit port in the URL.
     */
    @Override
    public String getMtopLongConnectionHost() {
        String mtopLongConnectionHost = null;
        switch (this.environment) {

            case PRODUCT: {
                mtopLongConnectionHost = this.productBox.getMtopLongConnectionHost();
                break;
            }

            case STAGE: {
                mtopLongConnectionHost = this.stageBox.getMtopLongConnectionHost();
                break;
            }

            case MOCK: {
                mtopLongConnectionHost = this.mockBox.getMtopLongConnectionHost();
                break;
            }

            default:
                mtopLongConnectionHost = this.fallbackBox.getMtopLongConnectionHost();
                break;

        }
        return mtopLongConnectionHost;
    }

    @Override
    public String getTopHost() {
        String topHost = null;
        switch (this.environment) {

            case PRODUCT: {
                topHost = this.productBox.getTopHost();
                break;
            }

            case STAGE: {
                topHost = this.stageBox.getTopHost();
                break;
            }

            case MOCK: {
                topHost = this.mockBox.getTopHost();
                break;
            }

            default:
                topHost = this.fallbackBox.getTopHost();
                break;

        }
        return topHost;
    }

    @Override
    public String getYaAppKey() {
        String yaAppKey = null;
        switch (this.environment) {

            case PRODUCT: {
                yaAppKey = this.productBox.getYaAppKey();
                break;
            }

            case STAGE: {
                yaAppKey = this.stageBox.getYaAppKey();
                break;
            }

            case MOCK: {
                yaAppKey = this.mockBox.getYaAppKey();
                break;
            }

            default:
                yaAppKey = this.fallbackBox.getYaAppKey();
                break;

        }
        return yaAppKey;
    }

    /**
     * In PRODUCT the box returns null here, so callers must handle a null secret.
     */
    @Override
    public String getYaSecret() {
        String yaSecret = null;
        switch (this.environment) {

            case PRODUCT: {
                yaSecret = this.productBox.getYaSecret();
                break;
            }

            case STAGE: {
                yaSecret = this.stageBox.getYaSecret();
                break;
            }

            case MOCK: {
                yaSecret = this.mockBox.getYaSecret();
                break;
            }

            default:
                yaSecret = this.fallbackBox.getYaSecret();
                break;

        }
        return yaSecret;
    }

    /**
     * In PRODUCT this returns the same URL as getTopHost.
     */
    @Override
    public String getSearchEngineHost() {
        String searchEngineHost = null;
        switch (this.environment) {

            case PRODUCT: {
                searchEngineHost = this.productBox.getSearchEngineHost();
                break;
            }

            case STAGE: {
                searchEngineHost = this.stageBox.getSearchEngineHost();
                break;
            }

            case MOCK: {
                searchEngineHost = this.mockBox.getSearchEngineHost();
                break;
            }

            default:
                searchEngineHost = this.fallbackBox.getSearchEngineHost();
                break;

        }
        return searchEngineHost;
    }

    /**
     * A constant, independent of the environment.
     */
    @Override
    public String getPid() {
        return "YOUR_PID";
    }

    @Override
    public String getStrPid() {
        return "mm_YOUR_PID_0_0";
    }

    @Override
    public String getTopAppKey() {
        String topAppKey = null;
        switch (this.environment) {

            case PRODUCT: {
                topAppKey = this.productBox.getTopAppKey();
                break;
            }

            case STAGE: {
                topAppKey = this.stageBox.getTopAppKey();
                break;
            }

            case MOCK: {
                topAppKey = this.mockBox.getTopAppKey();
                break;
            }

            default:
                topAppKey = this.fallbackBox.getTopAppKey();
                break;

        }
        return topAppKey;
    }

    /**
     * In PRODUCT this is an empty string, not null, unlike getYaSecret.
     */
    @Override
    public String getTopSecret() {
        String topSecret = null;
        switch (this.environment) {

            case PRODUCT: {
                topSecret = this.productBox.getTopSecret();
                break;
            }

            case STAGE: {
                topSecret = this.stageBox.getTopSecret();
                break;
            }

            case MOCK: {
                topSecret = this.mockBox.getTopSecret();
                break;
            }

            default:
                topSecret = this.fallbackBox.getTopSecret();
                break;

        }
        return topSecret;
    }

    /**
     * Null until initChannelPid has run on a context whose manifest meta-data holds a non-empty
     * value for the key.
     */
    @Override
    public String getChannelPid() {
        return this.channelPid;
    }

    /**
     * Reads the app's manifest meta-data under the same key as pidMetaKey, using the context
     * passed in rather than the stored one. An empty value becomes null, so callers need only a
     * null check. A missing bundle or package leaves the previous value in place.
     */
    @Override
    public void initChannelPid(Context context) {
        try {
            ApplicationInfo information = context.getPackageManager()
                    .getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle metaData = information.metaData;
            if (metaData != null) {
                this.channelPid = metaData.getString("TAOBAO_PID");
                if (this.channelPid != null && this.channelPid.length() == 0) {
                    this.channelPid = null;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getSinaAppKey() {
        return "YOUR_SINA_APP_KEY";
    }

    /**
     * Derived once: the byte array is decrypted with the bytes of getAppKey() in the current
     * environment, and the result is cached, so switching environment later does not redo it.
     * getBytes() uses the platform default charset.
     */
    @Override
    public String getSinaAppSecret() {
        if (this.sinaAppSecret == null) {
            this.sinaAppSecret = CommonUtil.decrypt(
                    this.getAppKey().getBytes(),
                    this.sinaSecretBytes);
        }
        return this.sinaAppSecret;
    }

    @Override
    public String getTencentAppKey() {
        return "YOUR_TENCENT_APP_KEY";
    }

    /**
     * Same lazy decrypt-and-cache rule as the getter above, using its own byte array and the app
     * key of the environment active on the first call.
     */
    @Override
    public String getTencentAppSecret() {
        if (this.tencentAppSecret == null) {
            this.tencentAppSecret = CommonUtil.decrypt(
                    this.getAppKey().getBytes(),
                    this.tencentSecretBytes);
        }
        return this.tencentAppSecret;
    }

    @Override
    public AppEnvironment getCurrentEnv() {
        return this.environment;
    }

    /**
     * In PRODUCT this reads AppConfig.channel through productBox, so it shows any channel that
     * loadChannelFromFile stored.
     */
    @Override
    public String getChannel() {
        String channel = null;
        switch (this.environment) {

            case PRODUCT: {
                channel = this.productBox.getChannel();
                break;
            }

            case STAGE: {
                channel = this.stageBox.getChannel();
                break;
            }

            case MOCK: {
                channel = this.mockBox.getChannel();
                break;
            }

            default:
                channel = this.fallbackBox.getChannel();
                break;

        }
        return channel;
    }

    /**
     * In PRODUCT this is AppConfig.version, read at call time.
     */
    @Override
    public String getVersion() {
        String version = null;
        switch (this.environment) {

            case PRODUCT: {
                version = this.productBox.getVersion();
                break;
            }

            case STAGE: {
                version = this.stageBox.getVersion();
                break;
            }

            case MOCK: {
                version = this.mockBox.getVersion();
                break;
            }

            default:
                version = this.fallbackBox.getVersion();
                break;

        }
        return version;
    }

    @Override
    public String getYaPlatform() {
        return "android@taobao";
    }

    @Override
    public String getTmallHost() {
        String tmallHost = null;
        switch (this.environment) {

            case PRODUCT: {
                tmallHost = this.productBox.getTmallHost();
                break;
            }

            case STAGE: {
                tmallHost = this.stageBox.getTmallHost();
                break;
            }

            case MOCK: {
                tmallHost = this.mockBox.getTmallHost();
                break;
            }

            default:
                tmallHost = this.fallbackBox.getTmallHost();
                break;

        }
        return tmallHost;
    }
}
