// Stand-in for the gateway SDK's MtopProgressEvent (outside code, not served): bytes were received.
package mtopsdk.mtop.common;

public class MtopProgressEvent extends MtopEvent {
}
