/*
 * Runs a two-step login on whatever thread executes it. It first requests a token keyed by the
 * user name. If that succeeds with a non-empty token, it sends a LoginRequest carrying the user
 * name, the optional check-code fields, that token and a top token from TMLogin.getTopToken. Each
 * branch that completes normally ends in exactly one onFail or onSuccess call on the observer. On
 * success the observer receives a TMLoginSession filled from the response.
 */
package com.tmall.wireless.plugin.util;

import android.text.TextUtils;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMLoginSession;
import com.tmall.wireless.common.network.mtop.auth.AppTokenRequest;
import com.tmall.wireless.common.network.mtop.auth.AppTokenResponse;
import com.tmall.wireless.common.network.mtop.auth.LoginRequest;
import com.tmall.wireless.common.network.mtop.auth.LoginResponse;
import com.tmall.wireless.plugin.core.ITMParametersProxy;

final class LoginTask implements Runnable
{
  final String userName;
  final TMLogin.ITMLoginObserver observer;
  final String appKey;
  final String checkCode;
  final String checkCodeId;
  final boolean useLoginToken;

  LoginTask(String userName, TMLogin.ITMLoginObserver observer, String appKey, String checkCode, String checkCodeId, boolean useLoginToken)
  {
    this.userName = userName;
    this.observer = observer;
    this.appKey = appKey;
    this.checkCode = checkCode;
    this.checkCodeId = checkCodeId;
    this.useLoginToken = useLoginToken;
  }

  /**
   * Synchronized on this task, so concurrent run calls on the same instance run one at a time;
   * separate instances do not block each other.
   */
  @Override
  public synchronized void run()
  {
    AppTokenRequest appTokenRequest = new AppTokenRequest();
    appTokenRequest.setKey(this.userName);
    AppTokenResponse appTokenResponse = (AppTokenResponse)appTokenRequest.sendRequest();
    // A null response, an unsuccessful response and an empty token all end in the same generic
    // failure.
    if ((appTokenResponse != null) && (appTokenResponse.isSuccess()) && (!TextUtils.isEmpty(appTokenResponse.getToken())))
    {
      LoginRequest loginRequest = new LoginRequest();
      loginRequest.setAppkey(this.appKey);
      loginRequest.setUsername(this.userName);
      // Empty or null check-code fields are left unset rather than sent as empty values.
      if (!TextUtils.isEmpty(this.checkCode))
      {
        loginRequest.setCheckCode(this.checkCode);
      }

      if (!TextUtils.isEmpty(this.checkCodeId))
      {
        loginRequest.setCheckCodeId(this.checkCodeId);
      }

      loginRequest.setToken(appTokenResponse.getToken());
      // This local shadows the field. The field appKey goes into setAppkey, while the config
      // manager's key is used only to derive the top token.
      String appKey = ((ITMParametersProxy)ProxyHolder.getProxy()).getConfigManager().getAppKey();
      String topToken = TMLogin.getTopToken(this.userName, appKey);
      loginRequest.setTopToken(topToken);
      LoginResponse loginResponse = (LoginResponse)loginRequest.sendRequest();
      if (loginResponse == null)
      {
        // A null response gets the generic error code. A failed response passes on the server's
        // error code and message plus a check-code id and URL, which a retry can supply as
        // checkCode and checkCodeId.
        this.observer.onFail("ERROR_UNKOWN_FAIL", "ERROR_UNKOWN_FAIL", null, null);
      } else if (!loginResponse.isSuccess()) 	{
        this.observer.onFail(loginResponse.getErrorCode(), loginResponse.getErrorMsg(), loginResponse.getCheckCodeId(), loginResponse.getCheckCodeUrl());
      } else {
        TMLoginSession loginSession = new TMLoginSession(null);
        loginSession.setUserNick(loginResponse.getNick());
        loginSession.setSid(loginResponse.getSid());
        loginSession.setTopSession(loginResponse.getTopSession());
        // The session keeps the server's login token only when useLoginToken is set; otherwise it
        // stores an empty string.
        if (this.useLoginToken) {
          loginSession.setLoginToken(loginResponse.getToken());
        }
        else {
          loginSession.setLoginToken("");
        }
        loginSession.setEcode(loginResponse.getEcode());
        loginSession.setUserId(loginResponse.getuserId());
        loginSession.setSSOToken(loginResponse.getSSOToken());
        loginSession.setCookies(loginResponse.getCookies());
        this.observer.onSuccess(loginSession);
      }
    } else
      this.observer.onFail("ERROR_UNKOWN_FAIL", "ERROR_UNKOWN_FAIL", null, null);
  }
}
