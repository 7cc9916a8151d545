// Stand-in for the MTOP SDK's MtopListener (outside code, not served): marker of call listeners.
package mtopsdk.mtop.common;

public interface MtopListener {
}
