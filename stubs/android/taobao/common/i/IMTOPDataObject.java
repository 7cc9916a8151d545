// Stand-in for the maker's SDK's IMTOPDataObject (not served): marks a gateway request / data object.
package android.taobao.common.i;

public interface IMTOPDataObject {
}
