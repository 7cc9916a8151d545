// Stand-in for the maker's block cache's obfuscated class com.taobao.nbcache.f (the same job as BlockCache).
package com.taobao.nbcache;

public class f extends BlockCache {
}
