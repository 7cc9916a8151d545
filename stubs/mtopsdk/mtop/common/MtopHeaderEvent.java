// Stand-in for the gateway SDK's MtopHeaderEvent (outside code, not served): the answer's HTTP headers.
package mtopsdk.mtop.common;

import java.util.List;
import java.util.Map;

public class MtopHeaderEvent extends MtopEvent {
    private final Map<String, List<String>> header;

    public MtopHeaderEvent(Map<String, List<String>> header) {
        this.header = header;
    }

    public Map<String, List<String>> getHeader() {
        return header;
    }
}
