// Stand-in for the gateway SDK's JsonTypeEnum (outside code, not served): the answer's JSON style.
package mtopsdk.mtop.domain;

public enum JsonTypeEnum {
    JSON, ORIGINALJSON
}
