// Stand-in for the maker's block cache's ConfigObject (com.taobao.nbcache, not served): settings of one block.
package com.taobao.nbcache;

public class ConfigObject {
    public int blockSize;
    public boolean isCompress;
    public boolean isEncrypt;
    public boolean isRemovable;
}
