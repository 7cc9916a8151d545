// Stand-in for the gateway SDK's ApiID (outside code, not served): the handle of one asynchronous call,
// which the project only holds.
package mtopsdk.mtop.common;

public class ApiID {
}
