// Stand-in for the maker's image pool's quality strategy interface (not served): decides which size of
// an image URL is fetched and cached.
package com.taobao.tao.imagepool;

public interface IImageQualityStrategy {

    class ImageIndex {
    }

    void setStrategyMode(int mode);

    String decideUrl(String originUrl);

    String onURLtoCacheFileName(String url);

    String decideStoragePath(String currentPath, String[] queriedPaths);

    String getBaseUrl(String url);

    ImageIndex hitCache(String url, int width, int[] sizes);

    ImageIndex toCacheIndex(String url);
}
