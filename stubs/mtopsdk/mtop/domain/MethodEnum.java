// Stand-in for the gateway SDK's MethodEnum (outside code, not served): the HTTP method of a request.
package mtopsdk.mtop.domain;

public enum MethodEnum {
    GET, POST
}
