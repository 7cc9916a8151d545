// Stand-in for the Taobao security SDK's DataContext (not served): extra data handed to a signer.
package com.taobao.securityjni.tools;

public class DataContext {
    public int index;
    public byte[] extData;
}
