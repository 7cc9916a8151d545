// Stand-in for the gateway SDK's DefaultMtopListener (outside code, not served): all call events,
// each doing nothing until overridden.
package mtopsdk.mtop.common;

public class DefaultMtopListener implements MtopCallback.MtopFinishListener, MtopCallback.MtopHeaderListener,
        MtopCallback.MtopProgressListener, MtopCallback.MtopCacheListener {

    @Override
    public void onFinished(MtopFinishEvent event, Object context) {
    }

    @Override
    public void onHeader(MtopHeaderEvent event, Object context) {
    }

    @Override
    public void onDataReceived(MtopProgressEvent event, Object context) {
    }

    @Override
    public void onCached(MtopCacheEvent event, Object context) {
    }
}
