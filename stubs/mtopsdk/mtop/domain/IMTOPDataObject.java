// Stand-in for the gateway SDK's IMTOPDataObject (outside code, not served): marks a request or
// answer bean whose public fields are the API's parameters (API_NAME, VERSION, ... name the API).
package mtopsdk.mtop.domain;

import java.io.Serializable;

public interface IMTOPDataObject extends Serializable {
}
