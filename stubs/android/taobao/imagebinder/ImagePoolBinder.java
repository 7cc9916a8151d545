// Stand-in for the maker's SDK's ImagePoolBinder (not served): a named ImageBinder (see ImageBinder for
// how images are loaded and set).
package android.taobao.imagebinder;

import android.app.Application;

import com.taobao.tao.imagepool.BitmapConvertor;

public class ImagePoolBinder extends ImageBinder {
    public ImagePoolBinder(String name, Application application, int priority, int cacheType) {
        super(application);
    }

    public ImagePoolBinder(int type, String name, Application application, int priority, int cacheType,
                           BitmapConvertor convertor) {
        this(name, application, priority, cacheType);
        this.convertor = convertor;
    }
}
