package cyvolor.mtop.taobao.wireless.homepage.ac.getServiceSubCount;

import android.taobao.common.i.IMTOPDataObject;

/**
 * data part of mtop.taobao.wireless.homepage.ac.getServiceSubCount; nothing reads its fields yet.
 */
public class GetServiceSubCountResponseData implements IMTOPDataObject {
}
