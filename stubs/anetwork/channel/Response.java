// Stand-in for the network SDK's anetwork.channel.Response (outside code, not served): one HTTP answer.
package anetwork.channel;

public interface Response {
    int getStatusCode();

    byte[] getBytedata();
}
