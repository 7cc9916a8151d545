// Stand-in for the dynamic-page engine's "sendRequest" action (com.taobao.weapp, not served): only the
// context that marks a request started by that action, which the project's network adapter checks for;
// the action itself is not registered here.
package com.taobao.weapp.action.defaults;

public class SendRequestActionExecutor {

    /** Marks a request that an action (a user's tap) started. */
    public static class SendRequestActionContext {
    }
}
