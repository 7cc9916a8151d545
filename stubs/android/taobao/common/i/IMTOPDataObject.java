// Stand-in for the Taobao SDK's IMTOPDataObject (not served): marks a gateway request / data object.
package android.taobao.common.i;

public interface IMTOPDataObject {
}
