/*
 * Builds an oss.ver version-check request describing this install: app name, app code, device
 * model, OS version and channel. The constructor takes the device values from the device info
 * provider held by ProxyHolder and the channel from AppConfig. Setters can override app, appCode
 * and channel before sendRequest adds everything as parameters. Replies are parsed into
 * VersionResponse objects.
 */
package com.tmall.wireless.plugin.network.search;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.network.TMBaseResponse;
import com.tmall.wireless.common.network.oss.YaRequest;
import com.tmall.wireless.common.network.oss.YaResponse;
import com.tmall.wireless.plugin.config.AppConfig;
import com.tmall.wireless.plugin.config.FeatureSwitches;
import com.tmall.wireless.plugin.core.ITMParametersProxy;
import com.tmall.wireless.plugin.core.impl.DeviceInfoProviderImpl;

public class VersionRequest extends YaRequest {

    private String app;

    private int appCode;

    private String deviceModel;

    private String osVersion;

    private String channel;

    @Override
    protected TMBaseResponse parseBytes(byte[] buffer) {
        return createResponse(buffer);
    }

    public VersionRequest() {
        super("oss.ver", false , true);
        app = "androidTmall";
        channel = AppConfig.channel;
        // The provider is cast to DeviceInfoProviderImpl, so a proxy that returns another
        // implementation throws ClassCastException while the request is being constructed.
        DeviceInfoProviderImpl deviceInfoProvider =
                (DeviceInfoProviderImpl) ((ITMParametersProxy) ProxyHolder.getProxy())
                        .getDeviceInfoProvider();
        deviceModel = deviceInfoProvider.getDeviceModel();
        osVersion = deviceInfoProvider.getOsVersion();
        // appCode starts at 1, and that is the value sent unless setAppCode changes it before
        // sendRequest.
        appCode = 1;
        String.format("app=%s, appCode=%d, model=%s, osVersion=%s, channel=%s", app, appCode,
                deviceModel, osVersion, channel);
    }

    @Override
    public YaResponse sendRequest() {
        // When the noUpdate switch is on, no parameters are added, nothing is sent and null is
        // returned, so callers must check for null.
        if (FeatureSwitches.getInstance().noUpdate)
            return null;
        addParam("app", app);
        addParam("appCode", appCode);
        // Model and OS version are left out when the provider returned null for them, while app,
        // appCode and channel are always added.
        if (deviceModel != null) {
            addParam("modle", deviceModel);
        }
        if (osVersion != null) {
            addParam("osVersion", osVersion);
        }
        addParam("channel", channel);
        return super.sendRequest();
    }

    @Override
    protected YaResponse createResponse(byte[] data) {
        return new VersionResponse(data);
    }

    /**
     * @return String return the app
     */
    public String getApp() {
        return app;
    }

    /**
     * @param app the app to set
     */
    public void setApp(String app) {
        this.app = app;
    }

    /**
     * @return int return the appCode
     */
    public int getAppCode() {
        return appCode;
    }

    /**
     * @param appCode the appCode to set
     */
    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }

    /**
     * @return String return the channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * @param channel the channel to set
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }
}
