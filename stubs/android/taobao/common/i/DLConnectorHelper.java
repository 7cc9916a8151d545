// Stand-in for the maker's SDK's DLConnectorHelper (not served): a list data source's request, told
// its parameters before each page.
package android.taobao.common.i;

import android.taobao.apirequest.ConnectorHelper;
import android.taobao.util.Parameter;

public interface DLConnectorHelper extends ConnectorHelper {
    void setParam(Parameter param);
}
