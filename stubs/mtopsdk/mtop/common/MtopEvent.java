// Stand-in for the gateway SDK's MtopEvent (outside code, not served): base of the call events.
package mtopsdk.mtop.common;

public class MtopEvent {
}
