// Stand-in for the gateway SDK's MtopProgressEvent (outside code, not served): bytes received so far.
package mtopsdk.mtop.common;

public class MtopProgressEvent extends MtopEvent {
    private final int size;
    private final int total;

    public MtopProgressEvent(int size, int total) {
        this.size = size;
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }
}
