// Stand-in for the gateway SDK's EnvModeEnum (outside code, not served): gateway environments.
package mtopsdk.mtop.domain;

public enum EnvModeEnum {
    ONLINE, PREPARE, TEST, TEST_SANDBOX
}
