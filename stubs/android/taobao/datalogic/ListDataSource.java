// Stand-in for the maker's SDK's ListDataSource (not served): fetches one page of a list through its
// DLConnectorHelper over real HTTP (ApiRequestMgr, the replacement server); subclasses may fetch
// otherwise by overriding getRemoteData.
package android.taobao.datalogic;

import android.app.Application;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.common.i.DLConnectorHelper;
import android.taobao.util.Parameter;

public class ListDataSource {
    protected DLConnectorHelper connector;
    public ListDataSource(DLConnectorHelper connector, Application application) {
        this.connector = connector;
    }

    protected Object getRemoteData(Parameter parameter) {
        if (connector == null) {
            return null;
        }
        connector.setParam(parameter);
        return ApiRequestMgr.getInstance().syncConnect(connector, null);
    }

    Object loadPage(Parameter parameter) {
        return getRemoteData(parameter);
    }
}
