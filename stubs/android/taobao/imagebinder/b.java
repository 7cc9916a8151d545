// Stand-in for the maker's SDK's obfuscated binder android.taobao.imagebinder.b (an ImagePoolBinder):
// b() pauses downloads, c() resumes them, h() stops, f() destroys, i() recycles.
package android.taobao.imagebinder;

import android.app.Application;

import com.taobao.tao.imagepool.BitmapConvertor;

public class b extends ImagePoolBinder {
    public b(int type, String name, Application application, int priority, int cacheType, BitmapConvertor convertor) {
        super(type, name, application, priority, cacheType, convertor);
    }

    public void b() {
        pauseDownload();
    }

    public void c() {
        resumeDownload();
    }

    public void f() {
        destroy();
    }

    public void h() {
        stop();
    }

    public void i() {
        recycle();
    }
}
