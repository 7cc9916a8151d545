// Stand-in for the maker's RemoteBusinessExt (com.taobao.business, not served): see BaseRemoteBusiness.
package com.taobao.business;

import android.app.Application;

public class RemoteBusinessExt extends BaseRemoteBusiness {
    public RemoteBusinessExt(Application application) {
        super(application);
    }
}
