// Stand-in for the maker's SDK's ApiID (not served): the handle of a started request, which the project
// only holds.
package android.taobao.apirequest;

public class ApiID {
}
