package com.tmall.wireless.common.core;

import com.tmall.wireless.common.datatype.NetDataServiceParams;

public interface ITMNetDataService {

    public void startService(NetDataServiceParams params);

    public void stopService();

}
