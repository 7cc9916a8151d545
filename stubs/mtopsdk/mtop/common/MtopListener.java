// Stand-in for the gateway SDK's MtopListener (outside code, not served): marker of call listeners.
package mtopsdk.mtop.common;

public interface MtopListener {
}
