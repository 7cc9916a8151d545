// Stand-in for the maker's security SDK's DataContext (not served): extra data handed to a signer.
package com.taobao.securityjni.tools;

public class DataContext {
    public byte[] extData;
}
