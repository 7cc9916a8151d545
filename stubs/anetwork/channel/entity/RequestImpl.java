// Stand-in for the network SDK's anetwork.channel.entity.RequestImpl (outside code, not served):
// the same request entity as anetwork.channel.entity.i under its plain name.
package anetwork.channel.entity;

public class RequestImpl extends i {
    private static final long serialVersionUID = 1L;

    public RequestImpl(String url) {
        super(url);
    }
}
