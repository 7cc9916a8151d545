/*
 * Network data service started with a RequestRecord and stopped without arguments.
 */
package com.tmall.wireless.common.core;

import com.tmall.wireless.common.datatype.RequestRecord;

public interface ITMNetDataService {

    public void startService(RequestRecord params);

    public void stopService();

}
