// Stand-in for the network SDK's anetwork.channel.Response (outside code, not served): one HTTP answer.
package anetwork.channel;

import java.util.List;
import java.util.Map;

public interface Response {
    int getStatusCode();

    byte[] getBytedata();

    Map<String, List<String>> getConnHeadFields();
}
