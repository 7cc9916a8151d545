/*
 * Reports network availability and watches connectivity between startWatch and stopWatch.
 */
package com.tmall.wireless.common.core;

public interface ITMNetworkStatusManager {

    boolean isNetValiable();

    void startWatch();

    void checkConnect(boolean retry);

    void stopWatch();

}
