// Stand-in for the gateway SDK's BaseOutDo (outside code, not served): base of a parsed answer.
package mtopsdk.mtop.domain;

public abstract class BaseOutDo implements IMTOPDataObject {
    public abstract Object getData();
}
